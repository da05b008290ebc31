/*
 * Groups a title, url and remark string, each null by default.
 */
package com.dorvarix.android.ul.ulifestyle

data class CalendarMessage (
    var title: String? = null,
    var url: String? = null,
    var remark: String? = null
)
