package com.dorvarix.android.up.ui.general.mainList.adapter.model

import android.text.TextUtils
import com.dorvarix.android.ul.ulifestyle.CalendarMessage
import com.dorvarix.android.ul.ulifestyle.ulifestyleapp.JetSoCalendar
import com.dorvarix.android.ul.ulifestyle.ulifestyleapp.JetSoCalendarArticle

/**
 * Every nullable field becomes "" or an empty list, so the model never holds null. Date and
 * weather are joined with single spaces even when parts are missing, so a null date yields "  "
 * (two spaces), not an empty string.
 */
fun JetSoCalendar.toDataM(): JetSoCalendarModel {
    return JetSoCalendarModel(
        headerBanner = this.headerBanner ?: "",
        buttonColor = this.buttonColor ?: "",
        buttonTextColor = this.buttonTextColor ?: "",
        date = (this.date?.month ?: "") + " " + (this.date?.day ?: "") + " " + (this.date?.weekday ?: ""),
        signatureCode = this.signatureCode ?: "",
        weather = (this.weather?.description ?: "") + " " + (this.weather?.temperature ?: ""),
        pinToday = this.pinToday?.map { it.toDataM() } ?: arrayListOf(),
        pinWeek = this.pinWeek?.map { it.toDataM() } ?: arrayListOf(),
        filterTags = this.filterTags ?: arrayListOf(),
        buttonImageUrl = this.buttonImageUrl ?: "",
        buttonDeeplink = this.buttonDeeplink ?: "",
        articles = this.articles?.map { it.toDataM() } ?: arrayListOf(),
        rewards = this.rewards?.map { it.toDataM() } ?: arrayListOf(),
        hotBanner = this.hotBanner ?: "",
        hotArticleTitle = this.hotArticleTitle ?: "",
        hotArticleIcon = this.hotArticleIcon ?: "",
        hotRewardTitle = this.hotRewardTitle ?: "",
        hotRewardIcon = this.hotRewardIcon ?: ""
    )
}

/**
 * The calendar title falls back to the plain title when it is null or empty. The duration start
 * and end dates are copied without a null guard. The calendar message is always built, with each
 * part defaulting to "".
 */
fun JetSoCalendarArticle.toDataM(): JetSoCalendarArticleModel {
    return JetSoCalendarArticleModel(
        postId = this.postId ?: "",
        signatureCodeDetail = this.signatureCodeDetail ?: "",
        imageUrl = this.imageUrl ?: "",
        calendarTitle = if (!TextUtils.isEmpty(this.calendarTitle ?: "")) this.calendarTitle!! else this.title ?: "",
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
