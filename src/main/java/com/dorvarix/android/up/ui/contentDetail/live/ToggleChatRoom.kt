/*
 * Shows the normal page when status is true, otherwise the stopped chat room state.
 */
package com.dorvarix.android.up.ui.contentDetail.live

private suspend fun LiveChatRoomVM.toggleChatRoom(status: Boolean) {
    if (status) {
        updateUiState(LiveChatRoomVM.PageStatus.Normal)
    } else {
        updateUiState(LiveChatRoomVM.PageStatus.ChatRoomStop)
    }
}
