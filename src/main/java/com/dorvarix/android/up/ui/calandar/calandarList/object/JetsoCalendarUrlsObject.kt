package com.dorvarix.android.up.ui.calandar.calandarList.`object`

/**
 * One line of the calendar's text flipper: the title shown and the deep link opened on tap.
 */
class JetsoCalendarUrlsObject {

    var title: String? = ""
    var url: String? = ""

}
