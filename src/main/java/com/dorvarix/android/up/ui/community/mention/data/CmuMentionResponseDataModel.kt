/*
 * Pairs a page of mention users with a selection model; the list may be null.
 */
package com.dorvarix.android.up.ui.community.mention.data

data class CmuMentionResponseDataModel(
    var cmuMentionUserList: MutableList<CmuMentionUserDataModel>? = arrayListOf() ,
    var cmuMentionSelectedUser :CmuMentionSelectedDataModel = CmuMentionSelectedDataModel()
)
