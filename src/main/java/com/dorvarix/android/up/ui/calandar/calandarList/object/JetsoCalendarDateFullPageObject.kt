package com.dorvarix.android.up.ui.calandar.calandarList.`object`

/**
 * The day shown at the top of the calendar page, as display texts.
 */
class JetsoCalendarDateFullPageObject {

    var year: String? = ""
    var month: String? = ""
    var dayOfMonth: String? = ""
    var weekday: String? = ""

}
