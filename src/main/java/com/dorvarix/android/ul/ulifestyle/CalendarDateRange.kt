/*
 * Pairs start and end dates as strings; both default to null.
 */
package com.dorvarix.android.ul.ulifestyle

data class CalendarDateRange (
    var start_date: String? = null,
    var end_date: String? = null
)
