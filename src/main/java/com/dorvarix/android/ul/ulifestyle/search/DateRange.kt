/*
 * Start and end date strings, both nullable and null by default.
 */
package com.dorvarix.android.ul.ulifestyle.search

data class DateRange(
    var start_date: String? = null,
    var end_date: String? = null,
)
