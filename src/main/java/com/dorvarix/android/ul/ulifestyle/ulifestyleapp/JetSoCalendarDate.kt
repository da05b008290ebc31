/*
 * Mutable data holder for a date's year, month, day and weekday, all nullable strings that default
 * to empty.
 */
package com.dorvarix.android.ul.ulifestyle.ulifestyleapp

data class JetSoCalendarDate(
    var year: String? = "",
    var month: String? = "",
    var day: String? = "",
    var weekday: String? = ""
)
