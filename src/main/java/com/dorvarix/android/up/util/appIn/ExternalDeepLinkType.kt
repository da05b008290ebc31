/*
 * Recognises incoming web links that the app can open itself by pairing a host with a path
 * fragment. The companion holds the link schemes, two hosts and the path fragments. getPatterns
 * lists the fragments that count, and genCheckingPath joins each one to its host.
 * checkIsHitDeeplinkPattern then tests a URL against every joined string. Implementers get all
 * three as default methods, so no state is shared and calls may come in any order.
 */
package com.dorvarix.android.up.util.appIn

interface ExternalDeepLinkType {

    companion object {

        const val AppLinkInScheme = "ulapp"
        const val AppLinkInFBScheme = "fbulapp"
        /**
         * These are the two hosts genCheckingPath puts in front of a fragment: four fragments go
         * with the second host and all others with this one.
         */
        const val AppLinkInVerifyHost = "ulifestyle.com.hk"
        const val AppLinkInVerifyHost_UCOMM = "ucommunity.com.hk"

        /**
         * A trailing slash means the fragment only matches when a segment follows it. For example,
         * "ulifestyle.com.hk/reward/55" contains "ulifestyle.com.hk/reward/", while a bare
         * "ulifestyle.com.hk/reward" hits no pattern through this constant.
         */
        const val Reward = "reward/"
        const val RewardList = "reward_list"
        const val RewardThemeList = "reward_theme_list/"
        const val JetSoMarket = "jetso_market_list"
        const val Mission = "mission_list"
        const val Merchant = "merchant"
        const val JetSoMerchantReward = "jetso_merchant_reward"
        const val scoreRecord = "score_record"
        const val Campaign = "campaign/"
        const val CampaignList = "campaign_list"
        const val BookmarkColl = "bookmark"
        const val UserProfile = "user_profile"
        const val UserMenu = "user_menu"
        const val Referral = "share_referral"
        const val UserCouponList = "user_coupon_list"
        const val Login = "app_login"
        const val CmuMain = "community_main"
        const val CmuMainLatest = "community_main/latest"
        const val CmuMainRecommend = "community_main/recommend"
        const val CmuMainExplore = "community_main_explore"
        const val CmuMainFollowing = "community_main_following"
        const val CmuFAQ = "community_faq"
        const val CmuCreatePost = "community_create"
        const val CmuUser = "community_user"
        const val CmuUser2 = "community/user_profile/"
        const val CmuUser3 = "user/"
        const val CmuTheme = "community_theme"
        const val CmuTheme2 = "community/theme/"
        const val CmuTheme3 = "theme/"
        const val CmuThemeList = "community_theme_list"
        const val CmuPost = "community_post"
        const val CmuPost2 = "community/detailpost/"
        const val CmuPost3 = "community/userdetailpost/"
        const val CmuPost4 = "post/"
        const val CmuPost5 = "userdetailpost/"
        const val CmuHashTag = "community_hash/"
        const val CmuHashTag2 = "community/hashtag/"
        const val CmuKOL = "community_kol_list"
        const val CmuPersonalMap = "community_personal_map"
        const val CmuThemeMap = "community_theme_map/"
        const val CmuCampaign = "community_campaign"
        const val CmuSubTheme = "community_subtheme/"
        const val CmuLevelAction = "community_level/action"
        const val CmuLevelRequirement = "community_level/requirement"
        const val CmuLevelBadge = "community_level_badge_page"

        const val MiniProgram = "miniprogram"
        const val MenuTagNameList = "menu_tag_name_list/"
        const val VideoMain = "tv_main_list"
        const val VideoSeriesList = "video_series_list/"
        /**
         * Both spellings are in getPatterns, so a path using either one is recognised.
         */
        const val Calendar = "calander_list"
        const val Calendar2 = "calendar_list"
        const val Notification = "notifications"
        const val Feedback = "app_feedback"
        const val SearchTag = "searchtag/"
        const val SearchKeywordTab = "search/"
        const val LLMSearchLanding = "ai_search_landing"

        const val PlaceDBLanding = "place"
        const val PlaceDBInfo = "place/"
        const val PlaceDBDistrict = "district"
        const val UniversalOnlyUHKTag = "tag/"
        const val UniversalOnlyUHKFTag = "ftag/"
    }

    /**
     * Returns "host/type" with no scheme: "post/" gives "ucommunity.com.hk/post/", and
     * "reward_list" gives "ulifestyle.com.hk/reward_list".
     */
    fun genCheckingPath(type: String): String {
        return when (type) {
            // These four short fragments are paired with the second host; every other value,
            // including strings not declared above, falls to the first host.
            CmuPost5, CmuTheme3, CmuPost4, CmuUser3 -> {
                "${ExternalDeepLinkType.AppLinkInVerifyHost_UCOMM}/$type"
            }
            else -> {
                "${ExternalDeepLinkType.AppLinkInVerifyHost}/$type"
            }
        }
    }

    /**
     * The trailing comments group the fragments by feature, and the order only decides which one
     * checkIsHitDeeplinkPattern tries first. The schemes and hosts are not in this list.
     */
    fun getPatterns(): Array<String> {
        return arrayOf(
            Reward, RewardList, // 1.Reward
            RewardThemeList, JetSoMarket, Mission, Merchant, JetSoMerchantReward, // 2.Jetso
            scoreRecord, Campaign, CampaignList, BookmarkColl, UserProfile, UserMenu, Referral, UserCouponList, Login, // 3.user related
            CmuMain, CmuMainLatest, CmuMainRecommend, CmuMainExplore, CmuMainFollowing, CmuFAQ, CmuCreatePost, CmuUser, CmuUser2, CmuUser3, CmuTheme, CmuTheme2, CmuTheme3, CmuThemeList, CmuPost, CmuPost2, CmuPost3, CmuPost4, CmuPost5, CmuHashTag, CmuHashTag2, // 4.disco related
            CmuKOL, CmuPersonalMap, CmuThemeMap, CmuCampaign, CmuSubTheme, CmuLevelBadge, CmuLevelAction, CmuLevelRequirement, // 5.other disco related
            MiniProgram, // 6.miniprogram
            MenuTagNameList, VideoSeriesList, VideoMain, Calendar, Calendar2, // 7.ulikeit
            Feedback, SearchTag, SearchKeywordTab, Notification, LLMSearchLanding,
            PlaceDBLanding, PlaceDBInfo, PlaceDBDistrict, UniversalOnlyUHKTag, UniversalOnlyUHKFTag, // PlaceDB
        )
    }

    /**
     * This is a plain substring test over the whole URL, so the scheme, query and anything before
     * the host are ignored. A shorter fragment also covers longer ones:
     * "ulifestyle.com.hk/community_main_explore" already hits through "community_main". The result
     * says only whether some pattern hit, not which one.
     */
    fun checkIsHitDeeplinkPattern(url: String): Boolean {
        return getPatterns().any {
            url.contains(genCheckingPath(it))
        }
    }
}
