/*
 * Builds analytics video-event records from several kinds of content models, turns a record into a
 * Bundle, and provides helpers for dates and video orientation. Each mapper copies fields from its
 * source, turns nulls into empty strings, shortens titles and author lists, and derives video_type
 * by passing a "width-height" string to getVideoType. Community posts are tagged ugc, with channel
 * "community", an empty main_tab and the caller's mainTab stored as program. Editorial content is
 * tagged egc and uses its own channel and series names. No mapper sets view_type, duration,
 * positions, bot_tab or event_id, so callers set these before toBundle.
 */
package com.dorvarix.android.up.util.pushLog.videoLog

import android.annotation.SuppressLint
import android.icu.text.SimpleDateFormat
import android.os.Bundle

import com.dorvarix.android.ul.ulifestyle.UlStandardDocument
import com.dorvarix.android.ul.ulifestyle.functionSlider.SliderItem
import com.dorvarix.android.up.model.ArticleModelV2
import com.dorvarix.android.up.ui.community.postDetail.`object`.PostDetailDataModel
import com.dorvarix.android.up.ui.community.postDetail.`object`.getDisplayTitle
import com.dorvarix.android.up.ui.community.postDetail.`object`.getPostType
import com.dorvarix.android.up.ui.contentDetail.silderVP2.`object`.WebViewVideoViewHolderDataModel
import com.dorvarix.android.up.ui.general.mainList.adapter.model.MCListingModel
import com.dorvarix.android.up.ui.general.model.CmuPostListDataModel
import com.dorvarix.android.up.ui.general.model.CmuPostMediaDataModel
import com.dorvarix.android.up.ui.general.model.getDisplayTitle
import com.dorvarix.android.up.ui.general.model.getPostType

import java.util.Locale

/**
 * Shared, reassignable formatter that writes year-month-day with English month handling, so
 * replacing it changes the output of publishedDateByTimeStamp everywhere.
 */
@SuppressLint("SimpleDateFormat")
var FBVideoLogPublishedFormatter: SimpleDateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)

/**
 * The title is taken from the caller rather than from the media. Width and height are joined as
 * "w-h", so any value that is not an integer makes getVideoType fall back to "square".
 */
fun CmuPostMediaDataModel.toFBVideoLogModel(
    screenName: String,
    mainTab: String,
    aisid: String,
    userId: String,
    title: String,
): FBVideoLogModel {
    return FBVideoLogModel(
        screen_name = screenName,
        main_tab = "",
        channel = community,
        content_type = this.contentType ?: "",
        content_id = this.contentId ?: "",
        title = title,
        program = mainTab,
        published_date = this.publishedDate ?: "",
        author = this.author ?: "",
        source = ugc,
        video_type = this.run { getVideoType("$width-$height") },
        aisid = aisid,
        user_id = userId,
        author_id = this.authorId ?: "",
    )
}

/**
 * The title is cut to 20 characters. The orientation comes from the first media item only. With an
 * empty list the string is "-", which splits into two empty parts; toInt then throws, giving
 * "square". For example, 1080 by 1920 gives "1080-1920", which gives "vertical".
 */
fun PostDetailDataModel.toFBVideoLogModel(
    screenName: String,
    mainTab: String,
    aisid: String,
    userId: String,
): FBVideoLogModel {
    return FBVideoLogModel(
        screen_name = screenName,
        main_tab = "",
        channel = community,
        content_type = this.getPostType(),
        content_id = this.postId ?: "",
        title = this.getDisplayTitle()?.take(20) ?: "",
        program = mainTab,
        published_date = this.originalPostDate ?: "",
        author = this.author ?: "",
        source = ugc,
        video_type = getVideoType("${this.mediaList.getOrNull(0)?.width ?: ""}-${
            this.mediaList.getOrNull(
                0
            )?.height ?: ""
        }"),
        aisid = aisid,
        user_id = userId,
        author_id = this.uId ?: "",
    )
}

/**
 * Works like the PostDetailDataModel mapper but reads postId, postDate, uName and uId directly,
 * with no empty-string fallback.
 */
fun CmuPostListDataModel.toFBVideoLogModel(
    screenName: String,
    mainTab: String,
    aisid: String,
    userId: String,
): FBVideoLogModel {
    return FBVideoLogModel(
        screen_name = screenName,
        main_tab = "",
        channel = community,
        content_type = this.getPostType(),
        content_id = this.postId,
        title = this.getDisplayTitle()?.take(20) ?: "",
        program = mainTab,
        published_date = this.postDate,
        author = this.uName,
        source = ugc,
        video_type = getVideoType("${this.pMediaList.getOrNull(0)?.width ?: ""}-${
            this.pMediaList.getOrNull(
                0
            )?.height ?: ""
        }"),
        aisid = aisid,
        user_id = userId,
        author_id = this.uId
    )
}

