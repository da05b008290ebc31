/*
 * Sends a like for a community post and reports through the callback whether it succeeded. It
 * first records a Like for the post with the recommender API. It then asks the view model's
 * repository to add the reaction, using the stored auth token and member id. Any exception thrown
 * by either call, or while building their arguments, is caught by runCatching and reported as
 * false. Both outcomes are delivered on the main dispatcher.
 */
package com.dorvarix.android.up.ui.community.themeLanding

import com.dorvarix.android.up.EpcApp
import com.dorvarix.android.up.helper.RecommenderAPIHelper
import com.dorvarix.android.up.helper.RecommenderType
import com.dorvarix.android.up.ui.general.model.CmuPostListDataModel

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class CmuThemeLandingAddReaction(
    private val clickedModel: CmuPostListDataModel,
    private val vm: CmuThemeLandingVM,
    private val callback: (Boolean) -> Unit
) {

    suspend fun addReaction() {
        try {
            runCatching {
                RecommenderAPIHelper.callRecommenderAPI(
                    EpcApp.getContext(),
                    "community",
                    clickedModel.postId ?: "",
                    RecommenderAPIHelper.convertMediaTypeToRecommenderAPIMedium(clickedModel.pMediaList),
                    RecommenderType.Like,
                )
                // A missing token or member id is sent as an empty string rather than stopping the
                // request.
                val token = vm.preferencesUtils.communityAuthToken ?: ""
                val platformId = vm.preferencesUtils.memberId ?: ""
                vm.appSyncRepoImpl.queryCmuAddReaction(
                    clickedModel.postId,
                    clickedModel.pReactionId,
                    token,
                    platformId
                )
            }.onSuccess {  response ->
                withContext(Dispatchers.Main){
                    // A null data, reaction or status makes the null-safe equals return false. So
                    // only a status of "ok" in any letter case reports success.
                    callback(response.data?.createCoummunityReaction()?.status().equals("ok", ignoreCase = true))
                }
            }.onFailure {
                withContext(Dispatchers.Main){
                    callback(false)
                }
            }
        } catch (e: Exception) {
            // errors while delivering the result are ignored
        }
    }
}
