/*
 * Routes an incoming link to an app screen. It matches the decoded, trimmed and lowercased link
 * text against a long chain of keys built by genCheckingPath. It then pulls ids from the path
 * segments or query parameters of the AppInUtil-held appLinkURI, not from the url string itself.
 * Most branches call reset() and then hand off to an AppInUtil or ToPageUtil navigation call,
 * often with a colon-joined entry string built from a scheme string resource and the extracted
 * ids. Branches that need a logged-in user instead open login, set appInStatus to 1 and make
 * gotoDeepLink return false. removeURLStartPattern prepares the article fallback, and
 * deepLinkVerify separately checks that a Uri has both a host and a non-slash path.
 */
package com.dorvarix.android.up.util.appIn

import android.app.Activity
import android.net.Uri
import android.util.Log
import com.dorvarix.android.up.R
import com.dorvarix.android.up.ui.community.bookmark.BookmarkMasterFragment
import com.dorvarix.android.up.ui.community.bookmark.BookmarkMasterFragmentPageModel
import com.dorvarix.android.up.ui.faq.FAQActivity
import com.dorvarix.android.up.ui.interest.model.PAGE_TYPE
import com.dorvarix.android.up.util.LoggerUtil
import com.dorvarix.android.up.util.PreferencesUtils
import com.dorvarix.android.up.util.ToPageUtil
import java.util.Locale

const val InternalDLinkParamFirstForm = "{[ulFirst]}"
/**
 * Literal marker text spliced into hashtag entry strings. The community_hash branch puts it after
 * the hashtag, and the community/hashtag branch puts it before, so the two branches produce
 * differently shaped entries.
 */
const val InternalDLinkParamSlashForm = "{[ulSlash]}"

/**
 * A single anonymous instance that uses only ExternalDeepLinkType's own members. Every branch key
 * in gotoDeepLink is produced through it.
 */
val externalDeepLinkType = object : ExternalDeepLinkType {}

/**
 * Lets AppInUtil extensions call genCheckingPath directly. The returned text is tested with
 * contains against the lowercased link, so its exact form decides which branch of gotoDeepLink a
 * link reaches.
 */
fun AppInUtil.genCheckingPath(type: String) =
        externalDeepLinkType.genCheckingPath(type)

/**
 * Returns the input unchanged unless it starts with one of the listed prefixes. Matching is
 * case-sensitive, so only the exact spellings written here are recognised, and the two custom
 * schemes are recognised only in lowercase.
 */
fun removeURLStartPattern(pattern: String): String {
    var result = pattern
    if (pattern.startsWith("https://") || pattern.startsWith("Https://") || pattern.startsWith("HTTPS://")) {
        // replace removes every occurrence, not only the leading one. Once any https spelling
        // leads, all three spellings are also removed wherever they appear later, for example
        // inside a query value that carries a second link.
        result = pattern.replace("https://", "").replace("Https://", "").replace("HTTPS://", "")
    } else if (pattern.startsWith("http://") || pattern.startsWith("Http://") || pattern.startsWith("HTTP://")) {
        result = pattern.replace("http://", "").replace("Http://", "").replace("HTTP://", "")
    } else if (pattern.startsWith("ulapp://")) {
        result = pattern.replace("ulapp://", "")
    } else if (pattern.startsWith("fbulapp://")) {
        result = pattern.replace("fbulapp://", "")
    }
    return result
}

/**
 * Picks one destination for the link and returns true, unless the chosen branch needs login and
 * the user is logged out. Besides its parameters, it reads appLinkURI, appUniversalIn and
 * cmuScrollToComment from AppInUtil, and writes appInStatus and appCampaignId there.
 */