/**
 * Editorial mapping: channel and program come from the content's Firebase channel and series name,
 * and the title is cut to 50 characters. Author names are joined with commas and, unlike the other
 * editorial mappers, not capped at 100 characters. author_id stays null. videoRatio is expected in
 * the same "w-h" form.
 */
fun MCListingModel.toFBVideoLogModel(
    screenName: String,
    mainTab: String,
    aisid: String,
    userId: String,
): FBVideoLogModel {
    return FBVideoLogModel(
        screen_name = screenName,
        main_tab = mainTab,
        channel = this.fireBaseChannelName ?: "",
        content_type = this.postType ?: "",
        content_id = this.standardDocumentId ?: "",
        title = this.videoTitle?.take(50) ?: "",
        program = this.videoSeriesName ?: "",
        published_date = this.fbPublishedDate ?: "",
        author = this.authors?.map { it.name }?.joinToString(",") ?: "",
        source = egc,
        video_type = getVideoType(this.videoRatio ?: "").run { this },
        aisid = aisid,
        user_id = userId,
    )
}

/**
 * The joined author names are capped at 100 characters by take, which can cut a name partway
 * through.
 */
fun SliderItem.toFBVideoLogModel(
    screenName: String,
    mainTab: String,
    aisid: String,
    userId: String,
): FBVideoLogModel {
    return FBVideoLogModel(
        screen_name = screenName,
        main_tab = mainTab,
        channel = this.fireBaseChannelName ?: "",
        content_type = this.type ?: "",
        content_id = this.id ?: "",
        title = this.title?.take(50) ?: "",
        program = this.series_name ?: "",
        published_date = this.publishedDate ?: "",
        author = this.authors?.map { it.name }?.joinToString(",")
            ?.take(100) ?: "",
        source = egc,
        video_type = getVideoType(this.ratio ?: "").run { this },
        aisid = aisid,
        user_id = userId,
    )
}

/**
 * The published date prefers publishDateStr and only uses the video information's publish_date
 * when that is null. The title, series and ratio all come from ulifestyleVideoInformation rather
 * than from the document itself.
 */
fun UlStandardDocument.toFBVideoLogModel(
    screenName: String,
    mainTab: String,
    aisid: String,
    userId: String,
): FBVideoLogModel {
    return FBVideoLogModel(
        screen_name = screenName,
        main_tab = mainTab,
        channel = this.fireBaseChannelName ?: "",
        content_type = this.post_type ?: "",
        content_id = this.standardDocumentId ?: "",
        title = this.ulifestyleVideoInformation.title?.take(50) ?: "",
        program = this.ulifestyleVideoInformation.series_name ?: "",
        published_date = this.publishDateStr
            ?: this.ulifestyleVideoInformation?.publish_date
            ?: "",
        author = this.authors?.map { it.name }?.joinToString(",")
            ?.take(100) ?: "",
        source = egc,
        video_type = getVideoType(this.ulifestyleVideoInformation.ratio ?: "").run { this },
        aisid = aisid,
        user_id = userId,
    )
}

/**
 * The published date falls back from publishDate to videoInfo.publish_date. A missing videoInfo
 * leaves program empty and makes the ratio "", which maps to "square".
 */
fun ArticleModelV2.toFBVideoLogModel(
    screenName: String,
    mainTab: String,
    aisid: String,
    userId: String,
): FBVideoLogModel {
    return FBVideoLogModel(
        screen_name = screenName,
        main_tab = mainTab,
        channel = this.fireBaseChannelName ?: "",
        content_type = this.postType ?: "",
        content_id = this.id ?: "",
        title = this.title?.take(50) ?: "",
        program = this.videoInfo?.series_name ?: "",
        published_date = this.publishDate ?: this.videoInfo?.publish_date ?: "",
        author = this.author?.map { it.author_name }?.joinToString(",")
            ?.take(100) ?: "",
        source = egc,
        video_type = getVideoType(this.videoInfo?.ratio ?: "").run { this },
        aisid = aisid,
        user_id = userId,
    )
}

/**
 * This is the only mapper here that fills embed_content_id, using the article id, while content_id
 * is the holder's own id converted to text.
 */
