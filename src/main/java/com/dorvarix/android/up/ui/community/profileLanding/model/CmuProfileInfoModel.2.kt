package com.dorvarix.android.up.ui.community.profileLanding.model

import com.amazonaws.appSync.model.CmuProfileLandingFragmentQuery
import com.dorvarix.android.up.ui.community.profileLandingV2.data.SocialMediaLink

/**
 * Counts only entries whose link is non-null and non-empty. An empty list gives 0.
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
 * Returns at the first non-empty link, so list order decides which link is used. Gives "" when
 * none qualifies.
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
 * Same rule as getFirstExistsItem, but returns the whole entry, or null when no link is non-empty.
 */
fun CmuProfileInfoModel.getFirstExistsItemObj(): SocialMediaLink? {
    linkArray.map {
        if (it.link?.isNotEmpty() == true) {
            return it
        }
    }
    return null
}

fun CmuProfileLandingFragmentQuery.SearchLocationNameByPostCount.getEnableLocation(): Boolean {
    return total() ?: 0 > 0
}

/**
 * Every missing field falls back to "", 0, false or an empty list, so the model never holds null
 * in these fields.
 */
fun CmuProfileLandingFragmentQuery.GetUserInfo.toCmuProfileInfoModel(): CmuProfileInfoModel {
    return CmuProfileInfoModel(
        description = this.communityDescription() ?: "",
        banner = this.communityBanner() ?: "",
        nofFollowers = this.nofFollowers() ?: 0,
        nofPoint = this.nofLikedTags() ?: 0,
        userBadges = this.toUserBadgesModelList() ?: arrayListOf(),
        shareTitle = this.shareMsg()?.title() ?: "",
        shareUrl = this.shareMsg()?.url() ?: "",
        shareRemark = this.shareMsg()?.remark() ?: "",
        id = this.id() ?: "",
        nickname = this.name() ?: "",
        icon = this.imagePath() ?: "",
        postCount = this.postCount() ?: 0,
        level = this.level()?.fragments()?.levelImage()?.level() ?: 0,
        levelImage = this.level()?.fragments()?.levelImage()?.imgInfo()?.imageURL() ?: "",
        levelImageWidth = this.level()?.fragments()?.levelImage()?.imgInfo()?.width() ?: 0,
        levelImageHeight = this.level()?.fragments()?.levelImage()?.imgInfo()?.height() ?: 0,
        isHide = this.isHided() ?: false,
        verifiedBadge = this.verifiedBadge() ?: false,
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
 * Gives null when badges or its list is absent. A null list entry still yields a badge with
 * default values.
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
