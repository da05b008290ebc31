/*
 * Collects the helper's tag follow-status flow and writes each emitted status into the view
 * model's LiveData, so run suspends until that flow completes.
 */
package com.dorvarix.android.up.ui.community.postDetail

import com.dorvarix.android.up.util.ItemStatusHelper

class CheckIsFollowedUserTagTask(
    private val followedUserId: String,
    private val tagId: String,
    private val userId: String,
    private val vm: CmuPostDetailVM
) {
    suspend fun run() {
        ItemStatusHelper.checkTagUserFollowStatus(
            followedUserId,
            tagId,
            userId,
            vm.appSyncRepoImpl
        ).collect {
            // Setting value rather than posting needs the collecting coroutine on the main thread.
            vm.postDetailFollowStatusLiveData.value = it
        }
    }
}
