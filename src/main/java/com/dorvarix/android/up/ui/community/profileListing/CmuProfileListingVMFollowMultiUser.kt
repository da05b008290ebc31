package com.dorvarix.android.up.ui.community.profileListing

import com.amazonaws.appSync.model.CmuFollowMultiUserMutation
import com.google.gson.GsonBuilder
import com.dorvarix.android.up.ui.community.profileListing.model.CmuMultiFollowUserModel
import com.dorvarix.android.up.ui.community.profileListing.model.CmuProfileFollowDataModel
import kotlinx.coroutines.flow.FlowCollector

/** 關注多個用戶 */
internal suspend fun CmuProfileListingVM.followMultiUserCollect(
    collector: FlowCollector<CmuFollowMultiUserMutation.FollowListOfCommunityUser?>,
    followeeInfo: List<CmuProfileFollowDataModel>,
    followerInfo: CmuMultiFollowUserModel,
    token: String,
    userId: String
) {
    // Any exception while building the JSON or calling the mutation is turned into a single null
    // emission, so collectors see failure as null.
    try {
        val gson = GsonBuilder().excludeFieldsWithoutExposeAnnotation().create()
        // Each followee becomes a map with keys userId, name and imageUrl, taken from id, title
        // and iconURL.
        val followeeInfoL = followeeInfo.map {
            hashMapOf(
                "userId" to it.id,
                "name" to it.title,
                "imageUrl" to it.iconURL,
            )
        }
        val followerInfoL = hashMapOf(
            "userId" to followerInfo.userId,
            "name" to followerInfo.name,
            "imageUrl" to followerInfo.imageUrl,
        )
        // An empty followee list still serializes, to an empty JSON array, and the mutation is
        // still sent.
        val followeeInfoString = gson.toJson(followeeInfoL)
        val followerInfoString = gson.toJson(followerInfoL)
        collector.emit(
            appSyncRepoImpl.mutationFollowMultiUser(
                followerInfoString, followeeInfoString, token, userId
            ).data?.followListOfCommunityUser()
        )
    } catch (e: Exception) {
        collector.emit(null)
    }
}
