/*
 * Records a like on a community post by notifying the recommender API, then adding the reaction
 * through the view model's repository, and reports success to the callback on the main thread.
 */
package com.dorvarix.android.up.ui.community.mainLanding

import com.dorvarix.android.up.EpcApp
import com.dorvarix.android.up.helper.RecommenderAPIHelper
import com.dorvarix.android.up.helper.RecommenderType
import com.dorvarix.android.up.ui.general.model.CmuPostListDataModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun addReaction(clickedModel: CmuPostListDataModel, vm: CmuMainLandingVM, callback: (Boolean) -> Unit){
    try {
        // An exception from either call lands in onFailure, so a failing recommender call also
        // skips the reaction request.
        runCatching {
            RecommenderAPIHelper.callRecommenderAPI(context = EpcApp.getContext(), displayChannelIconString = "community",
                articleId = clickedModel.postId?:"", medium = RecommenderAPIHelper.convertMediaTypeToRecommenderAPIMedium(clickedModel.pMediaList), recommenderType = RecommenderType.Like)
            vm.appSyncRepoImpl.queryCmuAddReaction(clickedModel.postId, clickedModel.pReactionId, vm.preferencesUtils.communityAuthToken?:"", vm.preferencesUtils.memberId?:"")
        }.onSuccess {
            withContext(Dispatchers.Main){
                // Null data or status gives false; otherwise the status must equal OK, ignoring
                // case.
                callback.invoke(it.data?.createCoummunityReaction()?.status().equals("OK", true))
            }
        }.onFailure {
            withContext(Dispatchers.Main){
                callback.invoke(false)
            }
        }
    } catch (e: Exception) {
        // errors while delivering the result are ignored
    }
}
