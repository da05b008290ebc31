/*
 * Footer button targets; the footer holder sends only buttonDeeplink when tapped.
 */
package com.dorvarix.android.up.ui.calandar.calandarList.`object`

data class CalendarListFooterObject(
        var buttonUrl : String = "",
        var buttonDeeplink : String = "",
)
