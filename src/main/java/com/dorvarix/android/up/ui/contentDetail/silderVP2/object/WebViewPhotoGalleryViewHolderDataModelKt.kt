/*
 * Builds a photo-gallery model by merging a Content's own text, items and overlay text with
 * article-level fields from an ArticleModelV2 and a tab name passed in by the caller.
 */
package com.dorvarix.android.up.ui.contentDetail.silderVP2.`object`

import com.dorvarix.android.up.model.ArticleModelV2
import com.dorvarix.android.up.model.Content
import com.dorvarix.android.up.model.getFBPVCategory

/**
 * Nullable article strings collapse to empty ones, so a null id gives articleId "" and a null
 * display gives displayChannelIcon "". The items, image list and overlay text pass through and may
 * stay null, and mainTab keeps its default.
 */
fun Content.toWebViewPhotoGalleryViewHolderDataModel(articleModelV2: ArticleModelV2, firebaseMainTabName: String) : WebViewPhotoGalleryViewHolderDataModel {
    return WebViewPhotoGalleryViewHolderDataModel(
            title = text ?: "",
            thumbnailList = items,
            imageFullList = articleModelV2.imageList,
            overlayText = overlayText,
            firebaseMainTabName = firebaseMainTabName,
            firebaseChannelName = articleModelV2.fireBaseChannelName ?: "",
            articleId = articleModelV2.id ?: "",
            signatureCodeDetail = articleModelV2.signatureCodeDetail ?: "",
            publishDateStr = articleModelV2.publishDate ?: "",
            bundleTag = articleModelV2.adHocTagsToString(),
            displayChannelIcon = articleModelV2.display?.icon?: "",
            postType = articleModelV2.postType ?: "",
            fbCategory = articleModelV2.getFBPVCategory()
    )
}
