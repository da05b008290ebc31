package com.dorvarix.android.up.ui.calandar.calandarList.`object`

/**
 * The weather line at the top of the calendar page, as display texts.
 */
class JetsoCalendarWeatherFullpageObject {

    var description: String? = ""
    var temperature: String? = ""

}
