package com.dorvarix.android.ul.ulifestyle.ulifestyleapp

/**
 * Every field is nullable but defaults to an empty string, an empty list or a default nested
 * object, so an instance built without arguments has no nulls. A value set explicitly to null
 * still stays null, so readers must null-check each field before use.
 */
data class JetSoCalendar(
        var headerBanner: String? = "",
        var buttonColor: String? = "",
        var buttonTextColor: String? = "",
        var date: JetSoCalendarDate? = JetSoCalendarDate(),
        var signatureCode: String? = "",
        var weather: JetSoCalendarWeather? = JetSoCalendarWeather(),
        var pinToday: List<JetSoCalendarArticle>? = arrayListOf(),
        var pinWeek: List<JetSoCalendarArticle>? = arrayListOf(),
        var filterTags: List<CalendarSubTabItem>? = arrayListOf(),
        var buttonImageUrl: String? = "",
        var buttonDeeplink: String? = "",
        var articles: List<JetSoCalendarArticle>? = arrayListOf(),
        var rewards: List<JetSoCalendarArticle>? = arrayListOf(),
        var hotBanner: String? = "",
        var hotArticleTitle: String? = "",
        var hotArticleIcon: String? = "",
        var hotRewardTitle: String? = "",
        var hotRewardIcon: String? = ""
)
