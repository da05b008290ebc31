package com.dorvarix.android.up.ui.community.postDetail

import com.dorvarix.android.up.EpcApp
import com.dorvarix.android.up.helper.RecommenderAPIHelper
import com.dorvarix.android.up.helper.RecommenderType

class AddReactionTask(
    private val itemId: String,
    private val postType: String,
    private val vm: CmuPostDetailVM,
    private val reactionId: String,
    private val token: String,
    private val userId: String
) {
    /**
     * Runs each call inside its own runCatching, so a failure in the recommender call does not
     * skip the reaction query.
     */
    suspend fun run() {
        runCatching {
            RecommenderAPIHelper.callRecommenderAPI(
                EpcApp.getContext(),
                "community",
                itemId,
                postType,
                RecommenderType.Like
            )
        }
        val reactionLiveData = runCatching {
            // Last expression of the block, so its result is what gets published.
            vm.appSyncRepoImpl.queryCmuAddReaction(itemId, reactionId, token, userId)
        }
        // A failed request publishes null
        vm.postDetailAddReactionLiveData.value = reactionLiveData.getOrNull()
    }
}
