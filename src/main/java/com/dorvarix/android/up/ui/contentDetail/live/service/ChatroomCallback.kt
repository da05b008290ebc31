/*
 * Declares the events a chat room connection reports to its owner: connecting with config, initial
 * and pinned messages, new, deleted, pinned and unpinned messages, toggling, errors and closing.
 */
package com.dorvarix.android.up.ui.contentDetail.live.service

import com.dorvarix.android.up.ui.contentDetail.live.model.ChatroomConfig
import com.dorvarix.android.up.ui.contentDetail.live.model.ChatroomMsg

interface ChatroomCallback {
    fun onClose()
    fun onError(name: String, status: Int, message: String)
    fun onConnect(chatroomConfig:ChatroomConfig, initMessage:List<ChatroomMsg>, pinnedMessage: List<ChatroomMsg>)
    fun onMessage(message: ChatroomMsg)
    fun onDelete(messageTimeIds: List<String>)
    fun onPin(message: ChatroomMsg)
    fun onUnPin(messageTimeIds: List<String>)
    fun onToggle(isOn:Boolean)
}
