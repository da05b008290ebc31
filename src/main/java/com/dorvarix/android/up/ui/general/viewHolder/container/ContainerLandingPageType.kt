/*
 * Names the targets a container can open, each constant carrying a string key in landingType; a
 * key has to be matched against that field, since it differs in case from the constant name.
 */
package com.dorvarix.android.up.ui.general.viewHolder.container

enum class ContainerLandingPageType(val landingType: String) {
    VideoDetail("videoDetail"),
    ArticleDetail("articleDetail"),
    RewardList("rewardList"),
    RewardDetail("rewardDetail"),
    Others("others"),
    RewardListBanner("rewardListBanner"),
    MerchantList("merchantList"),
    VideoCategory("videoCategory"),
    VideoSearch("videoSearch"),
    VideoListing("videoListing"),
    Deeplink("deeplink"),
    MiniProgram("miniprogram"),
    Bookmark("bookmark"),
    ArticleList("articleList")
}
