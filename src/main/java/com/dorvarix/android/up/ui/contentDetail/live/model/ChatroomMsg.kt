/*
 * Holds one chatroom message. messageTimeId identifies it for list diffing, messageTime is the raw
 * text the view holder reformats, and a null isAdmin is shown as non-admin.
 */
package com.dorvarix.android.up.ui.contentDetail.live.model

data class ChatroomMsg(
    var message: String = "",
    var displayName: String = "",
    var iconURL: String? = null,
    var userChatId: String = "",
    var messageTimeId: String = "",
    var messageTime: String = "",
    var isAdmin: Boolean? = false,
    var isDeletedMsg: Boolean = false
)
