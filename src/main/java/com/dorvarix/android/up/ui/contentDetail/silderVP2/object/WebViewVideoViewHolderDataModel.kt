/*
 * Holds what a video page in the content-detail slider shows: thumbnail, title, stream and
 * per-resolution URLs, series, channel and date text, layout ratios, authors and the parent
 * article's id and post type.
 */
package com.dorvarix.android.up.ui.contentDetail.silderVP2.`object`

import com.dorvarix.android.up.model.Author

/**
 * Every property is nullable with a default, so crop falls back to false, id to 0 and the rest to
 * null; the resolution URLs, authors, id and article fields are var.
 */
data class WebViewVideoViewHolderDataModel(
        val imageUrl: String? = null,
        val title: String? = null,
        val videoUrl: String? = null,
        var url_360p: String? = null,
        var url_480p: String? = null,
        var url_720p: String? = null,
        var url_1080p: String? = null,
        val seriesName: String? = null,
        val channelName: String? = null,
        val publishDate: String? = null,
        val maTi: String? = null,
        val display_ratio: String? = null,
        val short_video: String? = null,
        val crop: Boolean? = false,
        var authors: List<Author>? = null,
        var id: Int? = 0,
        var contentType: String? = null,
        var articleId: String? = null,
        var articlePostType: String? = null,
        var ratio: String? = null

)
