package com.dorvarix.android.up.data.model.member

import com.amazonaws.appSync.model.CmuGetUserBasicStatusInfoQuery

fun MemberInfo.isMerchantUser() = memberId.isNotEmpty() && merchantId.isNotEmpty()

fun CmuGetUserBasicStatusInfoQuery.Data.toMemberInfo(memberInfo: MemberInfo): MemberInfo {
    // Fields are set on the copy, so the passed MemberInfo is not modified here.
    val tmp = memberInfo.copy()
    userInfo?.fragments()?.cmuBasicUserStatusInfo()?.let {
        tmp.blockedInCmu = userInfo?.fragments()?.cmuBasicUserStatusInfo()?.isBlocked() ?: false
        tmp.icon = userInfo?.fragments()?.cmuBasicUserStatusInfo()?.imagePath() ?: ""
        tmp.name = userInfo?.fragments()?.cmuBasicUserStatusInfo()?.name() ?: ""
    }
    tmp.cmuDesc = userInfo?.fragments()?.cmuBasicUserStatusInfo()?.communityDescription() ?: ""
    tmp.cmuUserLevel =  userInfo?.let { it.toCmuUserLevel() }
    // -1 marks a count absent from the response, kept apart from a real zero.
    tmp.cmuPushedPosts = userInfo?.fragments()?.cmuBasicUserStatusInfo()?.postCount() ?: -1
    tmp.cmuFollowers = userInfo?.fragments()?.cmuBasicUserStatusInfo()?.nofFollowers() ?: -1
    tmp.cmuFollowing = userInfo?.fragments()?.cmuBasicUserStatusInfo()?.nofLikedTags() ?: -1
    // A missing location list gives -1, but a present list sums its counts with a null count taken
    // as 0, so an empty list gives 0, not -1; any exception also yields -1.
    tmp.cmuLocatePosts = try {
        searchLocationNameByPostCount()?.list()?.fold(0) { acc, item ->
            acc + (item.count() ?: 0)
        } ?: -1
    } catch (e: Exception) {
        -1
    }

    return tmp
}
