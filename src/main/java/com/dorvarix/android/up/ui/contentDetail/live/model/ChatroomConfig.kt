/*
 * Holds the chatroom limits and heartbeat interval, each defaulting to zero.
 */
package com.dorvarix.android.up.ui.contentDetail.live.model

data class ChatroomConfig(
    var messageMinInterval : Int = 0,
    var messageMaxLength : Int = 0,
    var heartbeatInterval : Int = 0
        )
