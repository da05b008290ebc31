/*
 * Pairs calendar share info with a Duration, both null by default.
 */
package com.dorvarix.android.ul.ulifestyle.search

data class Calendar(
    var calendarInfo: CalendarInfo? = null,
    var duration: Duration? = null

)
