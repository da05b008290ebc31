/*
 * Maps a reaction-user query result into a ReactionObject: a missing total becomes 0, a missing
 * list becomes empty, and each entry's nested user fragment becomes a UserInfo.
 */
package com.dorvarix.android.up.ui.community.postDetail.`object`

import com.amazonaws.appSync.model.CmuGetPostReactionQuery
import com.amazonaws.appSync.model.fragment.BaseUserInfoNoBadges

fun CmuGetPostReactionQuery.GetCommunityReactionUserList.getReactionObject(): ReactionObject{
    return ReactionObject(
        totalReaction = this.total() ?: 0,
        reactionUserList = this.list()?.map {
            // A null entry or missing fragment still yields a UserInfo, with empty strings and
            // isVerify false.
            val tempUserInfo: BaseUserInfoNoBadges? = it?.userInfo()?.fragments()?.baseUserInfoNoBadges()

            UserInfo(
                id = tempUserInfo?.id() ?: "",
                name = tempUserInfo?.name() ?: "",
                imagePath = tempUserInfo?.imagePath() ?: "",
                isVerify = tempUserInfo?.verifiedBadge() ?: false
            )
        }?: arrayListOf()
    )
}
