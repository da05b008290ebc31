package com.dorvarix.android.up.data.model.member

/**
 * Every field has a default, so an instance can be built with no arguments; empty strings and null
 * level stand for unset values, and counts start at -1.
 */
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
