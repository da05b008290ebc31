/*
 * Likes a post in two steps: it reports a Like to the recommender API, then sends the reaction
 * through AppSync with the stored community token and member id. The outcome is passed to the
 * callback on the main dispatcher. It counts as a success only when the returned status equals
 * "ok", ignoring case.
 */
package com.dorvarix.android.up.ui.community.postListing

import com.dorvarix.android.up.EpcApp
import com.dorvarix.android.up.helper.RecommenderAPIHelper
import com.dorvarix.android.up.helper.RecommenderType
import com.dorvarix.android.up.ui.general.model.CmuPostListDataModel

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend inline fun CmuPostListingVM.requestAddReaction(
    clickedModel: CmuPostListDataModel,
    crossinline callback: (isSuccess: Boolean) -> Unit
) {
    try {
        // A throw from either call lands in onFailure, so the callback gets false.
        runCatching {
            with(clickedModel) {
                // Runs before the reaction request, so if it throws, the reaction is never sent.
                RecommenderAPIHelper.callRecommenderAPI(
                    context = EpcApp.getContext(),
                    "community",
                    articleId = this.postId ?: "",
                    medium = RecommenderAPIHelper.convertMediaTypeToRecommenderAPIMedium(this.pMediaList),
                    RecommenderType.Like
                )
                // A missing token or member id is sent as an empty string rather than stopping the
                // request.
                appSyncRepoImpl.queryCmuAddReaction(
                    this.postId,
                    this.pReactionId,
                    preferencesUtils.communityAuthToken?:"",
                    preferencesUtils.memberId?:""
                )
            }
        }.onSuccess {
            // A response with no data or no status is reported as false, the same as a failure.
            withContext(Dispatchers.Main) {
                callback(
                    it.data?.createCoummunityReaction()?.status()
                        ?.equals("ok", ignoreCase = true) ?: false
                )
            }
        }.onFailure {
            withContext(Dispatchers.Main) {
                callback(false)
            }
        }
    } catch (e: Exception) {
        // errors raised while delivering the result are ignored
    }
}
