/*
 * Share URL, title and remarks, each null until set.
 */
package com.dorvarix.android.ul.ulifestyle.search

data class CalendarInfo(
    var shareUrl: String? = null,
    var shareTitle: String? = null,
    var shareRemarks: String? = null


)
