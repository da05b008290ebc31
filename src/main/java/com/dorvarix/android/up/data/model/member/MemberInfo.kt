/*
 * Holds a member's account and community profile, where -1 in a count field means unknown. The
 * query extension reads a status query result and returns an updated copy of a given MemberInfo.
 */
package com.dorvarix.android.up.data.model.member

import com.amazonaws.appSync.model.CmuGetUserBasicStatusInfoQuery

data class MemberInfo(
    var memberId: String = "",
    var icon: String = "",
    var name: String = "",
    var cmuDesc: String = "",
    var isBlockedInCmu: Boolean = false,
    var cmuUserLevel: CmuUserLevel? = null,
    var merchantId: String = "",
    var email: String = "",
    var loginType: String = "",
    var authtoken: String = "",
    var cmuAuthToken: String = "",

    var encryptEmail: String = "",
    var encryptMemberId: String = "",

    var cmuLocatePosts: Int = -1,
    var cmuPushedPosts: Int = -1,
    var cmuFollowers: Int = -1,
    var cmuFollowing: Int = -1
)

/**
 * True only when both memberId and merchantId are non-empty.
 */
fun MemberInfo.isMerchantUser() = memberId.isNotEmpty() && merchantId.isNotEmpty()

fun CmuGetUserBasicStatusInfoQuery.Data.toMemberInfo(memberInfo: MemberInfo): MemberInfo {
    /**
     * Fields are reassigned on the copy, so the passed instance keeps its values.
     */
    val memberInfoCopy = memberInfo.copy()
    userInfo?.fragments()?.cmuBasicUserStatusInfo()?.let {
        // These three are set only when the status fragment exists; otherwise the copied values
        // remain.
        memberInfoCopy.isBlockedInCmu = userInfo?.fragments()?.cmuBasicUserStatusInfo()?.isBlocked() ?: false
        memberInfoCopy.icon = userInfo?.fragments()?.cmuBasicUserStatusInfo()?.imagePath() ?: ""
        memberInfoCopy.name = userInfo?.fragments()?.cmuBasicUserStatusInfo()?.name() ?: ""
    }
    /**
     * Unlike the block above, a missing fragment resets these fields to "", null or -1.
     */
    memberInfoCopy.cmuDesc = userInfo?.fragments()?.cmuBasicUserStatusInfo()?.communityDescription() ?: ""
    memberInfoCopy.cmuUserLevel =  userInfo?.let { it.toCmuUserLevel() }
    memberInfoCopy.cmuPushedPosts = userInfo?.fragments()?.cmuBasicUserStatusInfo()?.postCount() ?: -1
    memberInfoCopy.cmuFollowers = userInfo?.fragments()?.cmuBasicUserStatusInfo()?.nofFollowers() ?: -1
    memberInfoCopy.cmuFollowing = userInfo?.fragments()?.cmuBasicUserStatusInfo()?.nofLikedTags() ?: -1
    /**
     * Sums the per-location counts, with a null count taken as 0: counts 3, null, 2 give 5. An
     * empty list gives 0, and a missing list or any exception gives -1.
     */
    memberInfoCopy.cmuLocatePosts = try {
        searchLocationNameByPostCount()?.list()?.fold(0) { acc, item ->
            acc + (item.count() ?: 0)
        } ?: -1
    } catch (e: Exception) {
        -1
    }

    return memberInfoCopy
}
