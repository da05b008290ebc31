/*
 * Parses ISO-style timestamps with milliseconds and a zone offset into a Date.
 */
package com.dorvarix.android.up.ui.contentDetail.live

import android.icu.text.SimpleDateFormat

import java.util.Date
import java.util.Locale

internal object DateTimeStrToLocalDateTime : (String) -> Date {
    override fun invoke(messageTime: String): Date {
        val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSX", Locale.ENGLISH)
        // Throws if the text does not match the pattern.
        return simpleDateFormat.parse(messageTime)!!
    }
}
