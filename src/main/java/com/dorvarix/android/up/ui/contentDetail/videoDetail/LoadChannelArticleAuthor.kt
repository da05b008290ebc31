/*
 * Loads a listing item's channel article, caches its first author and publishes the article.
 */
package com.dorvarix.android.up.ui.contentDetail.videoDetail

import android.content.Context
import com.dorvarix.android.up.ui.general.mainList.adapter.model.MCListingModel
import com.dorvarix.android.up.util.VideoPlayerHelper

suspend fun VideoDetailVM.loadChannelArticleAuthor(videoContent: MCListingModel, context: Context) {
    val signatureCodeDetail = videoContent.signatureCodeDetail
    val standardDocumentId = videoContent.standardDocumentId
    val article = mainContentRepo.getChannelArticle(
        signatureCodeDetail.orEmpty(),
        standardDocumentId.orEmpty(),
        VideoPlayerHelper.isAutoPlay(preferencesUtils, context)
    )

    // Null when the article is null, when its author list is null or when that list is empty.
    val authorModel = article?.author
        ?.firstOrNull()

    cacheAuthor = authorModel
    // The value is set directly, so callers must run this on the main thread.
    detailLiveData.value = article
}
