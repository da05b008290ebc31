/*
 * Mutable holder for one calendar full page: its date, weather and filter tags, the pinned, main
 * and reward article lists, and styling, button and share strings.
 */
package com.dorvarix.android.up.ui.calandar.calandarList.`object`

import com.dorvarix.android.ul.ulifestyle.ulifestyleapp.JetSoCalendarArticle

class JetsoCalendarFullPageObject {

    var date: JetsoCalendarDateFullPageObject? = null
    var headerBanner: String? = ""
    /**
     * Every list field here defaults to null, while every string field defaults to empty, so
     * readers must null-check the lists.
     */
    var pinToday: List<JetSoCalendarArticle>? = null
    var pinWeek: List<JetSoCalendarArticle>? = null
    var weather: JetsoCalendarWeatherFullpageObject? = null
    var filterTags: List<CalendarSubTabItem>? = null
    var articles: List<JetSoCalendarArticle>? = null
    var rewards: List<JetSoCalendarArticle>? = null
    var backgroundImage: String? = ""
    var smallIcon: String? = ""
    var buttonColor: String? = ""
    var buttonTextColor: String? = ""
    var temperature: String? = ""
    var shareUrl: String? = ""
    var shareTitle: String? = ""
    var shareRemark: String? = ""
    var buttonImageUrl: String? = ""
    var buttonDeeplink: String? = ""
    var urls: List<JetsoCalendarUrlsObject>? = null

}
