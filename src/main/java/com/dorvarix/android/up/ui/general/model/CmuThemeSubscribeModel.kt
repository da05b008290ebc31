/*
 * A mutable data class in which every property has a default, so an instance can be built with no
 * arguments and filled in field by field.
 */
package com.dorvarix.android.up.ui.general.model

import com.dorvarix.android.up.ui.general.view.cmuFollowView.ICmuFollowView

/**
 * fdCount and defaultWidthHeight start as null rather than zero, so an unset value stays distinct
 * from a real zero.
 */
data class CmuThemeSubscribeModel(
    var id: String = "",
    var name: String = "",
    var artCount: Int = 0,
    var fdCount: Int? = null,
    var bgImage: String = "",
    var bgImageWidth: Int = 0,
    var bgImageHeight: Int = 0,
    var uBadgeImage: String = "",
    var isShowSubscribeBtn: Boolean = false,
    var isCheckedFollowStatusByApi: Boolean = false,
    var isSubscribed: Boolean = false,
    var listType: String = LT_Main_User,
    var isEndOfList: Boolean = false,
    var showLeaderboardCount: Boolean = false,
    var isLeaderboardCountCenterPosition: Boolean = true,
    var defaultWidthHeight: Float? = null,
    var isShowContainerLine: Boolean = false,
    var gotoProfileLanding: Boolean = false,
    var buttonFollowType: ICmuFollowView.ButtonFollowType = ICmuFollowView.ButtonFollowType.EMPTY,
    var levelImage: String? = "",
    var levelWidth: Int? = 0,
    var levelHeight: Int? = 0,
    var isVerify: Boolean = false
) {
    /**
     * Values for listType, which starts as LT_Main_User; since listType is a plain String, nothing
     * limits it to these three.
     */
    companion object {
        const val LT_Main_User = "lt_main_user"
        const val LT_Theme_User = "lt_theme_user"
        const val LT_Main_Theme = "lt_main_theme"
    }
}
