/*
 * Turns a related-user search result into the mention response model, mapping each returned user
 * into a CmuMentionUserDataModel. Null id, name or image becomes an empty string, and a null
 * follow flag becomes false.
 */
@file:JvmName("CmuMentionResponseDataModelKt")

package com.dorvarix.android.up.ui.community.mention.data

import com.amazonaws.appSync.model.CmuSearchRelatedUserQuery

fun CmuSearchRelatedUserQuery.Data.toCmuMentionResponseDataModel(
    pageModel: CmuMentionSelectedDataModel
): CmuMentionResponseDataModel {
    return CmuMentionResponseDataModel(
        cmuMentionUserList = searchUserByName()?.map {
            CmuMentionUserDataModel(
                it.id()?:"",
                it.name()?:"",
                it.imagePath()?:"",
                it.hasFollowed()?:false,

                )
        }?.toMutableList(),
        cmuMentionSelectedUser = pageModel
    )


}
