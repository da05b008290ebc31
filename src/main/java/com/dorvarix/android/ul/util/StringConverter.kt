/*
 * Parses a date string with a caller-supplied pattern into epoch milliseconds at the start of that
 * day in the device's time zone.
 */
package com.dorvarix.android.ul.util

import android.os.Build
import androidx.annotation.RequiresApi
import java.time.LocalDate
import java.time.ZoneId
import java.time.format.DateTimeFormatter

class StringConverter {
    companion object {
        const val SERVER_FB_LOG_DATE_TIME_FORMAT = "yyyy-MM-dd HH:mm:ss"
        @RequiresApi(Build.VERSION_CODES.O)
        fun dateToTimestamp(date: String, datePattern: String): Long {
            val javaLocalDate = LocalDate.parse(date, DateTimeFormatter.ofPattern(datePattern))
            // In a UTC zone, "1970-01-02" gives 86400 seconds, so 86400000.
            return javaLocalDate.atStartOfDay(ZoneId.systemDefault()).toInstant().epochSecond * 1000
        }
    }
}
