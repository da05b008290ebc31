/*
 * Defines the calendar screen model and turns reward results and standard documents into the
 * shared JetSoCalendarArticle shape. The reward conversion decides which price fields to fill. The
 * document conversion takes the first item from nested lists and turns nulls into empty strings.
 * getPostType sorts an article by its postType text, ignoring case.
 */
package com.dorvarix.android.ul.ulifestyle.ulifestyleapp

import com.dorvarix.android.ul.ulifestyle.CalendarMessage
import com.dorvarix.android.ul.ulifestyle.UlStandardDocument
import com.dorvarix.android.ul.ulifestyle.ulifestyleapp.Udollar.UdollarRewardList

/**
 * Every field is nullable but has a non-null default, so a no-argument instance starts with empty
 * strings, empty lists and fresh nested objects.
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

//Model Extensions

fun JetSoCalendarArticle.getPostType(): JetSoCalendarArticle.POSTTYPE =
    if (postType.isNullOrEmpty()) JetSoCalendarArticle.POSTTYPE.EMPTY
    else if (postType.equals("article", true)) JetSoCalendarArticle.POSTTYPE.ARTICLE
        else if(postType.equals("reward", true)) JetSoCalendarArticle.POSTTYPE.REWARD
        else JetSoCalendarArticle.POSTTYPE.OTHER

/**
 * The caller supplies postType, and a null postType becomes an empty string.
 */
fun UdollarRewardList.Result.toJetSoCalendarArticleModel(postType: String?): JetSoCalendarArticle {
    // These locals stay empty unless one of the branches below fills them.
    var price: String = ""
    var originalPrice: String = ""
    var cost: String = ""
    // A non-empty price takes precedence, so cost is only checked when price is null or empty.
    if(this.price.isNullOrEmpty().not()) run {
        // A null original price, or "HK$0" in any case, counts as no discount.
        if(this.originalPrice != null && !this.originalPrice.equals("HK$0", true)) run {
            // For example, price "HK$50" with originalPrice "HK$80" gives discountPrice "HK$50"
            // and normalPrice "HK$80".
            price = this.price
            originalPrice = this.originalPrice
        } else {
            // With no usable original price, the single price becomes the normal price and
            // discountPrice stays empty.
            originalPrice = this.price
        }
    } else if(this.cost.isNotEmpty()) run {
        // A cost of "0" after trimming becomes the literal 免費. Any other cost is kept untrimmed.
        cost = if(this.cost.trim().equals("0", true)) "免費" else this.cost
    }
    // normalPrice and discountPrice take the chosen locals, while price and originalPrice copy the
    // raw fields, so both forms reach the article.
    return JetSoCalendarArticle(
        postId = this.id ?: "",
        postType = postType ?: "",
        title = this.name1 ?: "",
        heading = this.name1 ?: "",
        imageUrl = this.photo ?: "",
        displayDurationString = this.displayDateRange ?: "",
        cost = cost,
        originalCost = this.originalCost,
        price = this.price ?: "",
        brandName = this.brandName ?: "",
        merchantName = this.name2 ?: "",
        merchantId = this.merchantId,
        normalPrice = originalPrice,
        discountPrice = price,
        originalPrice = this.originalPrice,
        shareMessage = JetSoCalendarArticleShareMessage(
            title = this.shareTitle ?: "",
            url = this.shareUrl ?: "",
            remark = this.shareRemark ?: ""
        ),
        tagOnCover = this.tagOnCover,
        isPreview = this.isPreview,
        available = this.available,
        expire = this.expire,
        isExpired = this.isExpired
    )
}

/**
 * Only the first headline and first thumbnail are used; an empty list gives an empty string.
 */
fun UlStandardDocument.toJetSoCalendarArticleModel(): JetSoCalendarArticle {
    // Only date_range is null-checked inside duration. A missing range gives empty start and end
    // dates.
    return JetSoCalendarArticle(
        postId = this.standardDocumentId,
        postType = post_type ?: "",
        title = headlines?.items?.getOrNull(0)?.name ?: "",
        heading = short_title ?: "",
        imageUrl = standardMedia?.mediaThumbnail?.items?.getOrNull(0)?.mobileLarge ?: "",
        displayDurationString = displayDurationString,
        shareMessage = JetSoCalendarArticleShareMessage(
            title = shareDesktopUrlTitle ?: "",
            url = shareDesktopUrl ?: "",
            remark = shareDesktopUrlRemarks ?: ""
        ),
        calendarMessage = CalendarMessage(
            this.calendarMessage.title ?: "",
            this.calendarMessage.url ?: "",
            this.calendarMessage.remark ?: ""
        ),
        duration = JetSoCalendarArticleDuration(
            startDate = duration.date_range?.start_date ?: "",
            endDate = duration.date_range?.end_date ?: ""
        ),
        signatureCodeDetail = signatureCodeDetail ?: ""
    )
}