fun AppInUtil.gotoDeepLink(activity: Activity, url: String): Boolean {
    LoggerUtil.devInfoLogger("AppInUtil", "gotoDeepLink $url")
    // Stays true for the fallback and for any branch that finds no id and does nothing. Only the
    // login-gated branches set it to false.
    var canIn = true

    // Percent-escapes are turned back into characters, so keys written plainly still match encoded
    // links. This decoded text is used only to choose a branch and for the article fallback. Ids
    // always come from appLinkURI.
    val linkWithDecode = Uri.decode(url)
    // when stops at the first true branch, and each test is a substring check. The order of
    // branches therefore decides routing, and moving a shorter key above a longer key whose text
    // contains it can redirect links, for example community_main above community_main/latest or
    // place above place/.
    when {
        // The trim predicate drops leading and trailing characters whose code is at or below a
        // space, which covers spaces and control characters. Lowercasing uses the default locale.
        // When appUniversalIn is false this branch is skipped and the link is tested against the
        // later keys.
        linkWithDecode.trim { it <= ' ' }.lowercase(Locale.getDefault())
                .contains(genCheckingPath("tag/")) && appUniversalIn ||
        linkWithDecode.trim { it <= ' ' }.lowercase(Locale.getDefault())
                .contains(genCheckingPath("ftag/")) && appUniversalIn -> {
            // If appLinkURI or its segments are null, this branch does nothing: no reset, no
            // navigation, and the function returns true.
            var pathSegmentList = appLinkURI?.pathSegments
            if (pathSegmentList != null) {
                for (pathSegment in pathSegmentList) {
                    // Segment comparison is exact and case-sensitive, unlike the lowercased branch
                    // test. A path spelled with capitals can therefore select this branch yet
                    // match no segment, leaving nothing done.
                    if (pathSegment.equals("tag") ||
                            pathSegment.equals("ftag")) {
                        pathSegmentList
                                .indexOf(pathSegment)
                                .let {
                                    // Values are read by position after the matched segment. For
                                    // segments tag, food, 12 this gives tagType food and tagId 12.
                                    // Missing positions become "". indexOf finds the same first
                                    // occurrence that the loop stopped on.
                                    val tagType = pathSegmentList.getOrNull(it + 1) ?: ""
                                    val tagId = pathSegmentList.getOrNull(it.plus(2)) ?: ""
                                    // reset() runs only after the keyword segment is found, just
                                    // before navigation.
                                    reset()
                                    AppInUtil.uhkTagOrFTagLinkIn(
                                            activity,
                                            tagType,
                                            tagId,
                                            true
                                    )
                                }
                        // Only the first matching segment is used, and later repeats of the
                        // keyword are ignored.
                        break
                    }
                }
            }
        }
        // Unlike the tag branch, this one does not depend on appUniversalIn.
        linkWithDecode.trim { it <= ' ' }.lowercase(Locale.getDefault())
                .contains(genCheckingPath("reward/")) -> {
            var pathSegmentList = appLinkURI?.pathSegments
            if (pathSegmentList != null) {
                for (pathSegment in pathSegmentList) {
                    if (pathSegment.equals("reward")) {
                        pathSegmentList
                                .indexOf(pathSegment)
                                .let {
                                    // Every non-digit is removed, so a segment 12ab3 becomes 123.
                                    // A segment with no digits, or a missing one, gives "", which
                                    // is still passed on to rewardLinkIn.
                                    val tagId = Regex("[^0-9]").replace(pathSegmentList.getOrNull(it + 1) ?: "", "")
                                    reset()
                                    AppInUtil.rewardLinkIn(activity, tagId, true)
                                }
                        break
                    }
                }
            }
        }
        // The campaign id is extracted before the login check, so it is read even for logged-out
        // users.
        linkWithDecode.trim { it <= ' ' }.lowercase(Locale.getDefault())
                .contains(genCheckingPath("campaign/")) -> {
            val pref = PreferencesUtils.getInstance(activity)
            var tmpCampaignId = ""
            var pathSegmentList = appLinkURI?.pathSegments
            if (pathSegmentList != null) {
                for (pathSegment in pathSegmentList) {
                    if (pathSegment.equals("campaign")) {
                        pathSegmentList
                                .indexOf(pathSegment)
                                .let {
                                    tmpCampaignId = Regex("[^0-9]").replace(pathSegmentList.getOrNull(it + 1) ?: "", "")
                                }
                        break
                    }
                }
            }
            // Stored on AppInUtil before the login check, so it holds the extracted id, possibly
            // "", whether or not navigation happens now.
            appCampaignId = tmpCampaignId
            if (pref.isLogin) {
                reset()
                AppInUtil.campaignLinkIn(activity, tmpCampaignId, true)
            } else {
                canIn = false
                appInStatus = 1
                AppInUtil.goToLoginActivity(activity, true)
            }
        }
        // This key has no trailing slash, so any link whose text contains it matches, with or
        // without a following id.
        linkWithDecode.trim { it <= ' ' }.lowercase(Locale.getDefault())
                .contains(genCheckingPath("miniprogram")) -> {

            var tmpCampaignId = ""
            var pathSegmentList = appLinkURI?.pathSegments
            if (pathSegmentList != null) {
                for (pathSegment in pathSegmentList) {
                    if (pathSegment.equals("miniprogram")) {
                        pathSegmentList
                                .indexOf(pathSegment)
                                .let {
                                    tmpCampaignId = Regex("[^0-9]").replace(pathSegmentList.getOrNull(it + 1) ?: "", "")
                                }
                        break
                    }
                }
            }
            reset()
            // An empty id, whether from a missing segment or one without digits, opens the list
            // screen. Any digits open that specific mini program.
            if (tmpCampaignId == "") {
                AppInUtil.miniProgramListLinkIn(activity, true)
            } else {
                AppInUtil.miniProgramLinkIn(activity, tmpCampaignId, true)
            }
        }
        // The id after menu_tag_name_list is passed raw, with no digit filtering.
        linkWithDecode.trim { it <= ' ' }.lowercase(Locale.getDefault())
                .contains(genCheckingPath("menu_tag_name_list/")) -> {
            var cmuTagNameListMenuId = ""
            val pathSegmentList = appLinkURI?.pathSegments
            if (pathSegmentList != null) {
                for (pathSegment in pathSegmentList) {
                    if (pathSegment.equals("menu_tag_name_list")) {
                        pathSegmentList
                                .indexOf(pathSegment)
                                .let {
                                    cmuTagNameListMenuId = pathSegmentList.getOrNull(it + 1) ?: ""
                                }
                        break
                    }
                }
            }
            // With no id found, nothing happens, reset() is not called and the function still
            // returns true.
            if (cmuTagNameListMenuId != "") {
                reset()
                AppInUtil.menuTagNameListLinkIn(activity, cmuTagNameListMenuId, true)
            }
        }
        // Opens a fixed main-page tab by name and reads no ids from the link.
        linkWithDecode.trim { it <= ' ' }.lowercase(Locale.getDefault())
                .contains(genCheckingPath("jetso_market_list")) -> {
            reset()
            ToPageUtil.toMainPage(activity, "JetSoFragment")
        }
        // The entry type is taken as-is from a string resource, with no colon suffix added.
        linkWithDecode.trim { it <= ' ' }.lowercase(Locale.getDefault())
                .contains(genCheckingPath("campaign_list")) -> {
            reset()
            val campaignEntryType = activity.getString(R.string.deeplink_scheme_member_campaign)
            ToPageUtil.generalLinkIn(activity, campaignEntryType, false)
        }
        linkWithDecode.trim { it <= ' ' }.lowercase(Locale.getDefault())
                .contains(genCheckingPath("mission_list")) -> {
            reset()
            ToPageUtil.toMissionPage(activity, false)
        }
        linkWithDecode.trim { it <= ' ' }.lowercase(Locale.getDefault())
                .contains(genCheckingPath("user_menu")) -> {
            reset()
            val userMenuEntryType = activity.getString(R.string.deeplink_scheme_user_menu)
            ToPageUtil.generalLinkIn(activity, userMenuEntryType, false)
        }
        // Login-gated. The logged-in path opens the edit page without any id from the link.
        linkWithDecode.trim { it <= ' ' }.lowercase(Locale.getDefault())
                .contains(genCheckingPath("user_profile")) -> {
            if (PreferencesUtils.getInstance(activity).isLogin) {
                reset()
                ToPageUtil.toEditPage(activity, false)
            } else {
                canIn = false
                appInStatus = 1
                AppInUtil.goToLoginActivity(activity, true)
            }
        }
        // Kept above reward_list, so links containing this longer key are handled here first.
        linkWithDecode.trim { it <= ' ' }.lowercase(Locale.getDefault())
                .contains(genCheckingPath("reward_theme_list/")) -> {
            var themeType = ""
            var themeId = ""
            val pathSegmentList = appLinkURI?.pathSegments
            if (pathSegmentList != null) {
                for (pathSegment in pathSegmentList) {
                    if (pathSegment.equals("reward_theme_list")) {
                        pathSegmentList
                                .indexOf(pathSegment)
                                .let {
                                    // With segments reward_theme_list, A, 7 this gives themeType A
                                    // and themeId 7. With only reward_theme_list, 7 the swap below
                                    // yields themeId 7 and themeType "".
                                    themeType = pathSegmentList.getOrNull(it + 1) ?: ""
                                    themeId = pathSegmentList.getOrNull(it.plus(2)) ?: ""
                                    // a single segment is the theme id, not the type
                                    if (themeId.isEmpty()) {
                                        themeId = themeType
                                        themeType = ""
                                    }
                                }
                        break
                    }
                }
            }
            // reset() and navigation happen even when the keyword segment is not found, in which
            // case both theme values are "".
            reset()
            ToPageUtil.toRewardListPage(
                    activity,
                    true,
                    false,
                    "",
                    "",
                    themeId,
                    themeType,
                    true
            )
        }

        linkWithDecode.trim { it <= ' ' }.lowercase(Locale.getDefault())
                .contains(genCheckingPath("reward_list")) -> {
            var tmpRewardListIndex = ""
            val pathSegmentList = appLinkURI?.pathSegments
            if (pathSegmentList != null) {
                for (pathSegment in pathSegmentList) {
                    if (pathSegment.equals("reward_list")) {
                        pathSegmentList
                                .indexOf(pathSegment)
                                .let {
                                    // The index is taken raw from the next segment and may be ""
                                    // when the segment is absent. Navigation still proceeds either
                                    // way.
                                    tmpRewardListIndex = pathSegmentList.getOrNull(it + 1) ?: ""
                                }
                        break
                    }
                }
            }
            reset()
            ToPageUtil.toRewardListPage(
                    activity,
                    true,
                    false,
                    "",
                    "",
                    tmpRewardListIndex,
                    "",
                    false
            )
        }

        //link_jetso_merchant_reward
        linkWithDecode.trim { it <= ' ' }.lowercase(Locale.getDefault())
                .contains(genCheckingPath("jetso_merchant_reward")) -> {
            // Kept above the merchant branch. Both are substring tests and this key's text
            // contains merchant, so swapping the two could send these links to the merchant
            // profile instead.
            reset()
            ToPageUtil.toNewMerchantPage(activity)
        }

        linkWithDecode.trim { it <= ' ' }.lowercase(Locale.getDefault())
                .contains(genCheckingPath("merchant")) -> {
            var tmpMerchantUID = ""
            var tmpMerchantNAME = ""
            val pathSegmentList = appLinkURI?.pathSegments
            if (pathSegmentList != null) {
                for (pathSegment in pathSegmentList) {
                    if (pathSegment.equals("merchant")) {
                        pathSegmentList
                                .indexOf(pathSegment)
                                .let {
                                    // The UID is reduced to digits while the name segment is
                                    // passed unchanged. A missing name leaves tmpMerchantNAME as
                                    // "".
                                    tmpMerchantUID = Regex("[^0-9]").replace(pathSegmentList.getOrNull(it + 1) ?: "", "")
                                    val tagNAME = pathSegmentList.getOrNull(it.plus(2))
                                    if (tagNAME != null) {
                                        tmpMerchantNAME = tagNAME
                                    }
                                }
                        break
                    }
                }
            }
            // Navigation runs even if no merchant segment was found, passing empty UID and name.
            reset()
            ToPageUtil.toMerchantProfilePage(
                    activity,
                    tmpMerchantUID,
                    tmpMerchantNAME
            )

        }
        linkWithDecode.trim { it <= ' ' }.lowercase(Locale.getDefault())
                .contains(genCheckingPath("video_series_list/")) -> {
            var seriesId = ""
            val pathSegmentList = appLinkURI?.pathSegments
            if (pathSegmentList != null) {
                for (pathSegment in pathSegmentList) {
                    if (pathSegment.equals("video_series_list")) {
                        pathSegmentList
                                .indexOf(pathSegment)
                                .let {
                                    seriesId = pathSegmentList.getOrNull(it + 1) ?: ""
                                }
                        break
                    }
                }
            }
            // An empty series id means no navigation, no reset() and a true result.
            if (seriesId != "") {
                reset()
                AppInUtil.videoSeriesListLinkIn(activity, seriesId)
            }
        }
        linkWithDecode.trim { it <= ' ' }.lowercase(Locale.getDefault())
                .contains(genCheckingPath("share_referral")) -> {
            // The referral code comes only from the rfcode query parameter. If it is absent, an
            // empty code is passed to the referral page.
            val tmpReferralCode = appLinkURI?.getQueryParameter("rfcode")
            var refCode = ""
            if (tmpReferralCode != null) {
                refCode = tmpReferralCode
            }
            reset()
            ToPageUtil.toReferralPage(activity, refCode, true)
        }
        linkWithDecode.trim { it <= ' ' }.lowercase(Locale.getDefault())
                .contains(genCheckingPath("user_coupon_list")) -> {
            if (PreferencesUtils.getInstance(activity).isLogin) {
                reset()
                // Unlike most branches, the entry passed here is a fixed string whose text after
                // the colon does not come from the link.
                ToPageUtil.generalLinkIn(activity, "user_coupon_list:\u53ef\u4f7f\u7528", false)
            } else {
                canIn = false
                appInStatus = 1
                AppInUtil.goToLoginActivity(activity, true)
            }
        }
        linkWithDecode.trim { it <= ' ' }.lowercase(Locale.getDefault())
                .contains(genCheckingPath("score_record")) -> {
            if (PreferencesUtils.getInstance(activity).isLogin) {
                reset()
                ToPageUtil.toOverViewPage(activity)
            } else {
                canIn = false
                appInStatus = 1
                AppInUtil.goToLoginActivity(activity, true)
            }
        }
        // Both spellings of the key lead to the same calendar page.
        linkWithDecode.trim { it <= ' ' }.lowercase(Locale.getDefault())
                .contains(genCheckingPath("calander_list")) ||
                linkWithDecode.trim { it <= ' ' }.lowercase(Locale.getDefault())
                        .contains(genCheckingPath("calendar_list")) -> {
            reset()
            ToPageUtil.toJetSoCalendarPage(activity)
        }
        linkWithDecode.trim { it <= ' ' }.lowercase(Locale.getDefault())
                .contains(genCheckingPath("tv_main_list")) -> {
            reset()
            ToPageUtil.toMainPage(activity, "TVMainFragment")
        }

        linkWithDecode.trim { it <= ' ' }.lowercase(Locale.getDefault())
                .contains(genCheckingPath("community_main_explore")) -> {
            reset()
            val toEntryType = activity.getString(R.string.deeplink_scheme_cmu_main_landing_explore)
            ToPageUtil.generalLinkIn(activity, toEntryType, false)
        }
        // The two community_main/ variants sit above the plain community_main branch so their more
        // specific keys are tested first.
        linkWithDecode.trim { it <= ' ' }.lowercase(Locale.getDefault())
                .contains(genCheckingPath("community_main/latest")) -> {
            reset()
            val toEntryType = activity.getString(R.string.deeplink_scheme_cmu_main_landing_post_latest)
            ToPageUtil.generalLinkIn(activity, toEntryType, false)
        }

        linkWithDecode.trim { it <= ' ' }.lowercase(Locale.getDefault())
                .contains(genCheckingPath("community_main/recommend")) -> {
            reset()
            val toEntryType = activity.getString(R.string.deeplink_scheme_cmu_main_landing_post_recommend)
            ToPageUtil.generalLinkIn(activity, toEntryType, false)
        }

        linkWithDecode.trim { it <= ' ' }.lowercase(Locale.getDefault())
                .contains(genCheckingPath("community_main_following")) -> {
            reset()
            val toEntryType = activity.getString(R.string.deeplink_scheme_cmu_main_landing_following)
            ToPageUtil.generalLinkIn(activity, toEntryType, false)
        }
        // Catches remaining community_main links after the latest, recommend, explore and
        // following variants above.
        linkWithDecode.trim { it <= ' ' }.lowercase(Locale.getDefault())
                .contains(genCheckingPath("community_main")) -> {
            reset()
            val toEntryType = activity.getString(R.string.deeplink_scheme_cmu_main_landing)
            ToPageUtil.generalLinkIn(activity, toEntryType, false)
        }
        linkWithDecode.trim { it <= ' ' }.lowercase(Locale.getDefault())
                .contains(genCheckingPath("community_user")) -> {
            val toEntryType = activity.getString(R.string.deeplink_scheme_cmu_profile)
            // The user id comes only from the u query parameter. If it is absent, the entry
            // becomes the entry type followed by a bare colon.
            var extraParameters = appLinkURI?.getQueryParameter("u")
                    ?: ""
            val userId = "$toEntryType:$extraParameters"
            reset()
            ToPageUtil.generalLinkIn(activity, userId, false)
        }
        //link_community_user_profile_id
        linkWithDecode.trim { it <= ' ' }.lowercase(Locale.getDefault())
                .contains(genCheckingPath("community/user_profile/")) -> {
            val toEntryType = activity.getString(R.string.deeplink_scheme_cmu_profile)
            // Starts from the u query value but is overwritten once a user_profile segment is
            // found. If user_profile is the last segment, the override sets it to "" even when u
            // was present.
            var extraParameters = appLinkURI?.getQueryParameter("u")
                    ?: ""
            var pathSegmentList = appLinkURI?.pathSegments
            if (pathSegmentList != null) {
                for (pathSegment in pathSegmentList) {
                    if (pathSegment.equals("user_profile")) {
                        pathSegmentList
                                .indexOf(pathSegment)
                                .let {
                                    extraParameters = pathSegmentList.getOrNull(it + 1) ?: ""
                                }
                        break
                    }
                }
            }

            // For segments community, user_profile, 88 the entry becomes the profile entry type
            // followed by :88.
            val userId = "$toEntryType:$extraParameters"

            reset()
            ToPageUtil.generalLinkIn(activity, userId, false)
        }
        //link_community_user_id
        linkWithDecode.trim { it <= ' ' }.lowercase(Locale.getDefault())
                .contains(genCheckingPath("user/")) -> {
            val toEntryType = activity.getString(R.string.deeplink_scheme_cmu_profile)
            // Same pattern as the branch above, keyed on a segment named user. Any user segment
            // found in the path overrides the u query value.
            var extraParameters = appLinkURI?.getQueryParameter("u")
                    ?: ""
            var pathSegmentList = appLinkURI?.pathSegments
            if (pathSegmentList != null) {
                for (pathSegment in pathSegmentList) {
                    if (pathSegment.equals("user")) {
                        pathSegmentList
                                .indexOf(pathSegment)
                                .let {
                                    extraParameters = pathSegmentList.getOrNull(it + 1) ?: ""
                                }
                        break
                    }
                }
            }

            val userId = "$toEntryType:$extraParameters"

            reset()
            ToPageUtil.generalLinkIn(activity, userId, false)
        }

        linkWithDecode.trim { it <= ' ' }.lowercase(Locale.getDefault())
                .contains(genCheckingPath("community_post")) -> {
            val postDetailEntryType = activity.getString(R.string.deeplink_scheme_cmu_post)
            var articleId = ""
            var tagId = ""
            // When the pi query parameter exists, both ids come from the query, pi and ti. The
            // path is read only when pi is absent.
            if (appLinkURI?.getQueryParameter("pi") != null) {
                articleId = appLinkURI?.getQueryParameter("pi")
                        ?: ""
                tagId = appLinkURI?.getQueryParameter("ti")
                        ?: ""
            } else {
                var pathSegmentList = appLinkURI?.pathSegments
                if (pathSegmentList != null) {
                    for (pathSegment in pathSegmentList) {
                        if (pathSegment.equals("community_post")) {
                            pathSegmentList
                                    .indexOf(pathSegment)
                                    .let {
                                        // Positional read. Segments community_post, 55, 9 give
                                        // articleId 55 and tagId 9. Missing positions become "".
                                        articleId =
                                                pathSegmentList.getOrNull(it + 1) ?: ""
                                        tagId = pathSegmentList.getOrNull(it.plus(2)) ?: ""
                                    }
                            break
                        }
                    }
                }
            }
            // A missing tag still leaves the trailing colon, for example the post entry type
            // followed by :55: with nothing after it.
            val entry = "$postDetailEntryType:$articleId:$tagId"
            reset()
            // cmuScrollToComment is read here after reset() has run. The community_theme_list
            // branch instead copies it before calling reset().
            ToPageUtil.generalLinkIn(activity, entry, cmuScrollToComment)
        }

        linkWithDecode.trim { it <= ' ' }.lowercase(Locale.getDefault())
                .contains(genCheckingPath("app_feedback")) -> {
            reset()
            ToPageUtil.toFeedBackPage(activity)
        }

        //link_community_detail_post_id
        linkWithDecode.trim { it <= ' ' }.lowercase(Locale.getDefault())
                .contains(genCheckingPath("community/detailpost/")) -> {
            val postDetailEntryType = activity.getString(R.string.deeplink_scheme_cmu_post)
            var pstId = ""
            var tagId = ""
            val pathSegmentList = appLinkURI?.pathSegments
            if (pathSegmentList != null) {
                for (pathSegment in pathSegmentList) {
                    if (pathSegment.equals("detailpost")) {
                        pathSegmentList
                                .indexOf(pathSegment)
                                .let {
                                    // Segments detailpost, 55, 9 give pstId 55 and tagId 9. This
                                    // is the only post branch that reads a second id from the
                                    // path.
                                    pstId = pathSegmentList.getOrNull(it + 1) ?: ""
                                    tagId = pathSegmentList.getOrNull(it.plus(2)) ?: ""
                                }
                        break
                    }
                }
            }
            Log.d("AppInUtil", "detailpost: pstId: $pstId tagId: $tagId")
            val entry = "$postDetailEntryType:$pstId:$tagId"

            reset()
            ToPageUtil.generalLinkIn(activity, entry, cmuScrollToComment)
        }

        linkWithDecode.trim { it <= ' ' }.lowercase(Locale.getDefault())
                .contains(genCheckingPath("community/userdetailpost/")) -> {
            val postDetailEntryType = activity.getString(R.string.deeplink_scheme_cmu_post)
            var pstId = ""
            var tagId = ""
            val pathSegmentList = appLinkURI?.pathSegments
            if (pathSegmentList != null) {
                for (pathSegment in pathSegmentList) {
                    if (pathSegment.equals("userdetailpost")) {
                        pathSegmentList
                                .indexOf(pathSegment)
                                .let {
                                    // Only the post id is read, so tagId stays "" and the entry
                                    // ends with a colon.
                                    pstId = pathSegmentList.getOrNull(it + 1) ?: ""
                                }
                        break
                    }
                }
            }
            Log.d("AppInUtil", "detailpost: pstId: $pstId tagId: $tagId")
            val entry = "$postDetailEntryType:$pstId:$tagId"

            reset()
            ToPageUtil.generalLinkIn(activity, entry, cmuScrollToComment)
        }
        // Tested after the community/detailpost/ and community/userdetailpost/ branches, so links
        // with those longer keys never reach it.
        linkWithDecode.trim { it <= ' ' }.lowercase(Locale.getDefault())
                .contains(genCheckingPath("post/")) -> {
            val postDetailEntryType = activity.getString(R.string.deeplink_scheme_cmu_post)
            var pstId = ""
            var tagId = ""
            val pathSegmentList = appLinkURI?.pathSegments
            if (pathSegmentList != null) {
                for (pathSegment in pathSegmentList) {
                    if (pathSegment.equals("post")) {
                        pathSegmentList
                                .indexOf(pathSegment)
                                .let {
                                    pstId = pathSegmentList.getOrNull(it + 1) ?: ""
                                }
                        break
                    }
                }
            }
            Log.d("AppInUtil", "detailpost: pstId: $pstId tagId: $tagId")
            val entry = "$postDetailEntryType:$pstId:$tagId"

            reset()
            ToPageUtil.generalLinkIn(activity, entry, cmuScrollToComment)
        }
        // Placed after community/userdetailpost/, so only links without that longer key arrive
        // here. Extraction is the same as in that branch.
        linkWithDecode.trim { it <= ' ' }.lowercase(Locale.getDefault())
                .contains(genCheckingPath("userdetailpost/")) -> {
            val postDetailEntryType = activity.getString(R.string.deeplink_scheme_cmu_post)
            var pstId = ""
            var tagId = ""
            val pathSegmentList = appLinkURI?.pathSegments
            if (pathSegmentList != null) {
                for (pathSegment in pathSegmentList) {
                    if (pathSegment.equals("userdetailpost")) {
                        pathSegmentList
                                .indexOf(pathSegment)
                                .let {
                                    pstId = pathSegmentList.getOrNull(it + 1) ?: ""
                                }
                        break
                    }
                }
            }
            Log.d("AppInUtil", "detailpost: pstId: $pstId tagId: $tagId")
            val entry = "$postDetailEntryType:$pstId:$tagId"

            reset()
            ToPageUtil.generalLinkIn(activity, entry, cmuScrollToComment)
        }
        //link_community_bookmark
        linkWithDecode.trim { it <= ' ' }.lowercase(Locale.getDefault())
                .contains(genCheckingPath("bookmark")) -> {
            // All three values come from query parameters and default to "". The type string is
            // turned into a tab position by BookmarkMasterFragment.
            val userId = appLinkURI?.getQueryParameter("user") ?: ""
            val folderId = appLinkURI?.getQueryParameter("folder") ?: ""
            val bookmarkType = appLinkURI?.getQueryParameter("type") ?: ""
            val isLogin = PreferencesUtils.getInstance(activity).isLogin
            // Login-gated. On the logged-in path the page model carries the folder, the user, a
            // fixed Deeplink entry type and the initial tab.
            if (isLogin) {
                reset()
                ToPageUtil.toBookMarkCollDetailPage(
                        context,
                        BookmarkMasterFragmentPageModel().apply {
                            bookMarkFolderId = folderId
                            bookMarkUserId = userId
                            entryType = "Deeplink"
                            initPage = BookmarkMasterFragment.convertServerTypeToBookmarkMasterTabsPos(bookmarkType)
                        }
                )
            } else {
                canIn = false
                appInStatus = 1
                AppInUtil.goToLoginActivity(activity, true)
            }
        }
        //link_community_theme_list
        linkWithDecode.trim { it <= ' ' }.lowercase(Locale.getDefault())
                .contains(genCheckingPath("community_theme_list")) -> {
            val clusterEntryType = activity.getString(R.string.deeplink_scheme_cmu_theme_list)
            // Copied before reset() so the value passed on is the one held before reset runs.
            val scrollToComment = cmuScrollToComment
            reset()
            ToPageUtil.generalLinkIn(activity, clusterEntryType, scrollToComment)
        }

        //link_community_theme_map_id
        linkWithDecode.trim { it <= ' ' }.lowercase(Locale.getDefault())
                .contains(genCheckingPath("community_theme_map/")) -> {
            // Kept above community_theme, whose key text it contains, so map links are handled
            // here.
            val themeEntryType = activity.getString(R.string.deeplink_scheme_community_theme_map)
            var themeId = ""
            val pathSegmentList = appLinkURI?.pathSegments
            if (pathSegmentList != null) {
                for (pathSegment in pathSegmentList) {
                    if (pathSegment.equals("community_theme_map")) {
                        pathSegmentList
                                .indexOf(pathSegment)
                                .let {
                                    themeId = pathSegmentList.getOrNull(it + 1) ?: ""
                                }
                        break
                    }
                }
            }

            Log.d("AppInUtil", "cmuThemeMapLaunch: themeId: $themeId")
            val path = "$themeEntryType:$themeId"
            reset()
            ToPageUtil.generalLinkIn(activity, path, false)
        }

        //link_community_theme_landing_id
        linkWithDecode.trim { it <= ' ' }.lowercase(Locale.getDefault())
                .contains(genCheckingPath("community_theme")) -> {
            val themeEntryType = activity.getString(R.string.deeplink_scheme_cmu_theme_landing)
            // Only ti feeds the entry, and tt is read but not used to build it.
            val extraParameters = appLinkURI?.getQueryParameter("tt")
            var tagId = appLinkURI?.getQueryParameter("ti")
                    ?: ""
            if (tagId.isEmpty()) {
                // Fallback uses a fixed position rather than one relative to a keyword. For
                // segments community_theme, 42 this takes 42. With a single segment the result is
                // "".
                tagId = appLinkURI?.pathSegments?.getOrNull(1) ?: ""
                Log.d("AppInUtil", "tagId: ${appLinkURI?.pathSegments}")
            }

            Log.d("AppInUtil", "tagId: $tagId")
            val url = "$themeEntryType:$tagId"

            reset()
            ToPageUtil.generalLinkIn(activity, url, false)
        }

        linkWithDecode.trim { it <= ' ' }.lowercase(Locale.getDefault())
                .contains(genCheckingPath("community/theme/")) -> {
            val themeEntryType = activity.getString(R.string.deeplink_scheme_cmu_theme_landing)
            var extraParameters = appLinkURI?.getQueryParameter("tt")
            var tagId = appLinkURI?.getQueryParameter("ti")
                    ?: ""
            var pathSegmentList = appLinkURI?.pathSegments
            if (pathSegmentList != null) {
                for (pathSegment in pathSegmentList) {
                    if (pathSegment.equals("theme")) {
                        pathSegmentList
                                .indexOf(pathSegment)
                                .let {
                                    // Once a theme segment is found, both path values overwrite
                                    // the query values, even to "". For segments community, theme,
                                    // food, 8 the tagId becomes 8.
                                    extraParameters =
                                            pathSegmentList.getOrNull(it + 1) ?: ""
                                    tagId = pathSegmentList.getOrNull(it.plus(2)) ?: ""
                                }
                        break
                    }
                }
            }

            Log.d("AppInUtil", "tagId: $tagId")
            val url = "$themeEntryType:$tagId"

            reset()
            ToPageUtil.generalLinkIn(activity, url, false)
        }
        //link_community_theme_id
        linkWithDecode.trim { it <= ' ' }.lowercase(Locale.getDefault())
                .contains(genCheckingPath("theme/")) -> {
            val themeEntryType = activity.getString(R.string.deeplink_scheme_cmu_theme_landing)
            var extraParameters = appLinkURI?.getQueryParameter("tt")
            var tagId = appLinkURI?.getQueryParameter("ti")
                    ?: ""
            var pathSegmentList = appLinkURI?.pathSegments
            if (pathSegmentList != null) {
                for (pathSegment in pathSegmentList) {
                    if (pathSegment.equals("theme")) {
                        pathSegmentList
                                .indexOf(pathSegment)
                                .let {
                                    extraParameters =
                                            pathSegmentList.getOrNull(it + 1) ?: ""
                                    // Same positional rule as the community/theme/ branch. The
                                    // tagId is the second segment after theme, so theme, food, 8
                                    // gives 8.
                                    tagId = pathSegmentList.getOrNull(it.plus(2)) ?: ""
                                }
                        break
                    }
                }
            }

            Log.d("AppInUtil", "tagId: $tagId")
            val url = "$themeEntryType:$tagId"

            reset()
            ToPageUtil.generalLinkIn(activity, url, false)
        }

        //link_community_hash_id
        linkWithDecode.trim { it <= ' ' }.lowercase(Locale.getDefault())
                .contains(genCheckingPath("community_hash/")) -> {
            val hashTagDetailEntryType = activity.getString(R.string.deeplink_scheme_cmu_hashtag_detail)
            var hastag = ""
            var pathSegmentList = appLinkURI?.pathSegments
            if (pathSegmentList != null) {
                for (pathSegment in pathSegmentList) {
                    if (pathSegment.equals("community_hash")) {
                        pathSegmentList
                                .indexOf(pathSegment)
                                .let {
                                    // The hashtag is taken raw from the segment after
                                    // community_hash. An absent one leaves only the marker after
                                    // the colon.
                                    hastag =
                                            pathSegmentList.getOrNull(it + 1) ?: ""
                                }
                        break
                    }
                }
            }

            val detailURL = "$hashTagDetailEntryType:$hastag$InternalDLinkParamSlashForm"

            reset()
            ToPageUtil.generalLinkIn(activity, detailURL, false)
        }

        //link_community_hashtag_id
        linkWithDecode.trim { it <= ' ' }.lowercase(Locale.getDefault())
                .contains(genCheckingPath("community/hashtag/")) -> {
            val hashTagDetailEntryType = activity.getString(R.string.deeplink_scheme_cmu_hashtag_detail)
            var hastag = ""
            var pathSegmentList = appLinkURI?.pathSegments
            if (pathSegmentList != null) {
                for (pathSegment in pathSegmentList) {
                    if (pathSegment.equals("hashtag")) {
                        pathSegmentList
                                .indexOf(pathSegment)
                                .let {
                                    hastag =
                                            pathSegmentList.getOrNull(it + 1) ?: ""
                                }
                        break
                    }
                }
            }


            // The marker comes before the hashtag here, the reverse of the community_hash branch.
            val detailURL = "$hashTagDetailEntryType:${InternalDLinkParamSlashForm}$hastag"

            detailURL.split(InternalDLinkParamSlashForm)

            reset()
            ToPageUtil.generalLinkIn(activity, detailURL, false)
        }
        linkWithDecode.trim { it <= ' ' }.lowercase(Locale.getDefault())
                .contains(genCheckingPath("community_kol_list")) -> {
            if (PreferencesUtils.getInstance(activity).isLogin) {
                reset()
                // Login-gated. It opens the interest page with a one-item list holding the ordinal
                // of PAGE_TYPE.CMU_RECOMMEND_USER.
                ToPageUtil.toInterestPage(activity, true, arrayListOf(PAGE_TYPE.CMU_RECOMMEND_USER.ordinal), false, false, null, true)
            } else {
                canIn = false
                appInStatus = 1
                AppInUtil.goToLoginActivity(activity, true)
            }
        }
        linkWithDecode.trim { it <= ' ' }.lowercase(Locale.getDefault())
                .contains(genCheckingPath("app_login")) -> {
            // Opens login directly. Unlike the gated branches, canIn stays true and appInStatus is
            // not changed.
            reset()
            AppInUtil.goToLoginActivity(activity, true)
        }

        linkWithDecode.trim { it <= ' ' }.lowercase(Locale.getDefault())
                .contains(genCheckingPath("community_personal_map")) -> {
            // The segment count decides the mode. More than one segment, for example
            // community_personal_map, 77, opens user 77's map. Zero or one segment opens the
            // user's own map and requires login.
            val isPath = appLinkURI?.pathSegments?.size ?: 0

            if (isPath > 1) {
                val toEntryType = activity.getString(R.string.deeplink_scheme_community_personal_map)
                var postUserId = ""
                var pathSegmentList = appLinkURI?.pathSegments
                if (pathSegmentList != null) {
                    for (pathSegment in pathSegmentList) {
                        if (pathSegment.equals("community_personal_map")) {
                            pathSegmentList
                                    .indexOf(pathSegment)
                                    .let {
                                        val userId = pathSegmentList.getOrNull(it + 1)
                                                ?: ""
                                        // If the keyword segment is absent or last, postUserId
                                        // stays "", yet navigation still proceeds.
                                        postUserId = userId
                                    }
                            break
                        }
                    }
                }

                Log.d("AppInUtil", "cmuPersonalMapLaunch: userId: $postUserId")

                val entryType = "$toEntryType:$postUserId"
                reset()
                ToPageUtil.generalLinkIn(activity, entryType, false)
            } else {
                val isLogin = PreferencesUtils.getInstance(activity).isLogin
                if (isLogin) {
                    reset()
                    Log.d("AppInUtil", "cmuPersonalMapSelfLaunch logined")
                    val entryType = activity.getString(R.string.deeplink_scheme_community_personal_map_self)
                    ToPageUtil.generalLinkIn(activity, entryType, false)
                } else {
                    Log.d("AppInUtil", "cmuPersonalMapSelfLaunch no login")
                    canIn = false
                    appInStatus = 1
                    AppInUtil.goToLoginActivity(activity, true)

                    Log.d("AppInUtil", "appLinkURI: $appLinkURI appInStatus: $appInStatus cmuPersonalMapSelfLaunch")

                }
            }
        }
        linkWithDecode.trim { it <= ' ' }.lowercase(Locale.getDefault())
                .contains(genCheckingPath("searchtag/")) -> {
            // Kept above search/, though the two keys are distinct. The tag id after searchtag is
            // passed raw.
            val toEntryType = activity.getString(R.string.deeplink_scheme_search_tag_with_community)
            var tagId = ""

            var pathSegmentList = appLinkURI?.pathSegments
            if (pathSegmentList != null) {
                for (pathSegment in pathSegmentList) {
                    if (pathSegment.equals("searchtag")) {
                        pathSegmentList
                                .indexOf(pathSegment)
                                .let {
                                    tagId = pathSegmentList.getOrNull(it + 1) ?: ""
                                }
                        break
                    }
                }
            }

            val entryType = "$toEntryType:$tagId"
            reset()
            ToPageUtil.generalLinkIn(activity, entryType, false)
        }

        linkWithDecode.trim { it <= ' ' }.lowercase(Locale.getDefault())
                .contains(genCheckingPath("search/")) -> {
            var keyword = ""
            var prGroup = ""
            var pathSegmentList = appLinkURI?.pathSegments
            if (pathSegmentList != null) {
                for (pathSegment in pathSegmentList) {
                    if (pathSegment.equals("search")) {
                        pathSegmentList
                                .indexOf(pathSegment)
                                .let {
                                    // Segments search, shoes, 3 give keyword shoes and prGroup 3,
                                    // producing an entry such as the type followed by :shoes:3.
                                    keyword = pathSegmentList.getOrNull(it + 1) ?: ""
                                    prGroup = pathSegmentList.getOrNull(it.plus(2)) ?: ""
                                }
                        break
                    }
                }
            }

            val toEntryType = activity.getString(R.string.deeplink_scheme_search_keyword)

            val entryType = "$toEntryType:$keyword:$prGroup"
            reset()
            ToPageUtil.generalLinkIn(activity, entryType, false)
        }
        linkWithDecode.trim { it <= ' ' }.lowercase(Locale.getDefault())
                .contains(genCheckingPath("community_campaign")) -> {
            val toEntryType = activity.getString(R.string.deeplink_scheme_cmu_campaign)
            reset()
            ToPageUtil.generalLinkIn(activity, toEntryType, false)
        }

        linkWithDecode.trim { it <= ' ' }.lowercase(Locale.getDefault())
                .contains(genCheckingPath("community_subtheme/")) -> {
            var subThemeId = ""
            var subThemeName = ""
            var pathSegmentList = appLinkURI?.pathSegments
            if (pathSegmentList != null) {
                for (pathSegment in pathSegmentList) {
                    if (pathSegment.equals("community_subtheme")) {
                        pathSegmentList
                                .indexOf(pathSegment)
                                .let {
                                    // Both id and name are positional and raw. Missing ones leave
                                    // empty fields between the colons.
                                    subThemeId = pathSegmentList.getOrNull(it + 1) ?: ""
                                    subThemeName = pathSegmentList.getOrNull(it.plus(2)) ?: ""
                                }
                        break
                    }
                }
            }

            val toEntryType = activity.getString(R.string.deeplink_scheme_cmu_subtheme)

            val entryType = "$toEntryType:$subThemeId:$subThemeName"
            reset()
            ToPageUtil.generalLinkIn(activity, entryType, false)
        }

        linkWithDecode.trim { it <= ' ' }.lowercase(Locale.getDefault())
                .contains(genCheckingPath("notifications")) -> {
            // No ids are read. The destination is AppInUtil's own notification handler.
            reset()
            AppInUtil.notificationLinkIn(activity, true)
        }

        linkWithDecode.trim { it <= ' ' }.lowercase(Locale.getDefault())
                .contains(genCheckingPath("community_level_badge_page")) -> {
            val cmuLvlBadgeEntryType = activity.getString(R.string.deeplink_scheme_cmu_level_badge)
            reset()
            ToPageUtil.generalLinkIn(activity, cmuLvlBadgeEntryType, false)
        }
        linkWithDecode.trim { it <= ' ' }.lowercase(Locale.getDefault())
                .contains(genCheckingPath("community_level/requirement")) -> {
            val lvlDetailEntryType = activity.getString(R.string.deeplink_scheme_cmu_level_detail)
            // The two community_level keys differ only in the fixed index appended: requirement
            // gives 0 and action gives 1.
            val detailURL = "$lvlDetailEntryType:0"
            reset()
            ToPageUtil.generalLinkIn(activity, detailURL, false)
        }

        linkWithDecode.trim { it <= ' ' }.lowercase(Locale.getDefault())
                .contains(genCheckingPath("community_level/action")) -> {
            val lvlDetailEntryType = activity.getString(R.string.deeplink_scheme_cmu_level_detail)
            val detailURL = "$lvlDetailEntryType:1"
            reset()
            ToPageUtil.generalLinkIn(activity, detailURL, false)
        }

        // Kept above the bare place branch so links carrying an id reach the info page. Links
        // without this key fall to the main place page further down.
        linkWithDecode.trim { it <= ' ' }.lowercase(Locale.getDefault())
                .contains(genCheckingPath("place/")) -> {
            var placeId = ""
            var pathSegmentList = appLinkURI?.pathSegments
            if (pathSegmentList != null) {
                for (pathSegment in pathSegmentList) {
                    if (pathSegment.equals("place")) {
                        pathSegmentList
                                .indexOf(pathSegment)
                                .let {
                                    placeId = pathSegmentList.getOrNull(it + 1) ?: ""
                                }
                        break
                    }
                }
            }

            val cmuPlaceEntryType = activity.getString(R.string.deeplink_scheme_placeDB_info)
            val detailURL = "$cmuPlaceEntryType:$placeId"
            reset()
            ToPageUtil.generalLinkIn(activity, detailURL, false)
        }

        linkWithDecode.trim { it <= ' ' }.lowercase(Locale.getDefault())
                .contains(genCheckingPath("district")) -> {
            var distId = ""
            var cityId = ""
            // Query form takes precedence and reads both distid and cityid. The path form reads
            // only a district, digits only, and leaves cityId "".
            if (appLinkURI?.getQueryParameter("distid") != null) {

                val tmpDist: String? = appLinkURI?.getQueryParameter("distid")
                val tmpCity: String? = appLinkURI?.getQueryParameter("cityid")

                if (tmpDist != null) {
                    distId = tmpDist
                }
                if (tmpCity != null) {
                    cityId = tmpCity
                }
            } else {
                var pathSegmentList = appLinkURI?.pathSegments
                if (pathSegmentList != null) {
                    for (pathSegment in pathSegmentList) {
                        if (pathSegment.equals("district")) {
                            pathSegmentList
                                    .indexOf(pathSegment)
                                    .let {
                                        distId = Regex("[^0-9]").replace(pathSegmentList.getOrNull(it + 1)
                                                ?: "", "")
                                    }
                            break
                        }
                    }
                }
            }


            val distEntryType = activity.getString(R.string.deeplink_scheme_placeDB_district)
            // For a query with distid 5 and no cityid, the entry becomes the district type
            // followed by :5: with an empty city.
            val detailURL = "$distEntryType:$distId:$cityId"
            reset()
            ToPageUtil.generalLinkIn(activity, detailURL, false)
        }
        linkWithDecode.trim { it <= ' ' }.lowercase(Locale.getDefault())
                .contains(genCheckingPath("place")) -> {
            val cmuPlaceMainEntryType = activity.getString(R.string.deeplink_scheme_placeDB_main)
            reset()
            ToPageUtil.generalLinkIn(activity, cmuPlaceMainEntryType, false)
        }
        linkWithDecode.trim { it <= ' ' }.lowercase(Locale.getDefault())
                .contains(genCheckingPath("community_create")) -> {
            val pref = PreferencesUtils.getInstance(activity)

            val createPostEntryType = activity.getString(R.string.deeplink_scheme_cmu_createPost)
            // The presence of the pickimage parameter alone, whatever its value, selects the image
            // picker. Otherwise the post editor is selected. The post query value is read but not
            // placed in the path.
            val tmpPostId: String? = if (appLinkURI?.getQueryParameter("pickimage") != null) {
                ":ToImagePicker"
            } else {
                val tmpheadline: String? = appLinkURI?.getQueryParameter("post")
                ":ToPost"
            }
            // The suffix already starts with a colon, so no separator is added here.
            val path = "$createPostEntryType$tmpPostId"

            // Login-gated. The path is built first but used only when logged in.
            if (pref.isLogin) {
                reset()
                ToPageUtil.generalLinkIn(activity, path, false)
            } else {
                canIn = false
                appInStatus = 1
                AppInUtil.goToLoginActivity(activity, true)
            }
        }

        linkWithDecode.trim { it <= ' ' }.lowercase(Locale.getDefault())
                .contains(genCheckingPath("community_faq")) -> {
            reset()
            ToPageUtil.toFAQActivity(activity, FAQActivity.FAQType.COMMUNITY)
        }

        linkWithDecode.trim { it <= ' ' }.lowercase(Locale.getDefault())
                .contains(genCheckingPath("ai_search_landing")) -> {
            val toEntryType = activity.getString(R.string.deeplink_scheme_LLM_Search_Landing)
            reset()
            ToPageUtil.generalLinkIn(activity, toEntryType, false)
        }
        else -> {
            // Fallback for any link no key matched. It opens article detail with the decoded link
            // after removeURLStartPattern, keeping the link's original case and untrimmed text.
            reset()
            val articleEntrtTpe = activity.getString(R.string.deeplink_scheme_Article_Detail)
            val deepLinkURL = "$articleEntrtTpe:${removeURLStartPattern(linkWithDecode)}"
            ToPageUtil.generalLinkIn(activity, deepLinkURL, false)
        }
    }
    // false only when a login-gated branch sent the user to log in. In that case appInStatus was
    // also set to 1.
    return canIn
}

/**
 * Standalone check, not called by gotoDeepLink. It passes only when the Uri has a non-empty host
 * and a path with at least one non-slash character.
 */
fun deepLinkVerify(verifyUri: Uri): Boolean {
    LoggerUtil.devInfoLogger("Tag", "check verifyDeeplinkCase ${verifyUri.host} || ${verifyUri.path} $verifyUri")
    val uriHost = verifyUri.host ?: ""
    // Every slash is removed, so a path of / alone counts as empty and fails. A path such as /a
    // passes.
    val uriPath = verifyUri.path?.let { it.replace("/", "") } ?: ""
    val pass = uriHost.isNotEmpty() && uriPath.isNotEmpty()
    LoggerUtil.devInfoLogger("Tag", "check verifyDeeplinkCase has word $uriHost || $uriPath $pass")
    return pass
}
