package com.dorvarix.android.up.util

/**
 * Event dates as strings, plus title and description; each defaults to empty.
 */
data class CalendarModel(
    var startDate: String? = "",
    var endDate: String? = "",
    var title: String? = "",
    var description: String? = ""
)
