/*
 * Routes each parsed chat room response to the matching callback method by comparing its action
 * string with the service's LiveChat action values. Each call it forwards goes through runner,
 * which logs the callback name and then invokes it on the caller's thread. Exceptions from the
 * callback are not caught here and reach the caller. Responses whose action matches no branch,
 * such as heartbeat replies, are dropped.
 */
package com.dorvarix.android.up.ui.contentDetail.live.service

import com.dorvarix.android.up.ui.contentDetail.live.model.ChatroomResponse
import com.dorvarix.android.up.ui.contentDetail.live.model.toChatroomMsg
import com.dorvarix.android.up.util.LoggerUtil

object ChatroomResponseHandler {
    /**
     * Uses the same tag as the service, so dispatch lines show up next to the socket logs.
     */
    const val TAG = "ChatroomService"

    fun sendFeedback(response: ChatroomResponse, callback:ChatroomCallback) {

        when (response.action) {

            // Connect delivers the config and both the initial and pinned message lists in one
            // callback.
            ChatroomService.Companion.LiveChat.CONNECT.action -> {
                runner("onConnect") {
                    callback.onConnect(
                        response.chatroomConfig,
                        response.messages,
                        response.pinnedMessages
                    )
                }
            }

            ChatroomService.Companion.LiveChat.MESSAGE.action -> {
                runner("onMessage") {
                    // Message and pin events turn the whole response into one message, while
                    // delete and unpin pass only the list of message time ids.
                    callback.onMessage(response.toChatroomMsg())
                }
            }

            ChatroomService.Companion.LiveChat.DELETE_MESSAGE.action -> {
                runner("onDelete") {
                    callback.onDelete(response.messageTimeIdList)
                }
            }

            ChatroomService.Companion.LiveChat.PIN_MESSAGE.action -> {
                runner("onPin") {
                    callback.onPin(response.toChatroomMsg())
                }
            }

            ChatroomService.Companion.LiveChat.UNPIN_MESSAGE.action -> {
                runner("onUnPin") {
                    callback.onUnPin(response.messageTimeIdList)
                }
            }

            ChatroomService.Companion.LiveChat.CLOSE_CHATROOM.action -> {
                // nothing is forwarded; the service closes the socket itself
            }

            ChatroomService.Companion.LiveChat.ERROR.action -> {
                runner("onError") {
                    callback.onError(response.name, response.status, response.errorMessage)
                }
            }

        }
    }

    private fun runner(name: String, func: () -> Unit) {
        LoggerUtil.uatDebugLogger(TAG, "sendFeedback $name")
        func.invoke()
    }

}
