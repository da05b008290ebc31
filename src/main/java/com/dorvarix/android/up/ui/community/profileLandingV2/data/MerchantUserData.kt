/*
 * Holds one merchant's profile as mutable, nullable fields that mostly default to empty strings,
 * and fills it from two AppSync query results. The full merchant info query maps nearly every
 * field and derives the main tag, the sub tags and the social links. The is-merchant query fills
 * only the two ids. Extension helpers then read the model: they check for a deleted user, get the
 * first label, count or pick social links whose link is non-empty, and strip an http or https
 * prefix for display.
 */
package com.dorvarix.android.up.ui.community.profileLandingV2.data

import com.amazonaws.appSync.model.CmuGetIsMerchantQuery
import com.amazonaws.appSync.model.CmuGetMerchantInfoQuery

data class MerchantUserData(
    var userId :String? = "",
    var merchantId :String? = "",
    var brandName :String? = "",
    var name :String? = "",
    var logo :String? = "",
    var banner :String? = "",
    var description : String ? = "",
    var facebook :String? = "",
    var instagram :String? = "",
    var address :String? = "",
    var hotline :String? = "",
    var contactPhone :String? = "",
    var email :String? = "",
    var website :String? = "",
    var contactEmail :String? = "",
    var promotion :String? = "",
    var tags :List<MerchantInfoTags>? = null,
    var label : List<String>? = null,
    var isVerified : Boolean = false,
    var merchantImage : String? = "",
    var followCount : Int = 0,
    var friendCount : Int = 0,
    var postCount : Int = 0,
    var mainTag : String? = "",
    var subTag : String? = "",
    var subTagArray : List<String>? = null,
    var tagImage : String? = "",
    var socialMediaLink : List<SocialMediaLink>? = null,
    var socialMediaCategory : String? = "",
    var communityDesc : String? = "",
    var shareTitle : String? = "",
    var shareUrl : String? = "",
    var shareRemarks : String? = "",
    var totalRewards : Int? = 0,
    var enableMapButton : Boolean? = true
)

/**
 * A null or empty name counts as deleted, so a default instance, or one built from the is-merchant
 * query, reads as deleted.
 */
fun MerchantUserData.isDeletedUser(): Boolean = name.isNullOrEmpty()

    fun MerchantUserData.getFirstLabel(): String = label?.firstOrNull() ?: ""

    /**
     * @return Int : number of social media links with a non-empty link, zero if there is none
     * */
    fun MerchantUserData.checkSocialMediaLinkItemExists(): Int {
        return socialMediaLink?.count { !it.link.isNullOrEmpty() } ?: 0
    }

    /**
     * This uses the same non-empty-link test as the count and object helpers, so they agree, and
     * it returns "" when the list is null or no link qualifies.
     */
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

    /**
     * A null total is treated as 0, so this is true only when the total is at least 1.
     */
    fun CmuGetMerchantInfoQuery.SearchLocationNameByPostCount.getEnableLocation(): Boolean {
        return (total() ?: 0) > 0
    }

fun CmuGetMerchantInfoQuery.GetUserInfo.toMerchantUserData(): MerchantUserData {
    // mainTag and subTag come from the first tag and its first child. subTagArray flattens the
    // child names of every tag, drops null or empty names, and becomes an empty list rather than
    // null. enableMapButton is not passed, so it keeps its default of true.
    return MerchantUserData(
        userId = id() ?: "",
        merchantId = merchantId() ?: "",
        brandName = merchantInfo()?.brandName() ?: "",
        name = merchantInfo()?.name() ?: "",
        logo = merchantInfo()?.logo() ?: "",
        banner = merchantInfo()?.banner() ?: "",
        description = merchantInfo()?.desc() ?: "",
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
            // Nested tag ids and names are copied as given and may stay null.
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
        isVerified = verifiedBadge() ?: false,
        merchantImage = imagePath() ?: "",
        followCount = nofLikedTags() ?: 0,
        friendCount = nofFollowers() ?: 0,
        postCount = postCount() ?: 0,
        mainTag = merchantInfo()?.tags()?.firstOrNull()?.name() ?: "",
        subTag = merchantInfo()?.tags()?.firstOrNull()?.children()?.firstOrNull()?.name() ?: "",
        subTagArray = merchantInfo()?.tags()?.flatMap { parentTag ->
            parentTag.children().orEmpty().mapNotNull { childTag ->
                childTag.name()?.takeIf { it.isNotEmpty() }
            }
        }.orEmpty(),
        tagImage = merchantInfo()?.labels()?.firstOrNull() ?: "",
        socialMediaLink = socialMedia()?.links()?.filter {
            // Links whose path is null or empty are dropped before mapping, so path is non-null
            // below.
            it.path()?.isNotEmpty() == true
        }?.map {
            var path = it.path()
            path = path?.substringAfter("https://")
            path = path?.substringAfter("www.")
            // The link is the prefix, or "" if it is null, followed by the trimmed path.
            SocialMediaLink(
                link = "${it.prefix() ?: ""}$path",
                type = it.type() ?: "",
                name = it.name() ?: "",
            )
        } ?: emptyList(),
        socialMediaCategory = socialMedia()?.categories() ?: "",
        communityDesc = communityDescription() ?: "",
        shareTitle = shareMsg()?.title() ?: "",
        shareUrl = shareMsg()?.url() ?: "",
        shareRemarks = shareMsg()?.remark() ?: "",
        totalRewards = merchantInfo()?.totalRewards() ?: 0
    )
}
/**
 * Only the ids are set, and every other field keeps its default.
 */
fun CmuGetIsMerchantQuery.GetUserInfo.toMerchantUserData(): MerchantUserData {
    return MerchantUserData(
        userId = id() ?: "",
        merchantId = merchantId() ?: "",
    )
}

 /**
  * This is true only when both ids are non-null and non-empty, so the result of either mapper can
  * be tested the same way.
  */
 val MerchantUserData.isMerchantUser: Boolean
        get() = !userId.isNullOrEmpty() && !merchantId.isNullOrEmpty()
