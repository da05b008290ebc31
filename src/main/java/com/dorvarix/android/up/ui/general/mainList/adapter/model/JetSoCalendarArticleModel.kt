/*
 * Mutable article record for a calendar list row; its string fields default to empty.
 */
package com.dorvarix.android.up.ui.general.mainList.adapter.model

import com.dorvarix.android.ul.ulifestyle.CalendarMessage

data class JetSoCalendarArticleModel(
    var id: String = "",
    var signatureCodeDetail: String = "",
    var bgImageUrl: String = "",
    var title: String = "",
    var postType: String = "",
    var dateLabel: String = "",
    var startDate: String = "",
    var endDate: String = "",

    var calendarMessage: CalendarMessage,
    var isBookmarked: Boolean = false,
    var position: String = "",
)
