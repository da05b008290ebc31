package com.dorvarix.android.up.ui.general.mainList.adapter.model

import com.dorvarix.android.ul.ulifestyle.ulifestyleapp.CalendarSubTabItem

/**
 * Every property has a default, so the class can be built with no arguments and each string starts
 * empty and each list empty. Only filterTags is nullable, so callers must null-check it but not
 * the other lists.
 */
data class JetSoCalendarModel(
    var bgHeaderUrl: String = "",
    var buttonBGColor: String = "",
    var buttonTextColor: String = "",
    var date: String = "",
    var signatureCode: String = "",
    var weather: String = "",
    var pinTodayArticleList: List<JetSoCalendarArticleModel> = arrayListOf(),
    var pinWeekArticleList: List<JetSoCalendarArticleModel> = arrayListOf(),
    var filterTags: List<CalendarSubTabItem>? = arrayListOf(),
    var buttonImageUrl: String = "",
    var buttonDeeplink: String = "",
    var articleList: List<JetSoCalendarArticleModel> = arrayListOf(),
    var rewardList: List<JetSoCalendarArticleModel> = arrayListOf(),
    var hotBanner: String = "",
    var hotArticleTitle: String = "",
    var hotArticleIcon: String = "",
    var hotRewardTitle: String = "",
    var hotRewardIcon: String = ""
)
