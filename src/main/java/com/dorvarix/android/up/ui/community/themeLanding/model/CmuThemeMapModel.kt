/*
 * Flattens a theme-landing query result into one holder of web view, share and banner values. The
 * extension reads the share message and only the first banner, and it replaces each missing nested
 * field with an empty string or zero.
 */
package com.dorvarix.android.up.ui.community.themeLanding.model

import com.amazonaws.appSync.model.CmuThemeLandingFragmentQuery

data class CmuThemeMapModel(
    var webviewUrl: String? = "",
    var shareTitle: String? = "",
    var shareUrl: String? = "",
    var shareRemark: String? = "",
    var bannerImageUrl: String? = "",
    var bannerImageWidth: Int = 0,
    var bannerImageHeight: Int = 0,
    var bannerDeeplink: String? = "",
)

/**
 * webUrl passes through unchanged. With a null or empty bannerList, all four banner fields fall
 * back to "" and 0.
 */
fun CmuThemeLandingFragmentQuery.SearchCommunityTagDetail.toCmuProfileInfoModel(webUrl: String? = ""): CmuThemeMapModel {
    return CmuThemeMapModel(
        webviewUrl = webUrl,
        shareTitle = this.themeMapShareMsg()?.title() ?: "",
        shareUrl = this.themeMapShareMsg()?.url() ?: "",
        shareRemark = this.themeMapShareMsg()?.remark() ?: "",
        bannerImageUrl = this.bannerList()?.getOrNull(0)?.imgInfo()?.imageURL() ?: "",
        bannerImageWidth = this.bannerList()?.getOrNull(0)?.imgInfo()?.width() ?: 0,
        bannerImageHeight = this.bannerList()?.getOrNull(0)?.imgInfo()?.height() ?: 0,
        bannerDeeplink = this.bannerList()?.getOrNull(0)?.deeplink() ?: "",
    )
}
