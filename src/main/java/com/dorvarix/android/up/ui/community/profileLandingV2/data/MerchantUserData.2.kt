package com.dorvarix.android.up.ui.community.profileLandingV2.data

import com.amazonaws.appSync.model.CmuGetIsMerchantQuery
import com.amazonaws.appSync.model.CmuGetMerchantInfoQuery

/**
 * A merchant whose name is null or empty is treated as deleted. toMerchantUserData stores "" when
 * merchantInfo or its name is missing.
 */
val MerchantUserData.isDeletedUser: Boolean
        get() = name.isNullOrEmpty()

    val MerchantUserData.firstLabel: String
        get() = label?.firstOrNull() ?: ""

    /**
     * @return Int : number of social media links with a non-empty link, zero if there is none
     * */
    fun MerchantUserData.checkSocialMediaLinkItemExists(): Int {
        return socialMediaLink?.count { !it.link.isNullOrEmpty() } ?: 0
    }

    fun MerchantUserData.getFirstExistsItem(): String {
        val firstItem = socialMediaLink?.firstOrNull { !it.link.isNullOrEmpty() }
        return firstItem?.link ?: ""
    }

    fun MerchantUserData.getFirstExistsItemObj(): SocialMediaLink? {
        return socialMediaLink?.firstOrNull { !it.link.isNullOrEmpty() }
    }

    fun SocialMediaLink.getUrlReplaceHttp(): String {
        return link?.goneNetworkPrefixForDisplay() ?: ""
    }

    fun String.goneNetworkPrefixForDisplay(): String {
        return if (startsWith("http://")) {
            replaceFirst("http://", "")
        } else if (startsWith("https://")) {
            replaceFirst("https://", "")
        } else this
    }

    fun CmuGetMerchantInfoQuery.SearchLocationNameByPostCount.getEnableLocation(): Boolean {
        // A null total counts as zero, so location is disabled.
        return (total() ?: 0) > 0
    }

fun CmuGetMerchantInfoQuery.GetUserInfo.toMerchantUserData(): MerchantUserData {
    return MerchantUserData(
        userId = id() ?: "",
        merchantId = merchantId() ?: "",
        brandName = merchantInfo()?.brandName() ?: "",
        name = merchantInfo()?.name() ?: "",
        logo = merchantInfo()?.logo() ?: "",
        banner = merchantInfo()?.banner() ?: "",
        desc = merchantInfo()?.desc() ?: "",
        facebook = merchantInfo()?.facebook() ?: "",
        instagram = merchantInfo()?.instagram() ?: "",
        address = merchantInfo()?.address() ?: "",
        hotline = merchantInfo()?.hotline() ?: "",
        contactPhone = merchantInfo()?.contactPhone() ?: "",
        email = merchantInfo()?.email() ?: "",
        website = merchantInfo()?.website() ?: "",
        contactEmail = merchantInfo()?.contactEmail() ?: "",
        promotion = merchantInfo()?.promotion() ?: "",
        tags = merchantInfo()?.tags()?.map {
            MerchantInfoTags(
                id = it.id(),
                name = it.name(),
                children =
                it.children()?.map { children ->
                    MerchantInfoTagsChildren(
                        id = children.id(),
                        name = children.name()
                    )
                }
            )
        },
        label = merchantInfo()?.labels()?.toList(),
        hasCertification = verifiedBadge() ?: false,
        imagePath = imagePath() ?: "",
        nofLikedTags = nofLikedTags() ?: 0,
        nofUsersFavorited = nofFollowers() ?: 0,
        postCount = postCount() ?: 0,
        tag1 = merchantInfo()?.tags()?.firstOrNull()?.name() ?: "",
        tag2 = merchantInfo()?.tags()?.firstOrNull()?.children()?.firstOrNull()?.name() ?: "",
        aggTagsFromTwoLevel = merchantInfo()?.tags()?.flatMap { parentTag ->
            parentTag.children().orEmpty().mapNotNull { childTag ->
                childTag.name()?.takeIf { it.isNotEmpty() }
            }
        }.orEmpty(),
        label1 = merchantInfo()?.labels()?.firstOrNull() ?: "",
        socialMediaLink = socialMedia()?.links()?.filter {
            // Links whose path is null or empty are dropped before mapping, so every built link
            // has a non-empty path part.
            it.path()?.isNotEmpty() == true
        }?.map {
            var path = it.path()
            path = path?.substringAfter("https://")
            path = path?.substringAfter("www.")
            SocialMediaLink(
                link = "${it.prefix()}$path",
                type = it.type() ?: "",
                name = it.name() ?: "",
            )
        } ?: emptyList(),
        socialMediaCategory = socialMedia()?.categories() ?: "",
        communityDescription = communityDescription() ?: "",
        shareMsgTitle = shareMsg()?.title() ?: "",
        shareMsgURL = shareMsg()?.url() ?: "",
        shareMsgRemark = shareMsg()?.remark() ?: "",
        earnedVouchers = merchantInfo()?.totalRewards() ?: 0
    )
}
/**
 * This fills only the two ids, which is enough for isMerchantUser. Every other field keeps its
 * default.
 */
fun CmuGetIsMerchantQuery.GetUserInfo.toMerchantUserData(): MerchantUserData {
    return MerchantUserData(
        userId = id() ?: "",
        merchantId = merchantId() ?: "",
    )
}

 /**
  * Both ids must be non-empty; missing ids are stored as "", which makes this false.
  */
 val MerchantUserData.isMerchantUser: Boolean
        get() = !userId.isNullOrEmpty() && !merchantId.isNullOrEmpty()
