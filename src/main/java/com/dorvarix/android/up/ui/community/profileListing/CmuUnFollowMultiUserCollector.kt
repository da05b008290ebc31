/*
 * Starts a batch unfollow of the given users through the view model and hands each emitted
 * mutation result to the unfollow result collector, mirroring the follow path.
 */
package com.dorvarix.android.up.ui.community.profileListing

import com.dorvarix.android.up.ui.community.profileListing.model.CmuMultiFollowUserModel
import com.dorvarix.android.up.ui.community.profileListing.model.CmuProfileFollowDataModel
import kotlinx.coroutines.flow.collectLatest

suspend fun cmuUnFollowMultiUserCollector(
    fragment: CmuProfileListingFragment,
    follower: CmuMultiFollowUserModel,
    followeeList: List<CmuProfileFollowDataModel>
) {
    // The auth token and member id are read from preferences per call; collectLatest drops work on
    // an older result when a newer one is emitted.
    fragment.profileListingVM.unFollowMultiUser(
        follower,
        followeeList,
        fragment.preferencesUtils.getCommunityAuthToken(),
        fragment.preferencesUtils.getMemberId()
    ).collectLatest {
        cmuUnFollowMultiUserResultCollector(fragment, it)
    }
}
