/*
 * Records a like on a community post. It notifies the recommender service and sends the
 * add-reaction mutation. It then tells the caller, on the main thread, whether the server answered
 * ok.
 */
package com.dorvarix.android.up.ui.community.profileLanding

import androidx.lifecycle.viewModelScope
import com.dorvarix.android.up.EpcApp
import com.dorvarix.android.up.helper.RecommenderAPIHelper
import com.dorvarix.android.up.helper.RecommenderType
import com.dorvarix.android.up.ui.general.model.CmuPostListDataModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Launched in the view model's scope. The callback receives true only when both calls succeed and
 * the mutation reports an ok status.
 */
internal fun addReaction(vm: CmuProfileLandingVM, clickedModel: CmuPostListDataModel, callback : (postLiked : Boolean) -> Unit) = vm.viewModelScope.launch {
    try {
        kotlin.runCatching {
            RecommenderAPIHelper.callRecommenderAPI(
                context = EpcApp.getContext(),
                displayChannelIconString = "community",
                articleId = clickedModel.postId ?: "",
                medium = RecommenderAPIHelper.convertMediaTypeToRecommenderAPIMedium(
                    clickedModel.pMediaList
                ),
                recommenderType = RecommenderType.Like
            )
            // Runs only if the recommender call returned without throwing. A missing auth token or
            // member id is sent as an empty string.
            vm.appSyncRepoImpl.queryCmuAddReaction(clickedModel.postId, clickedModel.pReactionId, vm.preferencesUtils.communityAuthToken ?: "", vm.preferencesUtils.memberId ?: "")
        }.apply {
            this@apply.onSuccess {
                withContext(Dispatchers.Main) {
                    reportAddReactionSuccess(
                        callback, it
                    )
                }
            }
            // An exception from either call lands here, and the callback gets false.
            this@apply.onFailure {
                withContext(Dispatchers.Main) { callback.invoke(false) }
            }
        }
    } catch (e: Exception) {
        // errors while reporting the result are ignored
    }
}
