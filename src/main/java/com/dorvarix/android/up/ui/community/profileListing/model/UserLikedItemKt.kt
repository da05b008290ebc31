/*
 * Converts a liked-tags query result into UserLikedItem entries holding tag ids; a null list gives
 * null, and missing ids become empty.
 */
@file:JvmName("UserLikedItemKt")

package com.dorvarix.android.up.ui.community.profileListing.model

import com.amazonaws.appSync.model.CmuGetUserLikedTagsListQuery

fun CmuGetUserLikedTagsListQuery.SearchUserLikedTags.toUserLikedItemList(): MutableList<UserLikedItem>? {
    return (this.list())?.map {
        UserLikedItem(
            tagId = it?.fragments()?.cmuTagBase()?.id() ?: ""
        )
    }?.toMutableList()
}
