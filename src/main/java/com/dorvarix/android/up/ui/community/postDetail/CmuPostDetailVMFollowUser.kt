/*
 * Requests a user follow or unfollow, with null ids and token turned into empty strings, and lets
 * FollowUserCollector write each Boolean result into the view model's LiveData.
 */
package com.dorvarix.android.up.ui.community.postDetail

import com.dorvarix.android.up.util.ItemStatusHelper

suspend fun CmuPostDetailVM.followUser(
    isFollow: Boolean,
    followUserId: String?,
    token: String?,
    userId: String?, followUserName: String
) {
    ItemStatusHelper.userFollowStatusChange(isFollow, followUserId.orEmpty(), token.orEmpty(), userId.orEmpty(), appSyncRepoImpl)
        .collect(FollowUserCollector(isFollow, this, followUserName, followUserId))
}
