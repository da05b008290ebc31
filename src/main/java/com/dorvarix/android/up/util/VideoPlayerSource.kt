/*
 * Gathers video URLs from several content models into one VideoPlayerSource and chooses which URL
 * a player should load. Each model extension returns null unless the model is a video, picks a
 * source type (live, article, community or hard-coded) and turns missing URLs into empty strings.
 * getM3U8Link then routes by source type: live and community sources play videoUrl, hard-coded
 * sources play the URL fixed when they were built, and the rest pick a rendition for a quality
 * setting through genResolutionWithM3u8. That function falls back to videoUrl whenever it cannot
 * derive a base URL.
 */
package com.dorvarix.android.up.util

import com.dorvarix.android.ul.ulifestyle.functionSlider.SliderItem
import com.dorvarix.android.up.activity.ULVideoPlaySettingActivity
import com.dorvarix.android.up.model.ArticleModelV2
import com.dorvarix.android.up.ui.community.postCreate.`object`.PostCreateMediaDetail
import com.dorvarix.android.up.ui.contentDetail.silderVP2.`object`.WebViewVideoViewHolderDataModel
import com.dorvarix.android.up.ui.general.mainList.adapter.model.MCListingModel
import com.dorvarix.android.up.ui.general.model.CmuPostMediaDataModel
import com.dorvarix.android.up.ui.general.model.isVideo

/**
 * Unset URL fields stay empty strings, and sourceType defaults to the string NON.
 */
data class VideoPlayerSource(var sourceType:String= "NON",
                             var videoUrl:String="",
                             var url360p:String="",
                             var url480p:String="",
                             var url720p:String="",
                             var url1080p:String="",
                             var specialCaseHardCodeUrl:String=""
)

/**
 * Non-live videos become SpecialCaseHardCode, so their URL is fixed here: defaultResolution high,
 * auto or low selects that quality, and any other or missing value uses the saved user setting.
 * Live videos also get this URL, but getM3U8LinkCore plays their videoUrl instead.
 */
fun MCListingModel.getVideoPlayerSourceForHeroLogic(preferencesUtils : PreferencesUtils) :VideoPlayerSource?{
    return if ( this.postType?.contains("video") == true ){
        val VideoPlayerSource =  VideoPlayerSource(
                if ( this.isLive == "1" ) VideoSourceType.Live  else VideoSourceType.SpecialCaseHardCode,
                this.videoUrl ?: "",
                this.videoUrl360p ?: "",
                this.videoUrl480p ?: "",
                this.videoUrl720p ?: "",
                this.videoUrl1080p ?: ""
        )
        VideoPlayerSource.specialCaseHardCodeUrl= when( this.defaultResolution ?:  "" ){
            "high" -> VideoPlayerSource.genResolutionWithM3u8( ULVideoPlaySettingActivity.VideoSettings.HIGH_QUALITY.toString() )
            "auto" -> VideoPlayerSource.genResolutionWithM3u8( ULVideoPlaySettingActivity.VideoSettings.AUTO_QUALITY.toString() )
            "low" -> VideoPlayerSource.genResolutionWithM3u8( ULVideoPlaySettingActivity.VideoSettings.LOW_QUALITY.toString() )
            else -> VideoPlayerSource.genResolutionWithM3u8(preferencesUtils)
        }
        VideoPlayerSource
    }else {
        null
    }
}

fun MCListingModel.getVideoPlayerSource() : VideoPlayerSource?{
    // Also returns null when postType is null.
    return if ( this.postType?.contains("video") == true ){
        VideoPlayerSource(
            if ( this.isLive == "1" ) VideoSourceType.Live  else VideoSourceType.Article,
            this.videoUrl ?: "",
            this.videoUrl360p ?: "",
            this.videoUrl480p ?: "",
            this.videoUrl720p ?: "",
            this.videoUrl1080p ?: ""
        )
    }else {
        null
    }
}

/**
 * A missing videoInfo still yields a Live or Article source, with every URL empty.
 */
fun ArticleModelV2.getVideoPlayerSource() : VideoPlayerSource?{
    return if ( this.postType?.contains("video")  == true ){
        VideoPlayerSource(
            if ( this.isLive == "1" ) VideoSourceType.Live  else VideoSourceType.Article,
            this.videoInfo?.url_m3u8 ?: "",
            this.videoInfo?.url_360p ?: "",
            this.videoInfo?.url_480p ?: "",
            this.videoInfo?.url_720p ?: "",
            this.videoInfo?.url_1080p ?: ""
        )
    }else {
        null
    }
}

