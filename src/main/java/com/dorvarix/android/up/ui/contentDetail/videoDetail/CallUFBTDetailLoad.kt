/*
 * Fetches a channel article for one document, caches the result by document id and posts it to the
 * LiveData on the main thread. If any exception is thrown, a response with a null article is
 * cached and posted instead, so a failed load still gives observers a value.
 */
package com.dorvarix.android.up.ui.contentDetail.videoDetail

import android.content.Context
import android.util.Log
import com.dorvarix.android.up.ui.contentDetail.videoDetail.model.VideoDetailResponseModel
import com.dorvarix.android.up.util.VideoPlayerHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun VideoDetailVM.callUFBTDetailLoad(
    standardDocumentId: String?,
    signatureCodeDetail: String?,
    context: Context,
) {
    try {
        Log.d(
            "VideoDetailVM",
            "short video update VideoDetailCallStatus.NotCall callUFBTDetail standardDocumentId: $standardDocumentId"
        )

        // Null ids become empty strings before the repository call, and the autoplay flag is read
        // from preferences for this context.
        val article = mainContentRepo.getChannelArticle(
            signatureCodeDetail.orEmpty(),
            standardDocumentId.orEmpty(),
            VideoPlayerHelper.isAutoPlay(preferencesUtils, context)
        )

        Log.d(
            "VideoDetailVM",
            "short video update VideoDetailCallStatus.NotCall callUFBTDetail response standardDocumentId: $standardDocumentId"
        )
        val responseData = VideoDetailResponseModel(article, standardDocumentId)
        videoDetailResponseModelMap[standardDocumentId.orEmpty()] = responseData

        // LiveData.value may only be set on the main thread, so the code switches dispatcher after
        // the fetch.
        withContext(Dispatchers.Main) {
            videoDetailResponseModelLiveData.value = responseData
        }
    } catch (exception: Exception) {
        Log.d(
            "VideoDetailVM",
            "sv update VideoDetailCallStatus.NotCall callUFBTDetail response fail standardDocumentId: $standardDocumentId error: $exception"
        )
        // The null article marks the failure, and it replaces any earlier entry for this id.
        val responseData = VideoDetailResponseModel(null, standardDocumentId)
        videoDetailResponseModelMap[standardDocumentId.orEmpty()] = responseData

        withContext(Dispatchers.Main) {
            videoDetailResponseModelLiveData.value = responseData
        }
    }
}
