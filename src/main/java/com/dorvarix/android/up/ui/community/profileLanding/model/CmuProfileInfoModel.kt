package com.dorvarix.android.up.ui.community.profileLanding.model

import com.dorvarix.android.up.ui.community.profileLandingV2.data.SocialMediaLink

/**
 * Every field is a mutable var with a non-null default, so an instance built with no arguments is
 * valid: empty strings, zero counts, false flags and empty lists. Only the level image fields may
 * be null.
 */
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
