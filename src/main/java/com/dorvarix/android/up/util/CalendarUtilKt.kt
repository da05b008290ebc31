@file:JvmName("CalendarUtilKt")

package com.dorvarix.android.up.util

import com.dorvarix.android.ul.ulifestyle.UlStandardDocument
import com.dorvarix.android.up.model.ArticleModelV2

/**
 * Takes the start and end dates from the document's date range and the title from its calendar
 * message; each is "" when null or empty. The description combines the message's title, url and
 * remark through ShareUtils.genShareMsgString, with nulls passed as "".
 */
fun UlStandardDocument.toCalendarModel(): CalendarModel {
    return CalendarModel(
        if (this.duration?.date_range?.start_date.isNullOrEmpty()) "" else this.duration?.date_range?.start_date,
        if (this.duration?.date_range?.end_date.isNullOrEmpty()) "" else this.duration?.date_range?.end_date,
        if (this.calendarMessage?.title.isNullOrEmpty()) "" else this.calendarMessage?.title,
        ShareUtils.genShareMsgString(this.calendarMessage?.title ?: "", this.calendarMessage?.url ?: "", this.calendarMessage?.remark ?: "")
    )
}

/**
 * Does the same mapping for the article's calendar, taking the title from shareTitle. The
 * description is built from shareTitle, shareUrl and shareRemarks, each "" when null.
 */
fun ArticleModelV2.toCalendarModel(): CalendarModel {
    return CalendarModel(
        startDate = if (calendar?.duration?.date_range?.start_date.isNullOrEmpty())  "" else calendar?.duration?.date_range?.start_date,
        endDate = if (calendar?.duration?.date_range?.end_date.isNullOrEmpty())       "" else calendar?.duration?.date_range?.end_date,
        title = calendar?.calendarInfo?.shareTitle ?: "",
        description = ShareUtils.genShareMsgString(calendar?.calendarInfo?.shareTitle ?: "", calendar?.calendarInfo?.shareUrl ?: "", calendar?.calendarInfo?.shareRemarks ?: "")
    )
}
