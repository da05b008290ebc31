/*
 * Orders chat messages by their parsed messageTime, oldest first. Each comparison parses both
 * strings again with the supplied parser. The type parameter T is not used.
 */
package com.dorvarix.android.up.ui.contentDetail.live

import com.dorvarix.android.up.ui.contentDetail.live.model.ChatroomMsg

import java.util.Comparator
import java.util.Date

class MessageTimeComparator<T>(
    private val dateTimeStrToLocalDateTime: (String) -> Date
) : Comparator<ChatroomMsg> {
    override fun compare(o1: ChatroomMsg, o2: ChatroomMsg): Int {
        val localDateTime1 = dateTimeStrToLocalDateTime(o1.messageTime)
        val localDateTime2 = dateTimeStrToLocalDateTime(o2.messageTime)

        return compareValues(localDateTime1, localDateTime2)
    }
}
