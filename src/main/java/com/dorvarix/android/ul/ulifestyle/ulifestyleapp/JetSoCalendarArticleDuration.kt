/*
 * Holds start and end date strings and an id, each defaulting to empty.
 */
package com.dorvarix.android.ul.ulifestyle.ulifestyleapp

data class JetSoCalendarArticleDuration(
        var startDate: String = "",
        var endDate: String = "",
        var id: String = ""
)
