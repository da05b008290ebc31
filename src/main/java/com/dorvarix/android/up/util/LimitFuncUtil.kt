/*
 * Compares the current time with a limit given as "yyyy-MM-dd HH:mm:ss" in the default time zone.
 * checkFuncWorkingOnBeforeDate is true once now is past the limit, and checkFuncWorkingOnAfterDate
 * is true while it is not. Both return false for text that cannot be parsed.
 */
package com.dorvarix.android.up.util

import android.content.Context
import java.text.SimpleDateFormat
import java.util.Date

object LimitFuncUtil {
    fun checkFuncWorkingOnBeforeDate(context: Context, limitDateString: String): Boolean {
        return try {
            val current = Date()
            val targetDate = SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(limitDateString)
            current.after(targetDate)
        } catch (e: Exception) {
            false
        }
    }

    fun checkFuncWorkingOnAfterDate(context: Context, limitDateString: String): Boolean {
        return try {
            val current = Date()
            val targetDate = SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(limitDateString)
            !current.after(targetDate)
        } catch (e: Exception) {
            false
        }
    }
}
