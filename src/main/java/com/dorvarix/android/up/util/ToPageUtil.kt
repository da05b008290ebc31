/*
 * Routes the app's navigation requests to screens, either by starting an activity with the extras
 * it reads or by opening a destination of the main navigation graph. Most calls end in the private
 * start helper, which uses the activity behind the given context for the slide or fade transition
 * and adds a new-task flag when no activity is found. toNormalDeepLink sorts links by scheme and
 * host. App link entries travel as an extra to MainActivity and come back to
 * generalDeepLinkHandle, whose table matches the longest entry type and splits the rest of the
 * link on colons. Navigation graph routes go through the NavHostFragment that openNavFragment
 * finds, and plain web links go to toDeepLink in a main-thread coroutine. The article pager reads
 * its list from an app-scoped ViewModel, so that list must be filled before the pager activity
 * starts.
 */
package com.dorvarix.android.up.util

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.net.Uri
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import com.dorvarix.android.ul.ulifestyle.ulifestyleapp.MiniProgram
import com.dorvarix.android.up.AnnotationConstant
import com.dorvarix.android.up.EpcApp
import com.dorvarix.android.up.R
import com.dorvarix.android.up.activity.ECouponActivity
import com.dorvarix.android.up.activity.ECouponDetailActivity
import com.dorvarix.android.up.activity.ForgotPasswordActivity
import com.dorvarix.android.up.activity.GiftDetailsActivity
import com.dorvarix.android.up.activity.MiniProgramWebActivity
import com.dorvarix.android.up.activity.NewULProfileActivity
import com.dorvarix.android.up.activity.UDOverViewActivity
import com.dorvarix.android.up.activity.ULEmailPushActivity
import com.dorvarix.android.up.activity.ULFeedbackActivity
import com.dorvarix.android.up.activity.ULVideoPlaySettingActivity
import com.dorvarix.android.up.activity.WebActivity
import com.dorvarix.android.up.compose.ui.placeDB.district.listing.model.District
import com.dorvarix.android.up.ui.bookmark.collectionList.BookmarkCollectionListPageModel
import com.dorvarix.android.up.ui.calandar.calandarList.CalandarListActivity
import com.dorvarix.android.up.ui.community.bookmark.BookmarkMasterFragmentPageModel
import com.dorvarix.android.up.ui.community.webview.CmuWebViewDataModel
import com.dorvarix.android.up.ui.community.webview.CmuWebViewFragment
import com.dorvarix.android.up.ui.contentDetail.slider.ChannelArticleActivity
import com.dorvarix.android.up.ui.ecoupon.orderHistory.OrderHistoryActivity
import com.dorvarix.android.up.ui.ecoupon.pdfWebview.OrderHistoryPDFWebviewActivity
import com.dorvarix.android.up.ui.faq.FAQActivity
import com.dorvarix.android.up.ui.general.mainList.adapter.model.MCListingModel
import com.dorvarix.android.up.ui.interest.InterestActivity
import com.dorvarix.android.up.ui.jetso.giftbox.GiftBoxBottomFragment
import com.dorvarix.android.up.ui.jetso.merchantListing.MerchantListingActivity
import com.dorvarix.android.up.ui.jetso.mission.MissionActivity
import com.dorvarix.android.up.ui.jetso.newMerchantPage.NewMerchantPageActivity
import com.dorvarix.android.up.ui.login.LoginMasterActivity
import com.dorvarix.android.up.ui.main.MainActivity
import com.dorvarix.android.up.ui.memberActivities.MemberActPM
import com.dorvarix.android.up.ui.miniProgram.MiniProgramActivity
import com.dorvarix.android.up.ui.navDeepLinkHandle.NavDeepLinkHandleActivity
import com.dorvarix.android.up.ui.notification.centre.NotificationCentreFragment
import com.dorvarix.android.up.ui.notification.centre.model.NotificationPM
import com.dorvarix.android.up.ui.notification.settings.NotificationSettingsActivity
import com.dorvarix.android.up.ui.referral.ReferralActivity
import com.dorvarix.android.up.ui.reward.RewardListActivity
import com.dorvarix.android.up.ui.search.llmSearchDirect.LLMSearchDirectPM
import com.dorvarix.android.up.ui.search.searchResultSlider.SearchResultSliderActivity
import com.dorvarix.android.up.ui.search.searchResultSlider.SearchResultSliderPM
import com.dorvarix.android.up.util.appIn.AppInUtil
import com.dorvarix.android.up.util.appIn.ExternalDeepLinkType
import com.dorvarix.android.up.util.appIn.InternalDLinkParamSlashForm
import com.dorvarix.android.up.util.appIn.gotoDeepLink
import com.dorvarix.android.up.viewmodel.ArticleListViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Navigation modes
 */
const val NAVIGATION_MODE_STANDARD = 0
/**
 * When deepLinkResult finds no document for a web link, NAVIGATION_MODE_LIST makes it open nothing
 * and return false; any other mode, NAVIGATION_MODE_STANDARD included, opens the link in
 * WebActivity.
 */
const val NAVIGATION_MODE_LIST = 1
const val NAVIGATION_MODE_TABS = 2

const val FAST = 3
/**
 * Normal.
 */
const val NORMAL = 2

/**
 * Slow.
 */
const val SLOW = 1

/**
 * Opens the app's screens: each to… method starts the activity its name says, with the extras
 * that activity reads, or navigates to a destination of the main navigation graph (through
 * [InternalDeepLink]).
 *
 * Links: an app link entry "<entry type>:<param>:<param>…" (entry types are the
 * deeplink_scheme_* strings) goes through [generalLinkIn] to MainActivity, which hands it back to
 * [generalDeepLinkHandle]; external links (app scheme, the verified hosts) go through AppInUtil's
 * link table; other web links open the article they belong to, or else the in-app browser.
 */
