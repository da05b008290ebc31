/*
 * Holds an optional DateRange under date_range, null by default.
 */
package com.dorvarix.android.ul.ulifestyle.search

data class Duration(
    var date_range: DateRange? = null,
)
