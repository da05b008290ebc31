/*
 * Clears the chat room ticket LiveData on the view model.
 */
package com.dorvarix.android.up.ui.contentDetail.live

private fun LiveChatRoomVM.clearTicketOnErrorSix() {
    liveChatRoomTicketLiveData.value = null
}
