/*
 * Wraps an optional CalendarDateRange; a default instance holds no range.
 */
package com.dorvarix.android.ul.ulifestyle

data class CalendarDuration (
    var date_range: CalendarDateRange? = null
)