object ToPageUtil {
    /**
     * Tag passed to LoggerUtil's dev loggers for this object's messages.
     */
    private const val TAG = "ToPageUtil"

    /**
     * Starting an activity from a context that is not an activity needs FLAG_ACTIVITY_NEW_TASK, so
     * the flag is added only when the wrapper chain holds no activity, and that path has no custom
     * transition. Otherwise the activity starts the intent and overridePendingTransition applies
     * enterAnim and exitAnim, which default to sliding in from the right and fading out.
     */
    private fun start(context: Context, intent: Intent, enterAnim: Int = R.anim.slide_in_right, exitAnim: Int = R.anim.fade_out) {
        // Unwraps wrappers such as a ContextThemeWrapper, so a view's context still reaches its
        // activity.
        val activity = findActivity(context)
        if (activity == null) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        } else {
            activity.startActivity(intent)
            // Must follow startActivity directly to affect the transition of that start.
            activity.overridePendingTransition(enterAnim, exitAnim)
        }
    }

    /**
     * Walks the baseContext chain and returns the first Activity in it. A null context, or an
     * application context whose base is not a ContextWrapper, ends the loop and yields null.
     */
    @JvmStatic
    fun findActivity(context: Context?): Activity? {
        var current = context
        while (current is ContextWrapper) {
            if (current is Activity) return current
            // Each step moves one wrapper inward, so the loop ends once the base is not a
            // ContextWrapper.
            current = current.baseContext
        }
        return null
    }

    /**
     * Returns the activity behind the context when there is one, else the context itself.
     */
    @JvmStatic
    fun getBaseContext(context: Context): Context = findActivity(context) ?: context

    /** The activity on screen: the one [context] belongs to, else the app's current one. */
    @JvmStatic
    fun getCurrentActivity(context: Context?): Activity? =
        findActivity(context) ?: (EpcApp.getContext().applicationContext as? EpcApp)?.currentActivity

    /** The NavHostFragment of MainActivity when it is on screen. */
    @JvmStatic
    fun openNavFragment(context: Context?): NavHostFragment? {
        // Returns null unless the activity on screen is MainActivity, so callers fall back to
        // other routes.
        val activity = getCurrentActivity(context) as? MainActivity ?: return null
        // The fragment MainActivity reports as displayed is preferred; the container
        // R.id.content_fragment is only searched when that fragment is not a NavHostFragment.
        return (activity.displayFragment as? NavHostFragment)
            ?: activity.supportFragmentManager.findFragmentById(R.id.content_fragment) as? NavHostFragment
    }

    // ---- main screen and links ----

    /**
     * MainActivity showing the tab [fragmentName] (a ContentFragmentUtil type name).
     * @param searchTabName the channel tab to select on the home tab
     */
    @JvmStatic
    @JvmOverloads
    fun toMainPage(context: Context, fragmentName: String, searchTabName: String? = null) {
        // CLEAR_TOP with SINGLE_TOP removes any screens above an existing MainActivity, and that
        // instance receives this intent instead of a new instance being made.
        val intent = Intent(context, MainActivity::class.java)
            .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
            .putExtra(MainActivity.DISPLAY_FRAGMENT_TYPE, fragmentName)
        // A null or empty tab name leaves the extra out, so MainActivity keeps its own tab choice.
        if (!searchTabName.isNullOrEmpty()) intent.putExtra(MainActivity.SEARCH_TAB_NAME, searchTabName)
        start(context, intent, R.anim.fade_in, R.anim.fade_out)
    }

    /** Hands an app link entry to MainActivity, which opens it ([generalDeepLinkHandle]). */
    @JvmStatic
    fun generalLinkIn(context: Context, link: String, scrollToComment: Boolean) {
        // The same flags as toMainPage, so a running MainActivity gets the link. The scroll flag
        // is carried under "cmuScrollToComment" and only used for post links.
        val intent = Intent(context, MainActivity::class.java)
            .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
            .putExtra(MainActivity.GENERAL_DEEP_LINK_URL, link)
            .putExtra("cmuScrollToComment", scrollToComment)
        start(context, intent, R.anim.fade_in, R.anim.fade_out)
    }

    /** Hands a video link entry to MainActivity, which opens it ([videoDeepLinkHandle]). */
    @JvmStatic
    fun videoLinkIn(context: Context, link: String) {
        // MainActivity passes this extra to videoDeepLinkHandle, which strips the category prefix.
        val intent = Intent(context, MainActivity::class.java)
            .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
            .putExtra(MainActivity.VIDEO_DEEP_LINK_URL, link)
        start(context, intent, R.anim.fade_in, R.anim.fade_out)
    }

    /**
     * A destination of the main navigation graph, by its internal link: inside MainActivity when
     * it is on screen, else in a NavDeepLinkHandleActivity, whose navigation host opens the link
     * it is started with (an ACTION_VIEW intent with the link as data).
     */
    @JvmStatic
    fun toNavFragment(context: Context, link: String) {
        // Staying inside the current MainActivity keeps its back stack; the
        // NavDeepLinkHandleActivity route is used only when MainActivity is not the screen found.
        val navHostFragment = openNavFragment(context)
        if (navHostFragment != null) {
            // The second argument is null here; internal links carry their page model in the URI
            // itself.
            InternalDeepLink(navHostFragment).navDeepLinkCall(Uri.parse(link), null)
        } else {
            // The link is both the intent's data and the thing the handler activity navigates to,
            // so it must be a complete internal link.
            start(context, Intent(Intent.ACTION_VIEW, Uri.parse(link), context, NavDeepLinkHandleActivity::class.java))
        }
    }

    /**
     * Opens an app link entry "<entry type>:<params>" (or an internal link) inside MainActivity.
     */
    @JvmStatic
    fun generalDeepLinkHandle(activity: MainActivity, link: String, scrollToComment: Boolean) {
        LoggerUtil.devInfoLogger(TAG, "generalDeepLinkHandle $link")
        // deepLink is null when MainActivity's nav host is not found, and then each deepLink?.
        // branch below does nothing.
        val navHostFragment = openNavFragment(activity)
        val deepLink = navHostFragment?.let { InternalDeepLink(it) }
        // Internal links bypass the entry table and go straight to the nav graph.
        if (link.startsWith(InternalDeepLink.BASE_URI)) {
            deepLink?.navDeepLinkCall(Uri.parse(link), null)
            return
        }
        // Entry types are read from string resources, so the table follows the resource values.
        fun type(id: Int) = activity.getString(id)
        // Each resource id is paired with its string, longest first. When one type followed by ":"
        // begins another (say "a" and "a:b"), the link "a:b:1" then matches "a:b" with params "1"
        // rather than "a" with "b:1".
        val entryTypes = listOf(
            R.string.deeplink_scheme_cmu_main_landing_explore, R.string.deeplink_scheme_cmu_main_landing_following,
            R.string.deeplink_scheme_cmu_main_landing_post_latest, R.string.deeplink_scheme_cmu_main_landing_post_recommend,
            R.string.deeplink_scheme_cmu_main_landing, R.string.deeplink_scheme_cmu_profile_slider_following_hashtag,
            R.string.deeplink_scheme_cmu_profile_slider_following_tag, R.string.deeplink_scheme_cmu_profile_slider_following_user,
            R.string.deeplink_scheme_cmu_profile, R.string.deeplink_scheme_cmu_post,
            R.string.deeplink_scheme_cmu_theme_list, R.string.deeplink_scheme_community_theme_map,
            R.string.deeplink_scheme_cmu_theme_landing, R.string.deeplink_scheme_cmu_hashtag_detail,
            R.string.deeplink_scheme_community_personal_map_self, R.string.deeplink_scheme_community_personal_map,
            R.string.deeplink_scheme_search_tag_with_community, R.string.deeplink_scheme_search_keyword,
            R.string.deeplink_scheme_cmu_campaign, R.string.deeplink_scheme_cmu_subtheme,
            R.string.deeplink_scheme_cmu_level_badge, R.string.deeplink_scheme_cmu_level_detail,
            R.string.deeplink_scheme_placeDB_info, R.string.deeplink_scheme_placeDB_district,
            R.string.deeplink_scheme_placeDB_main, R.string.deeplink_scheme_cmu_createPost,
            R.string.deeplink_scheme_LLM_Search_Landing, R.string.deeplink_scheme_Article_Detail,
            R.string.deeplink_scheme_member_campaign, R.string.deeplink_scheme_user_menu,
        ).map { it to type(it) }.sortedByDescending { it.second.length }
        // A match needs the link to equal the entry type or to continue with ":", so type "a" does
        // not match the link "ab".
        val match = entryTypes.firstOrNull { (_, entry) -> link == entry || link.startsWith("$entry:") }
        // params is what follows the type and one colon: for "T:12:34" it is "12:34"; with no
        // match or no params it is "".
        val params = match?.let { link.removePrefix(it.second).removePrefix(":") }.orEmpty()
        val parts = params.split(":")
        // part(i) returns "" for a missing position: for params "12:34", part(0) is "12", part(1)
        // is "34" and part(2) is "".
        fun part(i: Int) = parts.getOrNull(i).orEmpty()
        // Branches on the resource id, so a null match falls to else.
        when (match?.first) {
            R.string.deeplink_scheme_cmu_main_landing, R.string.deeplink_scheme_cmu_main_landing_explore,
            R.string.deeplink_scheme_cmu_main_landing_following, R.string.deeplink_scheme_cmu_main_landing_post_recommend -> {
                // The page index is put on this MainActivity's own intent before toMainPage: 0 for
                // these landing types and 1 for the latest-posts type.
                activity.intent.putExtra(MainActivity.CMU_PAGE_INDEX, 0)
                toMainPage(activity, ContentFragmentUtil.type_CmuMainLandingFragment)
            }
            R.string.deeplink_scheme_cmu_main_landing_post_latest -> {
                activity.intent.putExtra(MainActivity.CMU_PAGE_INDEX, 1)
                toMainPage(activity, ContentFragmentUtil.type_CmuMainLandingFragment)
            }
            R.string.deeplink_scheme_user_menu -> toMainPage(activity, ContentFragmentUtil.type_UserMenuFragment)
            // The three following-slider types differ only in the fixed slider name, with 0 and
            // two empty strings after it.
            R.string.deeplink_scheme_cmu_profile_slider_following_hashtag ->
                deepLink?.goCmuProfileSliderFragment("FOLLOWING_HASHTAG", 0, "", "")
            R.string.deeplink_scheme_cmu_profile_slider_following_tag ->
                deepLink?.goCmuProfileSliderFragment("FOLLOWING_TAG", 0, "", "")
            R.string.deeplink_scheme_cmu_profile_slider_following_user ->
                deepLink?.goCmuProfileSliderFragment("FOLLOWING_USER", 0, "", "")
            // Only the first parameter is used; extra parameters are ignored.
            R.string.deeplink_scheme_cmu_profile -> deepLink?.goCmuProfileLandingFragment(part(0), true)
            // Takes the first two parameters, with the scroll flag that generalLinkIn carried
            // through MainActivity.
            R.string.deeplink_scheme_cmu_post -> deepLink?.goCmuPostDetailFragment(part(0), part(1), scrollToComment)
            R.string.deeplink_scheme_cmu_theme_list -> deepLink?.goCmuThemeListingManage()
            // The first parameter serves both to build the theme map URL and as the themeId.
            R.string.deeplink_scheme_community_theme_map -> deepLink?.goCmuThemeWebViewFragment(
                CmuWebViewDataModel(url = CmuWebViewFragment.getThemeMapUrl(part(0)), themeId = part(0))
            )
            // Theme landing passes "" where the subtheme link passes its second parameter.
            R.string.deeplink_scheme_cmu_theme_landing -> deepLink?.goCmuThemeLandingFragment(part(0), "")
            R.string.deeplink_scheme_cmu_subtheme -> deepLink?.goCmuThemeLandingFragment(part(0), part(1))
            R.string.deeplink_scheme_cmu_hashtag_detail -> {
                // "<id>{[ulSlash]}" names the hashtag by id, "{[ulSlash]}<name>" by name.
                val hashTag = params.split(InternalDLinkParamSlashForm)
                // The hashtag parameters are split on the slash form, not on ":"; a missing half
                // becomes "".
                deepLink?.goCmuHashTagDetailFragment(hashTag.getOrNull(0).orEmpty(), hashTag.getOrNull(1).orEmpty())
            }
            R.string.deeplink_scheme_community_personal_map, R.string.deeplink_scheme_community_personal_map_self -> {
                // Without a user id, the signed-in member's id is used, or "" when there is none.
                val userId = part(0).ifEmpty { PreferencesUtils.getInstance(activity).memberId.orEmpty() }
                deepLink?.goCmuWebViewFragment(CmuWebViewDataModel(CmuWebViewFragment.getPersonalMapUrl(userId), userId))
            }
            R.string.deeplink_scheme_search_tag_with_community -> deepLink?.goCmuSearchCmuFragment(true, part(0), "")
            // A keyword search opens the search result slider with fixed pageType "general" and
            // tagClickType "search".
            R.string.deeplink_scheme_search_keyword -> toSearchResultSliderPage(
                activity, SearchResultSliderPM().apply { keyword = part(0); pageType = "general"; tagClickType = "search" }
            )
            R.string.deeplink_scheme_cmu_campaign -> deepLink?.goCmuActivitiesFragment(MemberActPM(MemberActPM.typeCmu))
            R.string.deeplink_scheme_member_campaign -> deepLink?.goMemberActivitiesFragment(MemberActPM())
            R.string.deeplink_scheme_cmu_level_badge -> deepLink?.goCmuBadgeListSelfFragment()
            // The first parameter becomes the int "page" query value: "T:2" gives 2, and a missing
            // or non-numeric value gives 0.
            R.string.deeplink_scheme_cmu_level_detail -> deepLink?.navDeepLinkCall(
                InternalDeepLink.buildUri(InternalDeepLink.ROUTE_CMU_LEVEL_UPGRADE, "page" to (part(0).toIntOrNull() ?: 0)),
                null
            )
            R.string.deeplink_scheme_placeDB_info -> deepLink?.goPlaceDBInfoFragment(part(0))
            // The first parameter is the district id and the second is the city id.
            R.string.deeplink_scheme_placeDB_district ->
                deepLink?.goDistrictDetailScreen(District(districtId = part(0), cityId = part(1)))
            R.string.deeplink_scheme_placeDB_main -> deepLink?.goPlaceDBMainV2Fragment()
            R.string.deeplink_scheme_cmu_createPost -> deepLink?.goCmuPostCreateFragment()
            R.string.deeplink_scheme_LLM_Search_Landing -> deepLink?.goLLMSearchDirectFragment(LLMSearchDirectPM(""))
            // This branch starts ChannelArticleActivity directly, even without a nav host.
            // deepLinkResult builds these links, with the web path as params.
            R.string.deeplink_scheme_Article_Detail -> {
                val intent = Intent(activity, ChannelArticleActivity::class.java)
                    .putExtra(ChannelArticleActivity.APP_LINK_IN, true)
                    .putExtra(ChannelArticleActivity.APP_LINK_IN_URL, params)
                start(activity, intent)
            }
            else -> when {
                // A link of the form "<UserCouponList>:<type>" opens the coupon list; everything
                // after the first colon becomes the coupon type.
                link.startsWith("${ExternalDeepLinkType.UserCouponList}:") ->
                    toECouponListPage(activity, link.substringAfter(":"))
                else -> LoggerUtil.devErrLogger(TAG, "unknown link entry $link")
            }
        }
    }

    /**
     * A video link entry "<video category type>:<api path>": the TV section of that category.
     */
    @JvmStatic
    fun videoDeepLinkHandle(activity: MainActivity, link: String) {
        // For "<category>:path" the api is "path"; a link without the category prefix is used
        // whole as the api.
        val category = activity.getString(R.string.deeplink_scheme_video_category)
        val api = if (link.startsWith("$category:")) link.removePrefix("$category:") else link
        // Nothing opens when MainActivity's nav host is not found.
        openNavFragment(activity)?.let { InternalDeepLink(it).goTVSectionFragment(api) }
    }

    /**
     * Opens a link from content: an app link goes through the link table, a web link opens the
     * article it belongs to, or else a browser (the external one when [special] asks for it).
     * @param type AnnotationConstant.InAppWebView when the link comes from an in-app web page:
     * an unknown web page then stays where it is
     */
    @JvmStatic
    @JvmOverloads
    fun toNormalDeepLink(
        url: String,
        activity: Activity,
        type: Int? = null,
        special: DeepLinkSpecialCaseModel = DeepLinkSpecialCaseModel(),
    ) {
        // An empty URL opens nothing.
        if (url.isEmpty()) return
        val uri = Uri.parse(url)
        when {
            // The order of these checks matters: internal links first, then app links, so a
            // verified-host https link goes to AppInUtil and not to the web branch.
            url.startsWith(InternalDeepLink.BASE_URI) -> toNavFragment(activity, url)
            // AppInUtil is a shared instance, and appLinkURI must be set before gotoDeepLink reads
            // the link table.
            isAppLink(uri) -> AppInUtil.getInstance(activity).apply { appLinkURI = uri }.gotoDeepLink(activity, url)
            // Only http or https links on hosts that are not verified reach this branch, compared
            // without case.
            uri.scheme.equals("http", true) || uri.scheme.equals("https", true) -> {
                if (special.isOpenExternalBrowserCaseOnNormalNetworkUrl) {
                    toExternalBrowser(activity, url)
                    return
                }
                // Links from an in-app web page use NAVIGATION_MODE_LIST, so an unknown page does
                // not open a second browser.
                val mode = if (type == AnnotationConstant.InAppWebView) NAVIGATION_MODE_LIST else NAVIGATION_MODE_STANDARD
                // The document lookup in toDeepLink is a network call, so it runs in a coroutine;
                // navigation happens when it finishes.
                CoroutineScope(Dispatchers.Main).launch { toDeepLink(uri, activity, mode) }
            }
            // Other strings with a colon, such as "T:12", are treated as app link entries and
            // routed through MainActivity.
            url.contains(":") -> generalLinkIn(activity, url, special.postDetailScrollToComment)
            else -> LoggerUtil.devErrLogger(TAG, "toNormalDeepLink: not a link $url")
        }
    }

    /**
     * A link tapped in an article's web page: app links are opened here (true); any other link
     * is left to the web page (false).
     */
    @JvmStatic
    fun toWebViewDeepLink(url: String, activity: Activity, calendarModel: CalendarModel?): Boolean {
        // Returning false leaves the web view to load the URL itself.
        if (url.isEmpty()) return false
        val uri = Uri.parse(url)
        if (!isAppLink(uri)) return false
        // The result is whatever gotoDeepLink reports for the link table.
        return AppInUtil.getInstance(activity).apply { appLinkURI = uri }.gotoDeepLink(activity, url)
    }

    /**
     * Matches the host suffix, so subdomains of either verified host count; a URI without a host
     * is never verified.
     */
    private fun isVerifiedHost(uri: Uri): Boolean {
        val host = uri.host ?: return false
        return host.endsWith(ExternalDeepLinkType.AppLinkInVerifyHost) ||
            host.endsWith(ExternalDeepLinkType.AppLinkInVerifyHost_UCOMM)
    }

    /**
     * The app schemes match whatever the host, compared with case; http and https are compared
     * without case and also need a verified host.
     */
    private fun isAppLink(uri: Uri): Boolean =
        uri.scheme == ExternalDeepLinkType.AppLinkInScheme || uri.scheme == ExternalDeepLinkType.AppLinkInFBScheme ||
            (uri.scheme.equals("https", true) || uri.scheme.equals("http", true)) && isVerifiedHost(uri)

    /**
     * The VIEW intent is passed to whatever app handles the URL.
     */
    @JvmStatic
    fun toExternalBrowser(context: Context, url: String) {
        try {
            start(context, Intent(Intent.ACTION_VIEW, Uri.parse(url)))
        } catch (e: ActivityNotFoundException) {
            // ActivityNotFoundException, thrown when no app can view the URL, is logged instead of
            // crashing.
            LoggerUtil.devErrLogger(TAG, "no browser for $url")
        }
    }

    @JvmStatic
    fun toInAppBrowser(context: Context, url: String) {
        // WebActivity reads the page to load from the "url" extra.
        start(context, Intent(context, WebActivity::class.java).putExtra("url", url))
    }

    @JvmStatic
    fun toPDFWebView(context: Context, pdfUrl: String, postInfo: String) {
        // Both the PDF URL and the post info are handed over as extras.
        start(
            context, Intent(context, OrderHistoryPDFWebviewActivity::class.java)
                .putExtra(OrderHistoryPDFWebviewActivity.INTENT_PDFURL, pdfUrl)
                .putExtra(OrderHistoryPDFWebviewActivity.INTENT_POST_INFO, postInfo)
        )
    }

    // ---- member ----

    /**
     * The login screen (or, for [pageTag], registration or e-mail login).
     * @param shouldCheckHasLogged when true nothing opens for a user who is signed in already
     */
    @JvmStatic
    @JvmOverloads
    fun toLoginPage(
        context: Context,
        pageTag: LoginMasterActivity.PageType? = LoginMasterActivity.PageType.LOGIN_MASTER,
        isLoggedIn: Boolean? = false,
        isAgreement: Boolean? = false,
        isPin: Boolean? = false,
        shouldCheckHasLogged: Boolean = false,
    ) {
        // The early return only happens when the caller asks for the check and the stored login
        // flag is set.
        if (shouldCheckHasLogged && PreferencesUtils.getInstance(context).isLogin) return
        // A null pageTag falls back to LOGIN_MASTER.
        val intent = Intent(context, LoginMasterActivity::class.java)
            .putExtra(LoginMasterActivity.pageType, pageTag ?: LoginMasterActivity.PageType.LOGIN_MASTER)
        // Login screens slide in from the bottom, unlike the default slide from the right.
        start(context, intent, R.anim.slide_in_bottom, R.anim.fade_out)
    }

    /** @param login true opens the login screen after signing out, false does nothing */
    @JvmStatic
    fun toLoginPage(context: Context, login: Boolean) {
        // Only true opens the login screen.
        if (login) toLoginPage(context)
    }

    @JvmStatic
    fun toRegisterPage(context: Context) = toLoginPage(context, LoginMasterActivity.PageType.REGISTER)

    @JvmStatic
    fun toEmailLoginPage(context: Context, userGuideIn: Boolean) {
        // Opens the e-mail login page directly; USER_GUIDE_IN marks an arrival from the user
        // guide.
        val intent = Intent(context, LoginMasterActivity::class.java)
            .putExtra(LoginMasterActivity.pageType, LoginMasterActivity.PageType.EMAIL_LOGIN)
            .putExtra(LoginMasterActivity.USER_GUIDE_IN, userGuideIn)
        start(context, intent, R.anim.slide_in_bottom, R.anim.fade_out)
    }

    @JvmStatic
    fun toResetPasswordPage(context: Context, email: String) {
        // ForgotPasswordActivity is started in its "resetPassword" mode with the e-mail prefilled.
        start(
            context, Intent(context, ForgotPasswordActivity::class.java)
                .putExtra("PageType", "resetPassword").putExtra("email", email)
        )
    }

    @JvmStatic
    fun toULProfilePage(context: Context) = start(context, Intent(context, NewULProfileActivity::class.java))

    /** The profile editor. */
    @JvmStatic
    @JvmOverloads
    fun toEditPage(context: Context, fromCommunity: Boolean = false) {
        // The editor is a nav graph route, so it opens in MainActivity when it is on screen.
        toNavFragment(context, InternalDeepLink.userEditProfileUri().toString())
    }

    @JvmStatic
    fun toEditAccountActivity(context: Context) = toEditPage(context)

    @JvmStatic
    fun toFeedBackPage(context: Context) = start(context, Intent(context, ULFeedbackActivity::class.java))

    @JvmStatic
    fun toFAQActivity(context: Context?, type: FAQActivity.FAQType) {
        // A null context opens nothing.
        context ?: return
        start(context, Intent(context, FAQActivity::class.java).putExtra(FAQActivity.TYPE, type))
    }

    @JvmStatic
    fun toNotificationSettingsActivity(context: Context) =
        start(context, Intent(context, NotificationSettingsActivity::class.java))

    @JvmStatic
    fun toNotificationCentreActivity(context: Context, showType: NotificationCentreFragment.SHOW_TYPE) {
        // The show type is sent as its enum ordinal inside the JSON page model, so reordering
        // SHOW_TYPE changes which view a stored link opens.
        toNavFragment(
            context,
            InternalDeepLink.buildUri(
                InternalDeepLink.ROUTE_NOTIFICATION_CENTRE,
                InternalDeepLink.PAGE_BUNDLE_MODEL to InternalDeepLink.convertModelToJsonString(
                    NotificationPM().apply { this.showType = showType.ordinal }, NotificationPM::class.java
                )
            ).toString()
        )
    }

    @JvmStatic
    fun toEmailPushActivity(context: Context) = start(context, Intent(context, ULEmailPushActivity::class.java))

    @JvmStatic
    fun toVideoPlaySettingActivity(context: Context) =
        start(context, Intent(context, ULVideoPlaySettingActivity::class.java))

    /**
     * The interest and onboarding pages.
     * @param pageTypeList the pages to show, PAGE_TYPE ordinals in order
     * @param requestCode when given, started for a result with this code
     */
    @JvmStatic
    @JvmOverloads
    fun toInterestPage(
        context: Context,
        isLogin: Boolean?,
        pageTypeList: ArrayList<Int>,
        receiveAllHket: Boolean,
        profilePageIn: Boolean,
        requestCode: Int? = null,
        deepLinkEntry: Boolean = false,
    ) {
        // A false or null isLogin sends the user to login instead, and the interest page is not
        // opened afterwards.
        if (isLogin != true) {
            toLoginPage(context)
            return
        }
        val intent = Intent(context, InterestActivity::class.java)
            .putExtra("pageTypeList", pageTypeList)
            .putExtra("receiveAllHket", receiveAllHket)
            .putExtra("profilePageIn", profilePageIn)
            .putExtra("deepLinkEntry", deepLinkEntry)
        val activity = findActivity(context)
        // The result path needs both a request code and an activity. It has no transition
        // override, and without an activity the page still opens but no result comes back.
        if (requestCode != null && activity != null) {
            activity.startActivityForResult(intent, requestCode)
        } else {
            start(context, intent)
        }
    }

    /** The referral page; [code] fills in a friend's referral code. */
    @JvmStatic
    fun toReferralPage(context: Context, code: String?, enableCloseBtn: Boolean) {
        // A null code is sent as "".
        start(
            context, Intent(context, ReferralActivity::class.java)
                .putExtra(ReferralActivity.ReferralCode, code.orEmpty())
                .putExtra(ReferralActivity.EnableCloseBtn, enableCloseBtn)
        )
    }

    /** The signed-in user's bookmark collections. */
    @JvmStatic
    fun toBookMarkPage(context: Context) {
        // When nobody is signed in, the member id is "".
        val pm = BookmarkCollectionListPageModel(PreferencesUtils.getInstance(context).memberId.orEmpty())
        // The page model travels as JSON in the route's PAGE_BUNDLE_MODEL query value.
        toNavFragment(
            context,
            InternalDeepLink.buildUri(
                InternalDeepLink.ROUTE_BOOKMARK_COLLECTION_LIST,
                InternalDeepLink.PAGE_BUNDLE_MODEL to InternalDeepLink.convertModelToJsonString(
                    pm, BookmarkCollectionListPageModel::class.java
                )
            ).toString()
        )
    }

    /** One bookmark collection. */
    @JvmStatic
    fun toBookMarkCollDetailPage(context: Context, pm: BookmarkMasterFragmentPageModel) {
        // The caller's page model is serialised into the route unchanged.
        toNavFragment(
            context,
            InternalDeepLink.buildUri(
                InternalDeepLink.ROUTE_BOOKMARK_MASTER,
                InternalDeepLink.PAGE_BUNDLE_MODEL to InternalDeepLink.convertModelToJsonString(
                    pm, BookmarkMasterFragmentPageModel::class.java
                )
            ).toString()
        )
    }

    // ---- rewards, missions, coupons ----

    /** @param needProcessSignIn starts the daily sign-in earning on arrival */
    @JvmStatic
    fun toMissionPage(context: Context, needProcessSignIn: Boolean) {
        // AutoEarn tells MissionActivity whether to run the sign-in earning when it opens.
        start(context, Intent(context, MissionActivity::class.java).putExtra(MissionActivity.AutoEarn, needProcessSignIn))
    }

    /** The coin (uFun) missions. */
    @JvmStatic
    fun toUUFunPage(context: Context) = toMissionPage(context, false)

    /** UDOverViewActivity reads its extras without a null check, so it always gets a bundle. */
    @JvmStatic
    fun toOverViewPage(context: Context) = start(context, Intent(context, UDOverViewActivity::class.java).putExtras(android.os.Bundle()))

    /**
     * The reward list.
     * @param deepLinkCall opened from a link; @param jetSoPageCall opened from the deals tab
     * @param landingPageUrl the list's API; @param type list type or sort; @param tagId theme or
     * list id; @param keyword search keyword; @param isJetSoRewardTheme a reward theme's list
     */
    @JvmStatic
    @JvmOverloads
    fun toRewardListPage(
        context: Context,
        deepLinkCall: Boolean,
        jetSoPageCall: Boolean,
        landingPageUrl: String,
        type: String,
        tagId: String,
        keyword: String = "",
        isJetSoRewardTheme: Boolean = false,
    ) {
        // The three flags are always sent.
        val intent = Intent(context, RewardListActivity::class.java)
            .putExtra("DeepLinkCall", deepLinkCall)
            .putExtra("JetSoPageCall", jetSoPageCall)
            .putExtra("JetSoRewardTheme", isJetSoRewardTheme)
        // Each string extra is added only when it is non-empty, so RewardListActivity sees a
        // missing extra rather than "".
        if (landingPageUrl.isNotEmpty()) intent.putExtra("LandingPageUrl", landingPageUrl)
        if (type.isNotEmpty()) intent.putExtra(RewardListActivity.Type, type)
        if (tagId.isNotEmpty()) intent.putExtra(RewardListActivity.TagID, tagId)
        if (keyword.isNotEmpty()) intent.putExtra(RewardListActivity.Keyword, keyword)
        start(context, intent)
    }

    /** A reward's detail page. */
    @JvmStatic
    fun toRewardDetailPage(context: Context, title: String, id: String, displayType: String, merchantId: String) {
        // menuHeader is always false here; the title and merchant id may be "".
        start(
            context, Intent(context, GiftDetailsActivity::class.java)
                .putExtra("menuHeader", false)
                .putExtra("title", title)
                .putExtra("id", id)
                .putExtra("displayType", displayType)
                .putExtra("merchantId", merchantId)
        )
    }

    /**
     * A deals item: "rewardDetail" opens the reward [linkId]; any other [linkType] with an API
     * opens the reward list of that API; an app link in [landingPageApi] is followed.
     */
    @JvmStatic
    fun jetSoToPage(context: Context, linkType: String, linkId: String, landingPageApi: String, layoutType: String) {
        // The cases are tried in order. "rewardDetail" wins even when an API is given, and
        // layoutType is passed on as displayType.
        when {
            linkType == "rewardDetail" -> toRewardDetailPage(context, "", linkId, layoutType, "")
            landingPageApi.isNotEmpty() && Uri.parse(landingPageApi).scheme != null && !landingPageApi.startsWith("http") ->
                findActivity(context)?.let { toNormalDeepLink(landingPageApi, it) }
            else -> toRewardListPage(context, false, true, landingPageApi, "", linkId)
        }
    }

    /** The same with the names of the merchant pages' calls. */
    @JvmStatic
    fun jetSoToPage(
        context: Context,
        destination: String,
        link: String,
        originalCoinPrice: String,
        originalContractualCoinPrice: String,
        layoutType: String = "",
    ) = jetSoToPage(context, destination, link, "", layoutType)

    /** The deals calendar; [selectedPosition] picks its tab. */
    @JvmStatic
    @JvmOverloads
    fun toJetSoCalendarPage(context: Context, selectedPosition: Int = 0) {
        // The position selects the calendar tab and defaults to the first.
        start(context, Intent(context, CalandarListActivity::class.java).putExtra(CalandarListActivity.SELECTED_POSITION, selectedPosition))
    }

    /** The merchant list, filtered by the query parameters in [defaultMap]. */
    @JvmStatic
    @JvmOverloads
    fun toMerchantListPage(context: Context, defaultMap: HashMap<String, String>? = null) {
        val intent = Intent(context, MerchantListingActivity::class.java)
        // Without a map, the list opens unfiltered.
        defaultMap?.let { intent.putExtra("DefaultMap", it) }
        start(context, intent)
    }

    @JvmStatic
    fun toNewMerchantPage(context: Context) = start(context, Intent(context, NewMerchantPageActivity::class.java))

    /**
     * A merchant's page: its community profile when the merchant has a user ([userId]), else the
     * merchant profile by [pageId]; [merchantTab] picks "about", "news" or the posts.
     */
    @JvmStatic
    @JvmOverloads
    fun toMerchantProfilePage(context: Context, pageId: String, userId: String, merchantTab: String = "") {
        // The new main-thread scope is cancelled by merchantProfileNav once it has navigated.
        merchantProfileNav(userId, context, merchantTab, pageId, CoroutineScope(Dispatchers.Main))
    }

    @JvmStatic
    fun toMiniProgramListPage(context: Context) = start(context, Intent(context, MiniProgramActivity::class.java))

    @JvmStatic
    fun toMiniProgramWebPage(activity: Activity, item: MiniProgram) {
        // Programs marked mustLogin open the login screen instead when no one is signed in.
        if (item.mustLogin && !PreferencesUtils.getInstance(activity).isLogin) {
            toLoginPage(activity)
            return
        }
        // CUSTOM_NEED_PARAM is always true from this entry point.
        start(
            activity, Intent(activity, MiniProgramWebActivity::class.java)
                .putExtra(MiniProgramWebActivity.CUSTOM_URL, item.programUrl)
                .putExtra(MiniProgramWebActivity.CUSTOM_TITLE, item.title)
                .putExtra(MiniProgramWebActivity.CUSTOM_NEED_LOCATION, item.needLocation)
                .putExtra(MiniProgramWebActivity.CUSTOM_MUST_LOGIN, item.mustLogin)
                .putExtra(MiniProgramWebActivity.CUSTOM_NEED_PARAM, true)
        )
    }

    /** The user's e-coupons; [couponType] picks the list ("可使用", …). */
    @JvmStatic
    fun toECouponListPage(context: Context, couponType: String) {
        // menuHeader is false and the coupon type picks the list shown.
        start(
            context, Intent(context, ECouponActivity::class.java)
                .putExtra("menuHeader", false).putExtra("couponType", couponType)
        )
    }

    @JvmStatic
    fun toECouponDetailActivity(context: Context, couponId: String?, couponType: String?, itemTitle: String?, type: String?) {
        // Null values are sent as "".
        start(
            context, Intent(context, ECouponDetailActivity::class.java)
                .putExtra("couponId", couponId.orEmpty())
                .putExtra("type", type.orEmpty())
                .putExtra("itemTitle", itemTitle.orEmpty())
                .putExtra("couponType", couponType.orEmpty())
        )
    }

    @JvmStatic
    fun toOrderDetailPage(context: Context, redemptionId: String) {
        // The order history screen opens for this redemption id.
        start(context, Intent(context, OrderHistoryActivity::class.java).putExtra(OrderHistoryActivity.INTENT_REDEM_ID, redemptionId))
    }

    /** The gift box sheet of an article. */
    @JvmStatic
    fun toGiftBoxBottomFragment(context: Context) {
        // The sheet needs a FragmentActivity's fragment manager; otherwise nothing is shown.
        val activity = getCurrentActivity(context) as? FragmentActivity ?: return
        GiftBoxBottomFragment().show(activity.supportFragmentManager, GiftBoxBottomFragment.TAG)
    }

    // ---- content ----

    /**
     * An article (or video, live, short video) in the detail pager, which pages through
     * [articleList] starting at [model]. The list is handed over through the app-scoped
     * ArticleListViewModel.
     */
    @JvmStatic
    @JvmOverloads
    fun toArticlePage(
        context: Context,
        model: MCListingModel?,
        articleList: ArrayList<out MCListingModel?>?,
        titleName: String,
        isToCommentsPage: Boolean,
        videoSliderItem: Any? = null,
        containerItem: Any? = null,
        extra: Any? = null,
        mainTab: String = "",
    ) {
        // The context's own activity is preferred, then the app's current one; either must be a
        // FragmentActivity, or nothing opens.
        val activity = findActivity(context) as? FragmentActivity
            ?: getCurrentActivity(context) as? FragmentActivity ?: return
        // A null model falls back to the list's first item; with neither, nothing opens.
        val current = model ?: articleList?.firstOrNull() ?: return
        // Null items are dropped, and with no list the pager gets a single-item list of the
        // current model.
        val list = articleList?.filterNotNull() ?: listOf(current)
        // The provider is app-scoped, so ChannelArticleActivity reads the same ViewModel. The
        // current item and list must be set before start, or the pager would read stale data.
        val viewModel = (activity.application as EpcApp).getAppViewModelProvider(activity)[ArticleListViewModel::class.java]
        viewModel.setCurrentMCListingModel(current)
        viewModel.setMCListingModelList(list)
        viewModel.mainTabFromChannelSliderFragment = mainTab
        // POSITION is the index of the current item, found with equals. If the model is not in the
        // list, the index -1 is coerced to 0, so the pager opens at the first item.
        val intent = Intent(activity, ChannelArticleActivity::class.java)
            .putExtra(ChannelArticleActivity.TITLE, titleName)
            .putExtra(ChannelArticleActivity.POSITION, list.indexOf(current).coerceAtLeast(0))
            .putExtra(ChannelArticleActivity.MainTabFromChannelSliderFragment, mainTab)
        start(activity, intent)
    }

    /** The same, with the names of the search results' call. */
    @JvmStatic
    fun toArticlePage(
        context: Context,
        listItem: MCListingModel?,
        allItems: List<MCListingModel?>?,
        articleTitle: String,
        fromSearch: Boolean,
    ) = toArticlePage(context, listItem, allItems?.let { ArrayList(it) }, articleTitle, fromSearch, mainTab = "")

    /** The same, with the names of the community search's call. */
    @JvmStatic
    fun toArticlePage(
        context: Context,
        model: MCListingModel?,
        articleList: Collection<MCListingModel?>?,
        titleName: String,
        reportDataV2: Boolean,
    ) = toArticlePage(context, model, articleList?.let { ArrayList(it) }, titleName, false, mainTab = "")

    /** The same, with the names of the app link's call. */
    @JvmStatic
    fun toArticlePage(
        context: Context,
        contentDetailData: MCListingModel?,
        favouriteList: Iterable<MCListingModel?>?,
        categoryName: String,
        fromChannelCenter: Boolean,
        landingPageData: Any?,
        functionalData: Any?,
    ) = toArticlePage(
        context, contentDetailData, favouriteList?.let { ArrayList(it.toList()) }, categoryName, false,
        landingPageData, functionalData, mainTab = ""
    )

    /** Search results for [pm]. */
    @JvmStatic
    fun toSearchResultSliderPage(context: Context, pm: SearchResultSliderPM) {
        // The page model is passed whole under "pageBundleModel".
        start(context, Intent(context, SearchResultSliderActivity::class.java).putExtra("pageBundleModel", pm))
    }

    /** Search results for [pm], from an article page. */
    @JvmStatic
    fun toSearchResultSliderPageIntent(context: Context, pm: SearchResultSliderPM) = toSearchResultSliderPage(context, pm)
}