fun WebViewVideoViewHolderDataModel.toFBVideoLogModel(
    screenName: String,
    mainTab: String,
    aisid: String,
    userId: String,
): FBVideoLogModel {
    return FBVideoLogModel(
        screen_name = screenName,
        main_tab = mainTab,
        channel = this.channelName ?: "",
        content_type = this.contentType ?: "",
        content_id = this.id?.toString() ?: "",
        embed_content_id = this.articleId ?: "",
        title = this.title?.take(50) ?: "",
        program = this.seriesName ?: "",
        published_date = this.publishDate ?: "",
        author = this.authors?.map { it.author_name }?.joinToString(",")
            ?.take(100) ?: "",
        source = egc,
        video_type = getVideoType(this.ratio ?: "").run { this },
        aisid = aisid,
        user_id = userId,
    )
}


/**
 * Formats epoch milliseconds through the shared formatter; java.sql.Date extends java.util.Date,
 * so it can be formatted directly. Any exception is turned into "", so callers cannot tell a
 * failure from an empty date.
 */
fun publishedDateByTimeStamp(timeStamp: Long): String {
    return try {
        FBVideoLogPublishedFormatter.format(
            java.sql.Date(timeStamp)
        )
    } catch (e: Exception) {
        ""
    }
}

/**
 * Expects "width-height" and compares the two integers. Any parse or index failure yields
 * "square", as does equal width and height.
 */
fun getVideoType(videoRatio: String): String {

    return try {
        // Parts after the second are ignored, so "1-2-3" gives "vertical". A ratio written as
        // "16:9" stays one part and falls into the catch. A leading minus sign, as in "-1-2",
        // produces an empty first part and also falls into the catch.
        val videoSize = videoRatio.split("-")
        val width = videoSize[0].toInt()
        val height = videoSize[1].toInt()
        when {
            // For example, "1920-1080" gives 1920 > 1080, so the result is "landscape"; "9-16"
            // gives "vertical".
            width > height -> "landscape"
            width < height -> "vertical"
            else -> "square"
        }
    } catch (e: Exception) {
        "square"
    }
}

/**
 * One video event for analytics. The fields are mutable because the logger fills in the duration
 * and positions when the event is sent; numeric values are held as text. Screen, channel, tab,
 * content type and id, source, video type, aisid and user id are always given; the others may be
 * null.
 */
data class FBVideoLogModel(
    var screen_name: String = "",
    var channel: String = "", //firebaseChannelName, or "community" for community posts
    var main_tab: String = "",
    var content_type: String = "",
    var content_id: String = "",
    var embed_content_id: String? = null,
    var title: String? = "",
    var program: String? = "",
    var published_date: String? = "",
    var author: String? = "",
    var source: String = "",
    var view_type: String = "",
    var video_type: String = "",
    var video_duration: String = "",
    var aisid: String = "",
    var user_id: String = "",
    var author_id: String? = null,
    var final_position: String? = null,
    var progress_position: String? = null,
    var bot_tab: String? = null,
    var event_id: String? = null,
)

/**
 * Bundle keys match the property names one for one. Nullable properties are still put, so a null
 * value keeps its key in the Bundle with a null mapping rather than dropping it.
 */
fun FBVideoLogModel.toBundle(): Bundle {
    return Bundle().apply {
        // channel
        putString("channel", channel)
        // screen_name
        putString("screen_name", screen_name)
        // main_tab
        putString("main_tab", main_tab)
        // content_type
        putString("content_type", content_type)
        // content_id
        putString("content_id", content_id)
        // embed_content_id
        putString("embed_content_id", embed_content_id)
        // title
        putString("title", title)
        // program
        putString("program", program)
        // published_date
        putString("published_date", published_date)
        // author
        putString("author", author)
        // source
        putString("source", source)
        //view_type
        putString("view_type", view_type)
        // video_type
        putString("video_type", video_type)
        // video_duration
        putString("video_duration", video_duration)
        //final_position
        putString("final_position", final_position)
        //progress_position
        putString("progress_position", progress_position)
        // aisid
        putString("aisid", aisid)
        // user_id
        putString("user_id", user_id)
        // author_id
        putString("author_id", author_id)
        // bot_tab
        putString("bot_tab", bot_tab)
        // event_id
        putString("event_id", event_id)
    }
}

/**
 * Value for source on editorial content.
 */
const val egc = "egc"
/**
 * Value for source on community posts.
 */
const val ugc = "ugc"
/**
 * Channel used for all community posts instead of a Firebase channel name.
 */
const val community = "community"

/**
 * True only when screen_name, content_id and source are all non-empty; channel, type and the other
 * fields are not checked. Because mappers turn a missing id into "", a record built from content
 * without an id fails this check.
 */
fun FBVideoLogModel.checkIsNotEmpty(): Boolean {
    return this.screen_name.isNotEmpty() && this.content_id.isNotEmpty() && this.source.isNotEmpty()
}
