/*
 * Both branches report ChatRoomSendMsgBlock; only showBlockMsgHint differs, being true for
 * WebSocket messages.
 */
package com.dorvarix.android.up.ui.contentDetail.live

private suspend fun LiveChatRoomVM.chatRoomErrorHandle(isWebSocketMsg: Boolean) {
    if (isWebSocketMsg) {
        showBlockMsgHint = true
        updateUiState(LiveChatRoomVM.PageStatus.ChatRoomSendMsgBlock)
    } else {
        showBlockMsgHint = false
        updateUiState(LiveChatRoomVM.PageStatus.ChatRoomSendMsgBlock)
    }
}
