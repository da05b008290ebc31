/*
 * Maps a GetUserInfo query result to a BadgeListV2HeaderObject, turning each null into empty text,
 * zero, false or an empty list. Each requirement is converted through toMissionItem.
 */
@file:JvmName("BadgeListV2HeaderObjectKt")

package com.dorvarix.android.up.ui.community.badgeList.v2.`object`

import com.amazonaws.appSync.model.CmuBadgeListV2Query

fun CmuBadgeListV2Query.GetUserInfo.toBadgeListV2headerObject(): BadgeListV2HeaderObject{

   // The arguments are positional, so their order must match the constructor's field order.
   // Swapping two String fields there would still compile but put values in the wrong fields, for
   // example the follower count landing in act.
   var headerObject: BadgeListV2HeaderObject = BadgeListV2HeaderObject(
        imagePath() ?: "",
        point()?.toString() ?: "",
       postCount()?.toString() ?: "",
       userProfileLevelInfo()?.userRecommendPostCount()?.toString() ?: "",
       userProfileLevelInfo()?.userCampaignCount()?.toString() ?: "",
        nofFollowers()?.toString() ?: "",
       level()?.fragments()?.levelImage()?.imgInfo()?.imageURL() ?: "",
       level()?.fragments()?.levelImage()?.imgInfo()?.width() ?: 0,
       level()?.fragments()?.levelImage()?.imgInfo()?.height() ?: 0,
       level()?.name() ?: "",
       userProfileLevelInfo()?.nextLevelRequirements()?.map { it.toMissionItem() }?.toMutableList() ?: mutableListOf(),
       userProfileLevelInfo()?.nextLevel()?.level() ?: 0,
       level()?.level() ?: 0,
       verifiedBadge() ?: false,
    )
    return headerObject
}

fun CmuBadgeListV2Query.NextLevelRequirement.toMissionItem(): MissionItem{
    // A requirement whose completed value is null counts as not completed.
    return MissionItem(this.completed() ?: false, this.name() ?: "")
}
