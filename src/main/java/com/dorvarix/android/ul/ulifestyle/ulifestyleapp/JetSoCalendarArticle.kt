/*
 * Holds one calendar article's channel, pricing, merchant, date, share and expiry values as a
 * mutable data class, with a nested enum of post categories.
 */
package com.dorvarix.android.ul.ulifestyle.ulifestyleapp

import com.dorvarix.android.ul.ulifestyle.CalendarMessage

/**
 * Every property has a default, so an instance can be built with no arguments. Most strings start
 * empty rather than null, while expire and the Int flags start null. Because properties are vars,
 * equality and hash code follow current values.
 */
data class JetSoCalendarArticle(
    var channelKey: String? = "",
    var channelName: String? = "",
    var sectionName: String? = "",
    var signatureCodeDetail: String? = "",
    var heading: String? = "",
    var title: String? = "",
    var calendarTitle: String? = "",
    var imageUrl: String? = "",
    var postId: String? = "",
    var postType: String? = "",
    var dateLabel: String? = "",
    var position: String? = "",
    var displayDurationString: String? = "",
    var isBookmarked: Boolean = false,
    var cost: String? = "",
    var originalCost: String? = "",
    var price: String? = "",
    var brandName: String? = "",
    var merchantName: String? = "",
    var merchantId: String? = "",
    var normalPrice: String? = "",
    var discountPrice: String? = "",
    var originalPrice: String? = "",
    var duration: JetSoCalendarArticleDuration = JetSoCalendarArticleDuration(),
    var calendarMessage: CalendarMessage? = null,
    var shareMessage: JetSoCalendarArticleShareMessage? = null,
    var tagOnCover: String? = "",
    var isPreview: Int? = null,
    var available: Int? = null,
    var expire: String? = null,
    var isExpired: Int? = null
) {
    /**
     * The postType field stays a String, and this class does no conversion to these constants.
     */
    enum class POSTTYPE {
        ARTICLE, REWARD, OTHER, EMPTY
    }
}
