/*
 * Builds a cold flow of follow status for one tag and user pair, and nothing runs until it is
 * collected.
 */
package com.dorvarix.android.up.ui.community.postDetail

import com.dorvarix.android.up.ui.community.postDetail.`object`.PostDetailGetFollowStatusDataModel
import com.dorvarix.android.up.util.ItemStatusHelper
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow

class CheckFollowedUserTagFlow(
    private val followedUserId: String?,
    private val userId: String?,
    private val tagId: String,
    private val vm: CmuPostDetailVM
) {
    fun flow(): Flow<PostDetailGetFollowStatusDataModel?> = flow {
        // When either id is null or empty, the flow emits a single null and skips the helper;
        // otherwise it forwards every status the helper's flow emits.
        if (followedUserId.isNullOrEmpty() || userId.isNullOrEmpty())
            emit(null)
        else
            emitAll(ItemStatusHelper.checkTagUserFollowStatus(
                followedUserId,
                tagId,
                userId,
                vm.appSyncRepoImpl
            ))
    }
}
