package com.dorvarix.android.up.ui.contentDetail.videoDetail

import android.content.Context

import com.dorvarix.android.up.ui.general.mainList.adapter.model.MCListingModel

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Extension function: Loads the UFBT detail for the given model on the Main
 * dispatcher.
 *
 * If the model is null or loading fails, clears the detail and shows
 * [VideoDetailVM.PageStatus.NoNetwork]; otherwise delegates to
 * [callUFBTDetailOnMain].
 */
suspend fun VideoDetailVM.callUFBTDetailBody(subscriptionFilter: MCListingModel?, context: Context) {
    // A null model and any exception thrown while loading end in the same state: detail cleared
    // and the NoNetwork page shown.
    try {
        if (subscriptionFilter == null) {
            detailLiveData.value = null
            uiState.value = VideoDetailVM.PageStatus.NoNetwork
        } else {
            // The detail call runs on the Main dispatcher whatever dispatcher the caller used.
            withContext(Dispatchers.Main) {
                callUFBTDetailOnMain(subscriptionFilter, context)
            }
        }
    } catch (e: Exception) {
        e.fillInStackTrace()
        detailLiveData.value = null
        uiState.value = VideoDetailVM.PageStatus.NoNetwork
    }
}

/**
 * Loads the model's article (caching its first author) into detailLiveData, then shows the page:
 * Normal with an article, NoNetwork when the request gave none. Must run on the main thread, as
 * it sets LiveData values directly.
 */
suspend fun VideoDetailVM.callUFBTDetailOnMain(videoContent: MCListingModel, context: Context) {
    loadChannelArticleAuthor(videoContent, context)
    uiState.value = if (detailLiveData.value == null) {
        VideoDetailVM.PageStatus.NoNetwork
    } else {
        VideoDetailVM.PageStatus.Normal
    }
}
