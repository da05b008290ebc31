package com.dorvarix.android.up.ui.community.profileListing

import com.dorvarix.android.up.ui.community.postDetail.FollowStatus
import com.dorvarix.android.up.util.ItemStatusHelper
import kotlinx.coroutines.flow.FlowCollector

/** 關注一個用戶 */
internal suspend fun CmuProfileListingVM.followUserFlowCollect(
    collector: FlowCollector<FollowStatus?>,
    followUserId: String?,
    token: String?,
    userId: String?,
    followUserName: String?,
    isFollow: Boolean
) {
    // A null or empty value in any argument emits one null and never calls the follow status
    // change.
    if (followUserId.isNullOrEmpty() || token.isNullOrEmpty() || userId.isNullOrEmpty() || followUserName.isNullOrEmpty()) collector.emit(
        null
    ) else {
        // Every Boolean result from the helper flow is mapped to a FollowStatus by the collector
        // below.
        ItemStatusHelper.userFollowStatusChange(
            isFollow,
            followUserId,
            token,
            userId,
            appSyncRepoImpl
        ).collect(
            CmuProfileListingVMFollowUserFlowCollector(
                isFollow, collector, followUserName, followUserId
            )
        )
    }
}
