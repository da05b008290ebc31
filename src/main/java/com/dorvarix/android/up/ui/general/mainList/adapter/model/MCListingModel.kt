/*
 * Holds one listing entry as a mutable, serializable record and derives display, type-check and
 * logging values from it through extension members. Most derivations branch on postType, with
 * "place" and "post" handled specially and any other value, null included, falling through to a
 * default. String flags count as set only when they equal "1" exactly. getContentTapBundleCore
 * packs the type, a length-capped title and the document id into a Bundle.
 */
package com.dorvarix.android.up.ui.general.mainList.adapter.model

import com.dorvarix.android.ul.ulifestyle.search.TagDetail
import com.dorvarix.android.ul.ulifestyle.ulifestyleapp.Author

import java.io.Serializable
import android.os.Bundle
import java.math.BigDecimal
import java.math.RoundingMode

/**
 * Every field has a default, so an instance can be created empty and filled field by field;
 * Serializable allows the whole object to be written with Java serialization.
 */
data class MCListingModel(
    var listingPos: Int = -1,
    var postType: String? = null,
    var videoUrl: String? = null,
    var videoUrl360p: String? = null,
    var videoUrl480p: String? = null,
    var videoUrl720p: String? = null,
    var videoUrl1080p: String? = null,
    var videoRatio: String? = null,
    var videoThumbnail: String? = null,
    var display_ratio: String? = null,
    var short_video: String? = null,
    var crop: Boolean? = false,
    var show_heading: String? = null,
    var tags: String? = null,
    var tagList: List<String>? = null,
    var shareUrl: String? = null,
    var desc:String? = null,
    var shortTitle: String? = null,
    var videoTitle: String? = null,
    var videoDesc: String? = null,
    var desc_detail: String? = null,
    var defaultResolution: String? = null,
    var imageUrl: String? = null,
    var seriesName: String? = null,
    var seriesId: String? = null,
    var displayDateString: String? = null,
    var displayChannelIcon: String? = null,
    var displayChannelValue: String? = null,
    var displayInFont: Boolean? = null,
    var signatureCodeDetail: String? = null,
    var standardDocumentId: String? = null,
    var fireBaseChannelName: String? = null,
    var fireBaseSubTabName: String? = null,
    var fireBaseMainTabName: String? = null,
    var shareMsg: String? = null,
    var isBookMarked: Boolean = false,
    var ma_ti: String? = null,
    var videoSeriesName: String? = null,
    var authorIconUrl: String? = null,
    var authorName: String? = null,
    var authorProfileLink: String? = null,
    var authors: List<Author>? = null,
    var isLive: String? = null,
    var hasChatroom: String? = null,
    var videoSeriesId: String? = null,
    var langPageApi:String? = null,
    var customFlag:String? = null,
    var content_url: String? = null,
    var duration: String? = null,
    var firebaseSectionForListingLog: String? = null,
    var videoDetailM3U8: String? = null,
    var videoDetailCallStatus: String? = "NotCall",
    var vertical_image: String? = null,
    var publishedTimeStamp: Long? = 0,
    var fbPublishedDate:String? =  null,
    var tagDetail: TagDetail? = null,
    var mainTopic: String? = null,
    var displayDistrict: String? = null,
    var districtId: Int? = null,
    var imageLink: String? = null,
    var placeDisplayName: String? = null,
    var placeId: String? = null,
    var displayCmuAuthorName: String? = null,
    var displayCmuAuthorId: String? = null,
    var mainCategoryName: String? = "",
    var cityId: Int? = null
): Serializable

private const val uBlogStr: String = "U Blog"

/**
 * Places take their title from placeDisplayName; every other type uses desc. A null source gives
 * "", never null.
 */
val MCListingModel.combinedTitle: String
    get() = when {
        postType == "place" -> placeDisplayName ?: ""
        postType == "post" -> desc ?: ""
        else -> desc ?: ""
    }

/**
 * Places never show an author, posts use displayCmuAuthorName, and every other type falls back to
 * the channel value.
 */
val MCListingModel.combinedAuthorName: String
    get() = when (postType) {
        "place" -> ""
        "post" -> displayCmuAuthorName ?: ""
        else -> displayChannelValue ?: ""
    }

/**
 * Every branch returns displayDistrict, or "" when it is null.
 */
val MCListingModel.combinedDisplayDistrict: String
    get() = when {
        postType == "place" -> displayDistrict ?: ""
        postType == "post" -> displayDistrict ?: ""
        else -> displayDistrict ?: ""
    }

/**
 * Returns the first tag, or "" when tagList is null or empty.
 */
val MCListingModel.mainTopic: String
    get() {
        return tagList?.firstOrNull() ?: ""
    }

fun MCListingModel.getContentTapBundleCore(): Bundle {
    return Bundle().apply {
        putString("content_type", postType)
        // The label is needed because inside apply the implicit receiver is the Bundle, not the
        // listing.
        putString("title", this@getContentTapBundleCore.logTitle)
        // content_id is stored as "" when absent, while content_type may be stored as null.
        putString("content_id", standardDocumentId ?: "")
    }
}

val MCListingModel.logTitle: String
    get() = (desc ?: "").let {
        // Caps the logged title at 100 characters: a 150-character desc keeps its first 100, and
        // one of exactly 100 is kept whole.
        if (it.count() > 100) {
            it.substring(0, 100)
        } else {
            it
        }
    }

fun MCListingModel.isShortVideo() = short_video == "1"

fun MCListingModel.isLive() = isLive == "1"

/**
 * Matches "video" anywhere in postType, and a live entry is never counted as video.
 */
fun MCListingModel.isVideo() = postType?.contains("video") == true && !isLive()

fun MCListingModel.isUBlogArticle(): Boolean {
    // The comparison ignores case and gives false when displayChannelValue is null.
    return displayChannelValue.equals(uBlogStr, true)
}

val MCListingModel.defaultImageRatio: Float?
    get() = try {
        // A null display_ratio, a missing colon or a non-numeric part throws here and ends in the
        // catch, which returns null.
        val split = display_ratio!!.split(":")

        val width = split[0].toFloat()
        val height = split[1].toFloat()
        val ratio = width / height
        // "16:9" gives 1.777…, rounded to 1.78. "0:0" gives NaN, which fails this check. "16:0"
        // gives Infinity, which passes it, but BigDecimal then throws, so the result is null.
        if (ratio > 0)
            BigDecimal(ratio.toDouble())
                .setScale(2, RoundingMode.HALF_UP)
                .toFloat()
        else null
    } catch (e: Exception) {
        null
    }
