/*
 * Turns the calendar objects, whose fields may be null, into display models whose fields are never
 * null, swapping in empty strings or empty lists for missing values. The calendar converter maps
 * each of its four nested article lists through the article converter, so both models come out of
 * one call on the calendar. Neither function keeps state.
 */
package com.dorvarix.android.up.ui.general.mainList.adapter.model

import android.text.TextUtils
import com.dorvarix.android.ul.ulifestyle.CalendarMessage
import com.dorvarix.android.ul.ulifestyle.ulifestyleapp.CalendarSubTabItem
import com.dorvarix.android.ul.ulifestyle.ulifestyleapp.JetSoCalendar
import com.dorvarix.android.ul.ulifestyle.ulifestyleapp.JetSoCalendarArticle

/**
 * Every property has a default, so a no-argument instance is valid; filterTags is the only
 * nullable property.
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


fun JetSoCalendar.toDataM(): JetSoCalendarModel {
    /**
     * date and weather join their parts with single spaces even when a part is missing. For
     * example, month "May", day null and weekday "Mon" give "May  Mon", and a null weather gives "
     * ".
     */
    return JetSoCalendarModel(
        bgHeaderUrl = this.headerBanner ?: "",
        buttonBGColor = this.buttonColor ?: "",
        buttonTextColor = this.buttonTextColor ?: "",
        date = (this.date?.month ?: "") + " " + (this.date?.day ?: "") + " " + (this.date?.weekday ?: ""),
        signatureCode = this.signatureCode ?: "",
        weather = (this.weather?.description ?: "") + " " + (this.weather?.temperature ?: ""),
        pinTodayArticleList = this.pinToday?.map { it.toDataM() } ?: arrayListOf(),
        pinWeekArticleList = this.pinWeek?.map { it.toDataM() } ?: arrayListOf(),
        filterTags = this.filterTags ?: arrayListOf(),
        buttonImageUrl = this.buttonImageUrl ?: "",
        buttonDeeplink = this.buttonDeeplink ?: "",
        articleList = this.articles?.map { it.toDataM() } ?: arrayListOf(),
        rewardList = this.rewards?.map { it.toDataM() } ?: arrayListOf(),
        hotBanner = this.hotBanner ?: "",
        hotArticleTitle = this.hotArticleTitle ?: "",
        hotArticleIcon = this.hotArticleIcon ?: "",
        hotRewardTitle = this.hotRewardTitle ?: "",
        hotRewardIcon = this.hotRewardIcon ?: ""
    )
}

fun JetSoCalendarArticle.toDataM(): JetSoCalendarArticleModel {
    // The title uses calendarTitle when it is non-empty and falls back to title, then to "".
    // calendarMessage always gets a new object, with empty fields when the source message is null.
    // duration is read without a null check.
    return JetSoCalendarArticleModel(
        id = this.postId ?: "",
        signatureCodeDetail = this.signatureCodeDetail ?: "",
        bgImageUrl = this.imageUrl ?: "",
        title = if (!TextUtils.isEmpty(this.calendarTitle ?: "")) this.calendarTitle!! else this.title ?: "",
        postType = this.postType ?: "",
        dateLabel = this.dateLabel ?: "",
        startDate = this.duration.startDate,
        endDate = this.duration.endDate,
        calendarMessage = CalendarMessage(
            title = this.calendarMessage?.title ?: "",
            url = this.calendarMessage?.url ?: "",
            remark = this.calendarMessage?.remark ?: ""
        ),
        isBookmarked = this.isBookmarked,
        position = this.position ?: ""
    )
}
