/*
 * Wraps a user follow or unfollow in a cold flow that emits one FollowStatus per Boolean result.
 * It does this through FollowUserFlowCollector, which re-emits into this same flow builder.
 */
package com.dorvarix.android.up.ui.community.postDetail

import com.dorvarix.android.up.ui.community.postDetail.`object`.FollowStatus
import com.dorvarix.android.up.util.ItemStatusHelper
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

suspend fun CmuPostDetailVM.followUserFlow(
    followUserId: String?,
    token: String?,
    userId: String?,
    followUserName: String?,
    isFollow: Boolean
): Flow<FollowStatus?> {
    return flow {
        // Emits null when any required value is missing.
        if (followUserId.isNullOrEmpty() || token.isNullOrEmpty() || userId.isNullOrEmpty() || followUserName.isNullOrEmpty()) {
            emit(value = null)
        } else {
            // Past the check, all four values are non-empty strings, so smart casts let them be
            // passed as non-null.
            ItemStatusHelper.userFollowStatusChange(isFollow, followUserId, token, userId, appSyncRepoImpl)
                .collect(FollowUserFlowCollector(isFollow, this, followUserName, followUserId))
        }
    }
}
