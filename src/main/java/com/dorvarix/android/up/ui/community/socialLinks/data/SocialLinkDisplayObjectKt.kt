/*
 * Turns two link sources into SocialLinkDisplayObject rows: links from the user-info query and
 * SocialMediaLink entries. Each conversion picks an icon from the type code and replaces null
 * fields with empty strings or lists. For query links, displayLink joins prefix with the path
 * after goneNetworkPrefixForDisplay. For SocialMediaLink, displayLink comes from its link, and the
 * prefix, path and fan fields are left blank. The list helpers convert each entry in order.
 */
@file:JvmName("SocialLinkDisplayObjectKt")

package com.dorvarix.android.up.ui.community.socialLinks.data

import com.amazonaws.appSync.model.CmuGetUserInfoQuery
import com.dorvarix.android.up.R
import com.dorvarix.android.up.ui.community.profileLandingV2.data.SocialMediaLink
import com.dorvarix.android.up.ui.community.profileLandingV2.data.goneNetworkPrefixForDisplay

const val LINK_TYPE_YOUTUBE = "yt"
const val LINK_TYPE_FB = "fb"
/**
 * fbPage and fb both map to the Facebook icon.
 */
const val LINK_TYPE_FB_PAGE = "fbPage"
const val LINK_TYPE_U_BLOG = "ublog"
const val LINK_TYPE_IG = "ig"
const val LINK_TYPE_RED_BOOK = "redbook"
const val LINK_TYPE_MERCHANT_URL = "merchant"
fun CmuGetUserInfoQuery.Link.toSocialLinkDisplayObject(): SocialLinkDisplayObject {
    // An unknown or null type falls back to the general link icon, and displayType becomes "".
    val linkIcon = when (type()) {
        LINK_TYPE_FB_PAGE,
        LINK_TYPE_FB -> R.drawable.link_icn_fb
        LINK_TYPE_IG -> R.drawable.link_icn_ig
        LINK_TYPE_YOUTUBE -> R.drawable.link_icn_yt
        LINK_TYPE_U_BLOG -> R.drawable.link_icn_ublog
        LINK_TYPE_RED_BOOK -> R.drawable.link_icn_xhs
        else -> R.drawable.link_icn_general
    }
    return SocialLinkDisplayObject(
        iconSrc = linkIcon,
        displayType = type() ?: "",
        displayName = name() ?: "",
        displayPrefix = prefix() ?: "",
        displayPath = path() ?: "",
        displayLink = "${prefix() ?: ""}${path()?.let { it.goneNetworkPrefixForDisplay() } ?: ""}",
        displayFansQuestion = fansQuestion() ?: "",
        displayFansOptions = fansOptions() ?: arrayListOf(),
        displayFans = fans() ?: "",
    )
}

fun CmuGetUserInfoQuery.SocialMedia.getSocialLinkDisplayObjectList(): List<SocialLinkDisplayObject> {
    // A null links list gives an empty list, so callers never get null.
    return links()?.map { link ->
        link.toSocialLinkDisplayObject()
    } ?: arrayListOf()
}
fun SocialMediaLink.toSocialLinkDisplayObject(): SocialLinkDisplayObject {
    val linkIcon = when (type) {
        LINK_TYPE_FB_PAGE,
        LINK_TYPE_FB -> R.drawable.link_icn_fb
        LINK_TYPE_IG -> R.drawable.link_icn_ig
        LINK_TYPE_YOUTUBE -> R.drawable.link_icn_yt
        LINK_TYPE_U_BLOG -> R.drawable.link_icn_ublog
        LINK_TYPE_RED_BOOK -> R.drawable.link_icn_xhs
        else -> R.drawable.link_icn_general
    }
    return SocialLinkDisplayObject(
        iconSrc = linkIcon,
        displayType = type ?: "",
        displayName = name ?: "",
        displayPrefix = "",
        displayPath = "",
        displayLink = link?.let { it.goneNetworkPrefixForDisplay() } ?: "",
        displayFansQuestion = "",
        displayFansOptions = arrayListOf(),
        displayFans = "",
    )
}
fun List<SocialMediaLink>.getSocialLinkDisplayObjectList(): List<SocialLinkDisplayObject> {
    // The output has the same size and order as the input, so a row position can be used to index
    // either list.
    return map { link ->
        link.toSocialLinkDisplayObject()
    }
}
