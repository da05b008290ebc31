/*
 * Maps both article model versions to one WebViewOverrideUrlData shape. Each missing value becomes
 * an empty string or an empty list, and a missing channel name becomes "ulifestyle". In both
 * mappers, headline and title come from the same source.
 */
@file:JvmName("WebViewSettingUtilKt")

package com.dorvarix.android.up.util

import com.dorvarix.android.up.model.ArticleModel
import com.dorvarix.android.up.model.ArticleModelV2

/**
 * headline and title both use the first headline item's name, and getOrNull gives "" when that
 * list is empty.
 */
fun ArticleModel.toWebViewOverrideUrlData(): WebViewOverrideUrlData = WebViewOverrideUrlData(
    fireBaseChannelName = this.asyncUlStandardDocument?.fireBaseChannelName ?: "ulifestyle",
    headline = this.asyncUlStandardDocument?.headlines?.items?.getOrNull(0)?.name
        ?: "",
    articleId = this.articleId ?: "",
    signatureCodeDetail = this.signatureCodeDetail ?: "",
    TagListString = this.tagListString ?: "",
    title = this.asyncUlStandardDocument?.headlines?.items?.getOrNull(0)?.name
        ?: "",
    mediaSlideShowList = this.asyncUlStandardDocument
        ?.standardMedia
        ?.mediaSlideShow
        ?.items
        ?.map { 
            // Each slideshow item's small URL becomes imgUrl, and its caption becomes caption.
            WebViewOverrideImage(
                imgUrl = it.small ?: "",
                caption = it.caption ?: ""
            )
        } ?: ArrayList(),
    published_date = this.asyncUlStandardDocument?.displayDateString ?: ""
)

/**
 * The tags are joined with commas, so ["a","b"] gives "a,b" and a null list gives "".
 */
fun ArticleModelV2.toWebViewOverrideUrlData(): WebViewOverrideUrlData = WebViewOverrideUrlData(
    fireBaseChannelName = this.fireBaseChannelName ?: "ulifestyle",
    headline = this.title
        ?: "",
    articleId = this.id ?: "",
    signatureCodeDetail = this.signatureCodeDetail ?: "",
    TagListString = this.adHocTags?.joinToString(separator = ",") ?: "",
    title = this.title
        ?: "",
    mediaSlideShowList = this.imageList
        ?.map {
            // Each image's src becomes imgUrl, and its description becomes caption.
            WebViewOverrideImage(
                imgUrl = it.src ?: "",
                caption = it.description ?: ""
            )
        } ?: ArrayList(),
    published_date = this.publishDate ?: ""
)