/**
 * A null live flag counts as not live.
 */
fun SliderItem.getVideoPlayerSource() : VideoPlayerSource? {
    return if ( this.type?.contains("video")  == true ){
        VideoPlayerSource(
                if ( this.live == true ) VideoSourceType.Live  else VideoSourceType.Article,
                this.videoUrl ?: "",
                this.url_360p ?: "",
                this.url_480p ?: "",
                this.url_720p ?: "",
                this.url_1080p ?: ""
        )
    }else {
        null
    }
}

/**
 * Unlike the other builders, this one never returns null and always marks the source Article.
 */
fun WebViewVideoViewHolderDataModel.getVideoPlayerSource() : VideoPlayerSource{
    return  VideoPlayerSource(
        VideoSourceType.Article,
        this.videoUrl ?: "",
        this.url_360p ?: "",
        this.url_480p ?: "",
        this.url_720p ?: "",
        this.url_1080p ?: ""
    )
}

/**
 * Passing null explicitly still gives Community; only videoUrl is filled, from src, so no
 * renditions are available.
 */
fun CmuPostMediaDataModel.getVideoPlayerSource(sourceType: String? = VideoSourceType.Community) : VideoPlayerSource?{
    return if ( this.isVideo() ){
        VideoPlayerSource(
            sourceType ?: VideoSourceType.Community,
            this.src
        )
    }else {
        null
    }
}

/**
 * Plays a local file path; a missing file gives an empty URL.
 */
fun PostCreateMediaDetail.getVideoPlayerSource() : VideoPlayerSource?{
    return if ( this.mediaType?.contains("video") == true ){
        VideoPlayerSource(
            VideoSourceType.Community,
            this.file?.absolutePath ?: ""
        )
    }else {
        null
    }
}

/**
 * Compares against VideoSourceType.NON, so the constructor's default matters only if it equals
 * that constant.
 */
fun VideoPlayerSource.hasData() : Boolean {
    return this.sourceType != VideoSourceType.NON
}

fun VideoPlayerSource.getM3U8Link(preferencesUtils : PreferencesUtils) : String {
    return getM3U8LinkCore(preferencesUtils.videoQualitySetting)
}

fun VideoPlayerSource.getM3U8Link(checkQu : String) : String {
    return getM3U8LinkCore(checkQu)
}

fun VideoPlayerSource.genResolutionWithM3u8(preferencesUtils : PreferencesUtils) : String {
    return genResolutionWithM3u8(preferencesUtils.videoQualitySetting)
}

// Picks the rendition for the given quality; missing renditions are derived from the base ".m3u8" URL.
fun VideoPlayerSource.genResolutionWithM3u8(checkQu : String) : String {
    return try {
        // If videoUrl lacks .m3u8, indexOf returns -1 and substring throws, so the catch returns
        // videoUrl for every quality. Example: a/clip.m3u8 gives baseUrl a/clip.
        val baseUrl = this.videoUrl.substring(0, this.videoUrl.indexOf(".m3u8"))
        when (checkQu) {
            ULVideoPlaySettingActivity.VideoSettings.AUTO_QUALITY.toString() -> this.videoUrl
            // HIGH prefers 1080p, then 720p, then a derived name such as a/clip_720p.m3u8; url480p
            // is never read here.
            ULVideoPlaySettingActivity.VideoSettings.HIGH_QUALITY.toString() ->
                if (this.url1080p.isNotEmpty()) this.url1080p
                else if (this.url720p.isNotEmpty()) this.url720p
                else baseUrl + "_720p.m3u8"
            // LOW uses url360p, or derives a name such as a/clip_360p.m3u8 when it is empty.
            ULVideoPlaySettingActivity.VideoSettings.LOW_QUALITY.toString() ->
                if (this.url360p.isEmpty()) baseUrl + "_360p.m3u8" else this.url360p
            else -> this.videoUrl
        }
    } catch (e: Exception) {
        this.videoUrl
    }
}

// Live and community sources play their URL directly; hard-coded sources use the precomputed URL.
private fun VideoPlayerSource.getM3U8LinkCore(checkQu : String) : String {
    return try {
        when (this.sourceType) {
            // checkQu is ignored on these branches; Article, NON and any other type go through
            // rendition selection.
            VideoSourceType.Live, VideoSourceType.Community -> this.videoUrl
            VideoSourceType.SpecialCaseHardCode -> this.specialCaseHardCodeUrl
            else -> genResolutionWithM3u8(checkQu)
        }
    } catch (e: Exception) {
        this.videoUrl
    }
}
