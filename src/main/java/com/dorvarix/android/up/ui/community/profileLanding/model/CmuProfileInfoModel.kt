/*
 * Holds the profile landing screen's data in one mutable data class and builds it from the GraphQL
 * query result types. toCmuProfileInfoModel copies each field it sets from GetUserInfo, turning
 * nulls into empty strings, zero or false, and hands badges to toUserBadgesModelList. The link
 * helpers then read linkArray and only consider entries whose link is non-null and non-empty. The
 * mapper leaves shouldShowLoginLayout, isSelfCase and showLocationCell at their defaults.
 */
package com.dorvarix.android.up.ui.community.profileLanding.model

import com.amazonaws.appSync.model.CmuProfileLandingFragmentQuery
import com.dorvarix.android.up.ui.community.profileLandingV2.data.SocialMediaLink

data class CmuProfileInfoModel(
        var profileDescription: String = "",
        var profileBanner: String = "",
        var followerCount: Int = 0,
        var likeTagCount: Int = 0,
        var shouldShowLoginLayout: Boolean = false,
        var isSelfCase: Boolean = false,
        var userId: String = "",
        var userName: String = "",
        var profilePic: String = "",
        var badgesList: List<UserBadgesModel> = ArrayList(),
        var shareTitle: String = "",
        var shareUrl: String = "",
        var shareRemark: String = "",
        var showLocationCell: Boolean = false,
        var postCount: Int = 0,
        var level: Int = 0,
        var levelImage: String? = "",
        var levelImageWidth: Int? = 0,
        var levelImageHeight: Int? = 0,
        var isBlocked: Boolean = false,
        var  isVerify: Boolean = false,
        var  linkArray:List<SocialMediaLink> =ArrayList()
)

/**
 * Counts entries with a non-empty link, so links "a", "" and null give 1; map is used only to step
 * through the list.
 */
fun CmuProfileInfoModel.checkLinkArrayItemSize(): Int {
    var tempSize = 0

    linkArray.map {
        if (it.link?.isNotEmpty() == true) {
            tempSize += 1
        }
    }

    return tempSize
}

/**
 * Because map is inline, the return inside the lambda leaves the whole function at the first
 * non-empty link; an empty list or no match gives "".
 */
fun CmuProfileInfoModel.getFirstExistsItem(): String {
    linkArray.map {
        if (it.link?.isNotEmpty() == true) {
            return it.link?:""
        }
    }
    return ""
}

/**
 * Uses the same match rule as getFirstExistsItem but returns the entry itself, or null when none
 * matches.
 */
fun CmuProfileInfoModel.getFirstExistsItemObj(): SocialMediaLink? {
    linkArray.map {
        if (it.link?.isNotEmpty() == true) {
            return it
        }
    }
    return null
}

/**
 * Elvis binds tighter than the comparison, so this reads (total ?: 0) > 0: a null total counts as
 * zero and gives false.
 */
fun CmuProfileLandingFragmentQuery.SearchLocationNameByPostCount.getEnableLocation(): Boolean {
    return total() ?: 0 > 0
}

fun CmuProfileLandingFragmentQuery.GetUserInfo.toCmuProfileInfoModel(): CmuProfileInfoModel {
    return CmuProfileInfoModel(
        profileDescription = this.communityDescription() ?: "",
        profileBanner = this.communityBanner() ?: "",
        followerCount = this.nofFollowers() ?: 0,
        likeTagCount = this.nofLikedTags() ?: 0,
        badgesList = this.toUserBadgesModelList() ?: arrayListOf(),
        shareTitle = this.shareMsg()?.title() ?: "",
        shareUrl = this.shareMsg()?.url() ?: "",
        shareRemark = this.shareMsg()?.remark() ?: "",
        userId = this.id() ?: "",
        userName = this.name() ?: "",
        profilePic = this.imagePath() ?: "",
        postCount = this.postCount() ?: 0,
        level = this.level()?.fragments()?.levelImage()?.level() ?: 0,
        levelImage = this.level()?.fragments()?.levelImage()?.imgInfo()?.imageURL() ?: "",
        levelImageWidth = this.level()?.fragments()?.levelImage()?.imgInfo()?.width() ?: 0,
        levelImageHeight = this.level()?.fragments()?.levelImage()?.imgInfo()?.height() ?: 0,
        isBlocked = this.isHided() ?: false,
        isVerify = this.verifiedBadge() ?: false,
        linkArray = this.socialMedia()?.let { mSocialMedia ->

            mutableListOf<SocialMediaLink>().also { mSocialMediaLink ->
                mSocialMedia.links()?.forEach { mLinks ->
                    mLinks?.let {
                        if (mLinks.path()?.isNotEmpty() == true) {
                            mSocialMediaLink.add(
                                SocialMediaLink(
                                    mLinks.prefix() + (mLinks.path()?.substringAfter("https://")?.substringAfter("www.")),
                                    mLinks.name() ?: "",
                                    mLinks.type() ?: ""
                                )
                            )
                        }
                    }
                }
            }

        } ?: mutableListOf()
    )
}

/**
 * Gives null when badges or their list is null, and the mapper swaps that for an empty list. A
 * null element still yields a model with all default values.
 */
fun CmuProfileLandingFragmentQuery.GetUserInfo.toUserBadgesModelList(): List<UserBadgesModel>? {
    return this.badges()?.list()?.map {
        UserBadgesModel(
            bImage = it?.badgeDetail()?.fragments()?.cmuBadge()?.badgeImgInfo()?.imageURL() ?: "",
            bName = it?.badgeDetail()?.fragments()?.cmuBadge()?.name() ?: "",
            bImageWidth = it?.badgeDetail()?.fragments()?.cmuBadge()?.badgeImgInfo()?.width() ?: 0,
            bImageHeight = it?.badgeDetail()?.fragments()?.cmuBadge()?.badgeImgInfo()?.height()
                ?: 0,
            wear = it?.wear() ?: false,
        )
    }?.toMutableList()
}
