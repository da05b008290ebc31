/*
 * Groups a nullable message list, an adapter status that starts at Normal and a second nullable
 * message list into one mutable value.
 */
package com.dorvarix.android.up.ui.contentDetail.live.model

import com.dorvarix.android.up.ui.contentDetail.live.LiveChatRoomVM

data class ChatroomMsgAdapterModel (
    var msgList: List<ChatroomMsg>? = mutableListOf(),
    var chatRoomAdapterStatus: LiveChatRoomVM.ChatRoomAdapterStatus = LiveChatRoomVM.ChatRoomAdapterStatus.Normal,
    var updateHolderList: List<ChatroomMsg>? = mutableListOf()
)
