/*
 * Models one chat-room payload with a default for every field, so a partly filled response still
 * builds; toChatroomMsg copies its single-message fields into a ChatroomMsg.
 */
package com.dorvarix.android.up.ui.contentDetail.live.model

data class ChatroomResponse(
    var action: String = "",
    var chatroomConfig: ChatroomConfig = ChatroomConfig(),

    // 所有文字訊息
    var messages: List<ChatroomMsg> = emptyList(),
    // 置頂訊息
    var pinnedMessages: List<ChatroomMsg> = emptyList(),

    var message: String = "",

    var displayName: String = "",
    var iconURL: String? = null,
    var userChatId: String = "",
    var messageTimeId: String = "",
    var messageTime: String = "",
    var messageTimeIdList: List<String> = emptyList(),
    var name: String = "",
    var status: Int = 0,
    var errorMessage: String = "",

    var connectionId: String = ""
)

fun ChatroomResponse.toChatroomMsg(): ChatroomMsg{
    /**
     * A null iconURL is passed on as an empty string, so the message always gets a non-null icon
     * value; chatroomConfig, status and both lists are dropped.
     */
    return ChatroomMsg(
        message = message,
        displayName = displayName,
        iconURL = iconURL ?: "",
        userChatId = userChatId,
        messageTimeId = messageTimeId,
        messageTime = messageTime
    )
}
