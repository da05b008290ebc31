/*
 * Names the container layouts, each constant carrying a string key in layoutType; several keys
 * don't follow their constant names, so a key has to be matched against that field.
 */
package com.dorvarix.android.up.ui.general.viewHolder.container

enum class ContainerLayoutType(val layoutType: String) {
    BANNER("banner"),
    CIRCLE("circle"),
    REWARD_BG_TITLE_ICON_IMAGE("rewardBgTitleIconImage"),
    REWARD_HORIZONTAL("rewardHorizontal"),
    REWARD_VERTICAL("rewardVertical"),
    MERCHANT_HORIZONTAL("merchantHorizontal"),
    REWARD("reward"),
    JETSO_RANK("jetsoRank"),
    FOOD_RANK("foodRank"),
    PLACE_RANK("placeRank"),
    JETSO_CALENDAR("jetsoCalendar"),
    JETSO_MISSION_LIST("missionList"),
    /**
     * The key is rewardList, not a form of the constant name; it equals the landingType of
     * ContainerLandingPageType.RewardList.
     */
    MEMBER_REDEEMED_REWARD_NON_LOGIN("rewardList"),
    MEMBER_REDEEMED_REWARD("redeemedReward"),
    VIDEO_BANNER("videoBanner"),
    VIDEO_SERIES("videoSeries"),
    SHORT_VIDEO_LISTING("shortVideoListing"),
    BIG_CIRCLE("bigCircle"),
    /**
     * The key is compared exactly as spelled here, so any lookup must use this same text.
     */
    SPECIAL_VIDEO_SERIES("speicalVideoSeries"),
    VIDEO_CATEGORY("videoCategory"),
    HOT_FOOD_VIDEO("hotFoodVideo"),
    COMMUNITY_POST_LISTING("communityPostListing"),
    COMMUNITY_4_GRID("community4grid"),
    COMMUNITY_PERSONAL_MENU("communityPersonalMenu"),
    COMMUNITY_POST_LISTING_WITH_HASHTAG("communityPostListingWithHashTag"),
    SQUARE("square"),
    PERSONAL_RECOMMEND("recommend"),
    COLUMN_ARTICLE("columnArticle"),
    /**
     * Shares the key miniprogram with the landingType of ContainerLandingPageType.MiniProgram.
     */
    MINI_PROGRAM("miniprogram"),
    MEMBER_CAMPAIGN("campaign"),
    MEMBER_BOOKMARK("bookmark")
}
