package com.dorvarix.android.up.ui.community.profileListing

import com.amazonaws.appSync.model.CmuUnFollowMultiUserMutation
import com.google.gson.GsonBuilder
import com.dorvarix.android.up.ui.community.profileListing.model.CmuMultiFollowUserModel
import com.dorvarix.android.up.ui.community.profileListing.model.CmuProfileFollowDataModel
import kotlinx.coroutines.flow.FlowCollector

/** 取消關注多個用戶 */
internal suspend fun CmuProfileListingVM.unFollowMultiUserCollect(
    collector: FlowCollector<CmuUnFollowMultiUserMutation.UnfollowListOfCommunityUser?>,
    followeeInfo: List<CmuProfileFollowDataModel>,
    followerInfo: CmuMultiFollowUserModel,
    token: String,
    userId: String
) {
    // Any exception while building the JSON or calling the mutation is emitted as null, so
    // collectors cannot tell the failure cause.
    try {
        val gson = GsonBuilder().excludeFieldsWithoutExposeAnnotation().create()
        val followeeInfoL = followeeInfo.map {
            hashMapOf(
                "userId" to it.id,
                "name" to it.title,
                "imageUrl" to it.iconURL,
            )
        }
        // The follower map uses the same keys as each followee entry, so both sides share one JSON
        // shape.
        val followerInfoL = hashMapOf(
            "userId" to followerInfo.userId,
            "name" to followerInfo.name,
            "imageUrl" to followerInfo.imageUrl,
        )
        // Gson serializes a HashMap by its entries, so the Expose filter does not drop these keys.
        val followeeInfoString = gson.toJson(followeeInfoL)
        val followerInfoString = gson.toJson(followerInfoL)
        collector.emit(
            appSyncRepoImpl.mutationUnFollowMultiUser(
                followerInfoString, followeeInfoString, token, userId
            ).data?.unfollowListOfCommunityUser()
        )
    } catch (e: Exception) {
        collector.emit(null)
    }
}
