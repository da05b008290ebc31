/*
 * Maps a Content item and its enclosing ArticleModelV2 into a WebViewVideoViewHolderDataModel,
 * taking video fields from the content and id and post type from the article; JvmName fixes the
 * Java-visible class name.
 */
@file:JvmName("WebViewVideoViewHolderDataModelKt")

package com.dorvarix.android.up.ui.contentDetail.silderVP2.`object`

import com.dorvarix.android.up.model.ArticleModelV2
import com.dorvarix.android.up.model.Content

/**
 * A missing text field becomes an empty string, crop becomes false and id becomes 0, so the result
 * holds null only in maTi and authors, which pass through unchanged.
 */
fun Content.toWebViewVideoViewHolderDataModel(articleModelV2: ArticleModelV2): WebViewVideoViewHolderDataModel {
    // videoUrl comes from url_m3u8 and contentType from type; for example, a Content whose
    // url_720p is null yields url_720p equal to "" rather than null.
    return WebViewVideoViewHolderDataModel(
            imageUrl = this.thumbnail_url ?: "",
            title = this.title ?: "",
            videoUrl = this.url_m3u8 ?: "",
            url_360p = this.url_360p ?: "",
            url_480p = this.url_480p ?: "",
            url_720p = this.url_720p ?: "",
            url_1080p = this.url_1080p ?: "",
            seriesName = this.series_name ?: "",
            channelName = this.channel_name ?: "",
            publishDate = this.publish_date ?: "",
            maTi = this.ma_ti,
            display_ratio = this.display_ratio ?: "",
            short_video = this.short_video ?: "",
            crop = this.crop ?: false,
            authors = this.authors,
            id = this.id ?: 0,
            contentType = this.type ?: "",
            articleId = articleModelV2.id ?: "",
            articlePostType = articleModelV2.postType ?: "",
            ratio = this.ratio ?: ""
    )
}
