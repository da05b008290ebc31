/*
 * Routes the app's entry points (push notification taps, deep links, universal links and Facebook
 * links) to the screen they ask for and reports each entry to analytics. A singleton AppInUtil
 * holds the state of the current entry. setAppInValue reads the launch Intent's extras into its
 * fields and resolves them into the numeric appInStatus, and getAppInIntent switches on that
 * status to build or start the destination Intent, mostly calling reset() afterwards. sendFirebase
 * logs the entry once per reset cycle: links go out as a "source" event, notifications through
 * PushLogUtil, and link URLs are split into three parameters capped at 100 characters. The
 * companion's *LinkIn helpers each build an Intent for one destination and start it only when
 * forceInto is true, so callers can either navigate or just take the Intent.
 */
package com.dorvarix.android.up.util.appIn

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import com.google.firebase.analytics.FirebaseAnalytics
import com.dorvarix.android.ul.ulifestyle.functionSlider.FuncContainerItem
import com.dorvarix.android.ul.ulifestyle.functionSlider.SliderItem
import com.dorvarix.android.up.R
import com.dorvarix.android.up.activity.AppStartActivity
import com.dorvarix.android.up.activity.GiftDetailsActivity
import com.dorvarix.android.up.activity.MiniProgramWebActivity
import com.dorvarix.android.up.activity.NotificationActivity
import com.dorvarix.android.up.activity.campaign.ULCampaignActivity
import com.dorvarix.android.up.repository.MainContentRepo
import com.dorvarix.android.up.ui.contentDetail.slider.ChannelArticleActivity
import com.dorvarix.android.up.ui.general.viewHolder.container.ContainerLandingPageType
import com.dorvarix.android.up.ui.general.viewHolder.container.ContainerLayoutType
import com.dorvarix.android.up.ui.jetso.mission.MissionActivity
import com.dorvarix.android.up.ui.main.MainActivity
import com.dorvarix.android.up.ui.miniProgram.MiniProgramActivity
import com.dorvarix.android.up.ui.notification.settings.NotificationSettingsActivity
import com.dorvarix.android.up.ui.reward.RewardListActivity
import com.dorvarix.android.up.ui.search.searchResultSlider.SearchResultSliderPM
import com.dorvarix.android.up.util.FCMUtil
import com.dorvarix.android.up.util.InternalDeepLink
import com.dorvarix.android.up.util.LoggerUtil
import com.dorvarix.android.up.util.MenuUtil
import com.dorvarix.android.up.util.ModelConverter
import com.dorvarix.android.up.util.PreferencesUtils
import com.dorvarix.android.up.util.ToPageUtil
import com.dorvarix.android.up.util.pushLog.PushLogUtil
import dagger.hilt.android.qualifiers.ApplicationContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.Base64

/**
 * Per-entry routing state lives in plain mutable fields with no locking; only getInstance is
 * synchronized.
 */
class AppInUtil(@ApplicationContext val context: Context) {
    /**
     * Set from the APP_UNIVERSAL_IN extra only when the intent's link URL passes deepLinkVerify
     * and has both a host and a path; it then wins over every other entry kind when appInStatus is
     * resolved.
     */
    internal var appUniversalIn = false
    /**
     * Becomes true from the CMU_SCROLL_TO_COMMENT extra, or when the notification type contains
     * both "community_" and "comment"; reset() does not clear it.
     */
    internal var cmuScrollToComment = false
    /**
     * Target link of the current entry. It is set from APP_LINK_IN_URL or APP_DEEPLINK after
     * deepLinkVerify, replaced by an empty Uri when the host or path is missing, and null after
     * reset().
     */
    internal var appLinkURI: Uri? = null
    /**
     * Routing code read by getAppInIntent: 0 none, 1 link, 2 notification detail page, 3 campaign,
     * 4 reward, 5 other notification, 6 mini program, 7 reward listing, 8 mission listing, 9
     * community, 10 Jetso, 11 notification type containing "community_".
     */
    internal var appInStatus = 0

    /**
     * Only stored and returned through setIsDeferredCase and getIsDeferredCase; reset() sets it
     * back to false.
     */
    private var isDeferredCase = false

    private var appOpen = false
    private var campaignIn = false
    private var rewardIn = false
    private var deepLinkIn = false
    private var facebookLinkIn = false
    private var notificationIn = false
    private var miniProgramIn = false
    private var rewardListingIn = false
    private var missionListingIn = false
    private var communityIn = false
    private var jetsoIn = false
    private var notificationDetailPageIn = false
    /**
     * Guards sendFirebase so each entry is logged at most once; only reset() clears it.
     */
    private var sentFirebaseMessage = false
    private var isRunOnMyFirebaseService = false
    private var appNotificationPush = false
    /**
     * Raw APP_NOTIFICATION_TYPE value. When it is non-empty, sendFirebase takes the notification
     * branch even if a link flag is set, while setAppInValue still lets link flags win.
     */
    var appNotificationType = ""
    /**
     * Passed to gotoDeepLink for status 2, and split into url params for "Detail Page" analytics.
     */
    var appNotificationArticleId = ""
    private var appNotificationTitle = ""
    private var appNotificationMessage = ""
    private var appCampaignType = ""
    /**
     * Campaign id handed to campaignLinkIn for status 3 and logged as category_id.
     */
    internal var appCampaignId = ""
    private var appRewardType = ""
    private var appRewardId = ""
    private var appMiniProgramType = ""
    private var appMiniProgramId = ""
    /**
     * Notification log id from the push; for status 11 it goes to FCMUtil.setReadCmuNotification.
     * reset() leaves it unchanged.
     */
    private var appNotificationLogsId = ""
    private var appPushLabel = ""
    private var appRewardListingType = ""
    private var appRewardListingId = ""
    private var appMissionListingType = ""
    private var appCommunityType = ""
    private var appJetsoType = ""
    /**
     * Raw deeplink string from the push; for statuses 9 to 11 this string, not appLinkURI, is what
     * gotoDeepLink receives.
     */
    private var appDeeplink = ""
    /**
     * Last FCM sent time seen by appStartPageCheckCanPassPNFlow. reset() does not clear it, so
     * spotting a repeated push works across entry cycles.
     */
    private var appGoogleSentTime = 0L

    /**
     * May be null; in that case the link branches of sendFirebase log nothing but still mark the
     * entry as sent.
     */
    private val firebaseAnalytics: FirebaseAnalytics? = PushLogUtil.getFirebaseAnalytics(context)

    /**
     * Supplies the login state checked before a campaign is opened for status 3.
     */
    private val preferencesUtils = PreferencesUtils.getInstance(context)

    companion object {
        //region key
        const val PROGRAM_ID = "programId"
        const val REWARD_ID = "rewardId"
        //endregion

        private var instance: AppInUtil? = null

        // Lazily creates one shared instance bound to the application context, so a passed
        // Activity is not retained; @Synchronized stops two threads from both creating one.
        @Synchronized
        fun getInstance(context: Context): AppInUtil {
            if (instance == null) {
                instance = AppInUtil(context.applicationContext)
            }
            return instance as AppInUtil
        }

        // Cuts a value to at most 100 characters for analytics parameters. A 130-character URL
        // keeps characters 0 to 99; a 40-character one comes back unchanged.
        fun checkForFirebaseLimitString(checkString: String): String {
            var string = checkString
            if (string.length > 100) string = string.substring(0, 100)
            return string
        }

        // Opens the login page only when forceInto is true. The result is always null, so
        // getAppInIntent returns null for a logged-out campaign entry.
        fun goToLoginActivity(activity: Activity, forceInto: Boolean): Intent? {
            var intent: Intent? = null
            if (forceInto) {
                ToPageUtil.toLoginPage(activity, null, null, true, null, true)
                return intent
            }
            return intent
        }

        // Opens the first item of the video series tagged videoSeriesName. The request asks the
        // video listing for one item (size 1, page 0), runs on Dispatchers.IO in a fresh scope,
        // and moves to Dispatchers.Main only when the call succeeded. A null body, an empty list
        // or a failed request opens nothing and reports nothing to the caller.
        fun videoSeriesListLinkIn(
            activity: Activity,
            videoSeriesName: String,
        ) {
            // Covers only the setup before launch. The coroutine runs after this method has
            // returned, so errors inside it are not caught here; only the request itself is
            // wrapped, by runCatching.
            try {
                val mainContentRepo = MainContentRepo()
                val requestProps: HashMap<String, String> = HashMap()
                requestProps["apiVersionKey"] = "ulapp-android-4.50.1"
                requestProps["clientKey"] = "YOUR_CLIENT_KEY"
                requestProps["layout"] = "videoListing"
                requestProps["size"] = "1"
                requestProps["tagId"] = videoSeriesName
                requestProps["category"] = "videoListing"
                requestProps["page"] = "0"
                CoroutineScope(Job() + Dispatchers.IO).launch {
                    val res =
                        runCatching {
                            val response =
                                mainContentRepo.videoFunctionalSlider(
                                    requestProps,
                                )
                            response?.body()?.sliderItems
                        }
                    if (res.isSuccess) {
                        withContext(Dispatchers.Main) {
                            val sliderItems: List<SliderItem>? = res.getOrNull()

                            // Only element 0 is used; toMCListing is reached through
                            // ModelConverter's scope via with.
                            val listItems =
                                sliderItems?.getOrNull(0)?.let {
                                    with(ModelConverter) { it.toMCListing(false, null) }
                                }
                            if (listItems != null) {
                                val list = listOf(listItems)
                                // The functional data marks the page as a video-series layout. The
                                // landing page data points the article page at the series' default
                                // listing, built from seriesId or an empty string when seriesId is
                                // null.
                                val functionalData = FuncContainerItem()
                                functionalData.layoutType = ContainerLayoutType.VIDEO_SERIES.layoutType
                                functionalData.let {
                                    val landingPageData =
                                        SliderItem().apply {
                                            landingPage = ContainerLandingPageType.VideoDetail.landingType
                                            landingPageApi =
                                                ChannelArticleActivity.getVideoSeriesDefaultListing(
                                                    listItems.seriesId ?: "",
                                                    activity,
                                                )
                                        }

                                    // Opens the article with a one-item favourite list holding the
                                    // same item, titled by videoTitle or an empty string.
                                    ToPageUtil.toArticlePage(
                                        activity,
                                        contentDetailData = listItems,
                                        favouriteList = ArrayList(list),
                                        categoryName = listItems.videoTitle ?: "",
                                        fromChannelCenter = false,
                                        landingPageData = landingPageData,
                                        functionalData = functionalData,
                                    )
                                }
                            }
                        }
                    }
                }
            } catch (e: Exception) {
            }
        }

        // Opens a tag search in place inside MainActivity's displayed fragment, with tagName as
        // keyword and only content shown. On any other activity, or when no fragment is displayed,
        // nothing happens. The result is always null.
        fun uhkTagOrFTagLinkIn(
            activity: Activity,
            tagId: String,
            tagName: String,
            forceInto: Boolean,
        ): Intent? {
            var intent: Intent? = null
            val pm = SearchResultSliderPM()
            pm.pageType = "general"
            pm.tabType = "tag"
            pm.onlyContent = true
            pm.keyword = tagName
            if (activity is MainActivity) {
                activity.displayFragment?.let {
                    // requireView throws IllegalStateException when the fragment has no view at
                    // that moment.
                    val view = it.requireView()
                    val internalDeeplink = InternalDeepLink(view)
                    internalDeeplink.goSearchResultSliderFragment(pm)
                }
            }

            return intent
        }

        // Routes a menu tag name. Names containing "TV" (case-sensitive) or naming an existing
        // menu go to MainActivity with the name under MENU_TAG_NAME_LIST, so "TV Drama" yields
        // that intent. Anything else opens an in-place tag search with tagClickType "search". A
        // null name throws NullPointerException at the !!.
        fun menuTagNameListLinkIn(
            activity: Activity,
            menuTagNameList: String?,
            forceInto: Boolean,
        ): Intent? {
            var intent: Intent? = null

            // The "TV" test runs first, so MenuUtil is consulted only for names without "TV".
            if (menuTagNameList!!.contains("TV") ||
                activity.let {
                    MenuUtil.getMenuExistenceByName(it, menuTagNameList)
                }
            ) {
                // The returned Intent is null on the search branch, so forceInto starts nothing
                // there.
                intent = Intent(activity, MainActivity::class.java)
                intent.putExtra(MENU_TAG_NAME_LIST, menuTagNameList)
            } else {
                val pm = SearchResultSliderPM()
                pm.pageType = "general"
                pm.onlyContent = true
                pm.keyword = menuTagNameList
                pm.tabType = "tag"
                pm.tagClickType = "search"
                if (activity is MainActivity) {
                    activity.displayFragment?.let {
                        val view = it.requireView()
                        val internalDeeplink = InternalDeepLink(view)
                        internalDeeplink.goSearchResultSliderFragment(pm)
                    }
                }
            }
            // With forceInto the MainActivity intent is started here and also returned; without it
            // the caller decides what to do with it.
            if (forceInto && intent != null) {
                activity.startActivity(intent)
                return intent
            }
            return intent
        }

        // Builds the mini program web screen intent with the PN_MINI_PROGRAM_IN flag. PROGRAM_ID
        // is added only for a non-null id, so a null id leaves the extra absent rather than null.
        fun miniProgramLinkIn(
            activity: Activity,
            programId: String?,
            forceInto: Boolean,
        ): Intent {
            val intent =
                Intent(activity, MiniProgramWebActivity::class.java).apply {
                    putExtra("menuHeader", false)
                    putExtra(PN_MINI_PROGRAM_IN, true)
                    programId?.let { putExtra(PROGRAM_ID, it) }
                }
            if (forceInto) activity.startActivity(intent)
            return intent
        }

        // Opens the mini program list; no id is needed.
        fun miniProgramListLinkIn(
            activity: Activity,
            forceInto: Boolean,
        ): Intent {
            val intent =
                Intent(activity, MiniProgramActivity::class.java).apply {
                    putExtra("menuHeader", false)
                }
            if (forceInto) activity.startActivity(intent)
            return intent
        }

        // Targets NotificationSettingsActivity and carries no extras.
        fun notificationLinkIn(
            activity: Activity,
            forceInto: Boolean,
        ): Intent {
            val intent = Intent(activity, NotificationSettingsActivity::class.java)
            if (forceInto) activity.startActivity(intent)
            return intent
        }

        // Follows the miniProgramLinkIn pattern for GiftDetailsActivity: REWARD_ID is added only
        // when rewardId is non-null.
        fun rewardLinkIn(
            activity: Activity,
            rewardId: String?,
            forceInto: Boolean,
        ): Intent {
            val intent =
                Intent(activity, GiftDetailsActivity::class.java).apply {
                    putExtra("menuHeader", false)
                    putExtra(PN_REWARD_IN, true)
                    rewardId?.let { putExtra(REWARD_ID, it) }
                }
            if (forceInto) activity.startActivity(intent)
            return intent
        }

        // Reads the member id at call time, so the page gets the id of whoever is logged in now.
        // The receiver must read the campaign id under the exact key "camgaignId". getAppInIntent
        // calls this only after a login check.
        fun campaignLinkIn(
            activity: Activity,
            campaignId: String,
            forceInto: Boolean,
        ): Intent {
            val preference = PreferencesUtils.getInstance(activity)
            val intent =
                Intent(activity, ULCampaignActivity::class.java).apply {
                    putExtra("menuHeader", false)
                    putExtra("camgaignId", campaignId)
                    putExtra("userId", preference.getMemberId())
                }
            if (forceInto) activity.startActivity(intent)
            return intent
        }

        // Opens the reward listing as a deep-link call (DeepLinkCall true, JetSoPageCall false)
        // with an empty landing URL and type. A null tagId is stored as a null String extra.
        fun rewardListingLinkIn(
            activity: Activity,
            forceInto: Boolean,
            tagId: String?,
        ): Intent {
            val intent =
                Intent(activity, RewardListActivity::class.java).apply {
                    putExtra("LandingPageUrl", "")
                    putExtra("tagId", tagId)
                    putExtra("type", "")
                    putExtra("DeepLinkCall", true)
                    putExtra("JetSoPageCall", false)
                    putExtra(PN_REWARDLISTING_IN, true)
                }

            if (forceInto) activity.startActivity(intent)
            return intent
        }

        // Opens the mission list with autoEarn false.
        fun missionListingLinkIn(
            activity: Activity,
            forceInto: Boolean,
        ): Intent {
            val intent =
                Intent(activity, MissionActivity::class.java).apply {
                    putExtra("menuHeader", false)
                    putExtra(PN_MISSIONLISTING_IN, true)
                    putExtra("autoEarn", false)
                }
            if (forceInto) activity.startActivity(intent)
            return intent
        }

        fun appLinkIn(
            activity: Activity,
            url: String,
            forceInto: Boolean,
        ): Intent {
            val afterCheckAppLinkUrlUri = Uri.parse(url).buildUpon().clearQuery().build()
            Log.d(TAG, "appLinkIn call after = $url || $afterCheckAppLinkUrlUri")

            val uri = afterCheckAppLinkUrlUri
            val intent = Intent(activity, ChannelArticleActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            intent.putExtra(APP_LINK_IN, true)
            intent.putExtra(APP_LINK_IN_URL, uri.toString())
            intent.putExtra("position", 0)
            intent.putExtra("menuHeader", false)
            intent.putExtras(Bundle())
            if (forceInto) {
                activity.startActivity(intent)
                activity.overridePendingTransition(R.anim.slide_in_right, R.anim.fade_out)
            }
            return intent
        }

        const val TAG = "AppInUtil"
        const val APP_UNIVERSAL_IN = "appUniversalIn"
        const val CMU_SCROLL_TO_COMMENT = "cmuScrollToComment"
        // Boolean extras on destination intents; PN_MINI_PROGRAM_IN, PN_REWARD_IN,
        // PN_REWARDLISTING_IN and PN_MISSIONLISTING_IN are set by the helpers above.
        const val PN_COMMUNITY_IN = "pnCommunity"
        const val PN_MINI_PROGRAM_IN = "pnMiniProgramIn"
        const val PN_JETSO_IN = "pnJetso"
        const val PN_CAMPAIGN_IN = "pnCampaignIn"
        const val PN_REWARD_IN = "pnRewardIn"
        const val PN_MISSIONLISTING_IN = "pnMissionListingIn"
        const val PN_REWARDLISTING_IN = "pnRewardListingIn"
        const val MENU_TAG_NAME_LIST = "menuTagNameList"

        //region appNotificationPush String Key
        const val APP_NOTIFICATION_PUSH = "notificationPush"
        const val APP_NOTIFICATION_TYPE = "notificationType"
        const val APP_NOTIFICATION_ARTICLEID = "articleId"
        const val APP_NOTIFICATION_TITLE = "title"
        const val APP_NOTIFICATION_MESSAGE = "message"

        const val APP_FACEBOOK_IN = "appfacebookin" // Deep Link

        const val APP_BRANCH_IN = "appBranchIn"
        const val APP_COMMUNITY_TYPE = "communityPush_type"
        const val APP_CAMPAIGN_ID = "campaignPush_categoryId"
        const val APP_CAMPAIGN_TYPE = "campaignPush_type"
        const val APP_REWARDPUSH_TYPE = "rewardPush_type"
        const val APP_REWARDPUSH_ID = "rewardPush_rewardId"
        const val APP_MINIPROGRAMPUSH_TYPE = "miniProgramPush_type"
        const val APP_MINIPROGRAMPUSH_ID = "miniProgramPush_miniProgramId"
        const val APP_REWARDLISTINGPUSH_TYPE = "rewardListingPush_type"
        const val APP_REWARDLISTINGPUSH_ID = "rewardListingPush_rewardListingId"
        const val APP_MISSIONLISTINGPUSH_TYPE = "missionListingPush_type"
        const val APP_JETSO_TYPE = "jetsoPush_type"
        const val APP_DEEPLINK = "deeplink"
        const val APP_PUSH_LABEL = "pushLabel"

        // The FCM sent timestamp, read as a Long extra by appStartPageCheckCanPassPNFlow.
        const val APP_GOOGLE_SENT_TIME = "google.sent_time"
        const val APP_NOTIFICATION_LOGS_ID = "notificationLogsId"

        //endregion

        //region appLinkUrl String Key
        const val APP_LINK_IN = "applinkin"
        const val APP_LINK_IN_URL = "applinkinUrl"
        //endregion
    }

    fun getType(): String = appNotificationType

    /**
     * Ends an entry cycle. It clears the entry flags, status, link and most push fields, so the
     * next setAppInValue starts fresh and sendFirebase can log again. appGoogleSentTime,
     * appNotificationLogsId, appPushLabel, the reward listing and mission listing fields and
     * cmuScrollToComment keep their values.
     */
    fun reset() {
        Log.i(TAG, "checkIsAppIn reset run ~")
        appOpen = false
        campaignIn = false
        rewardIn = false
        appUniversalIn = false
        deepLinkIn = false
        facebookLinkIn = false
        notificationIn = false
        miniProgramIn = false
        rewardListingIn = false
        missionListingIn = false
        communityIn = false
        jetsoIn = false
        notificationDetailPageIn = false
        appInStatus = 0
        sentFirebaseMessage = false
        isRunOnMyFirebaseService = false
        appNotificationPush = false
        appLinkURI = null
        appNotificationType = ""
        appNotificationArticleId = ""
        appNotificationTitle = ""
        appNotificationMessage = ""
        appCampaignId = ""
        appCampaignType = ""
        appRewardId = ""
        appRewardType = ""
        appMiniProgramType = ""
        appMiniProgramId = ""
        appCommunityType = ""
        appJetsoType = ""
        appDeeplink = ""
        isDeferredCase = false
    }

    /**
     * Builds the NotificationActivity intent for a push. Each recognised key is copied from the
     * data map only when present and non-null, every other entry is dropped, and
     * APP_NOTIFICATION_PUSH is always true. FLAG_ACTIVITY_NEW_TASK lets the intent be started from
     * a non-Activity context.
     */
    fun setNotificationIntent(
        context: Context,
        messageBody: Map<String, String?>,
    ): Intent {
        val intent =
            Intent(context, NotificationActivity::class.java).apply {
                flags = Intent.FLAG_ACTIVITY_NEW_TASK
                putExtra(APP_NOTIFICATION_PUSH, true)
                messageBody[APP_NOTIFICATION_TITLE]?.let { putExtra(APP_NOTIFICATION_TITLE, it) }
                messageBody[APP_NOTIFICATION_MESSAGE]?.let { putExtra(APP_NOTIFICATION_MESSAGE, it) }
                messageBody[APP_NOTIFICATION_ARTICLEID]?.let { putExtra(APP_NOTIFICATION_ARTICLEID, it) }
                messageBody[APP_NOTIFICATION_TYPE]?.let { putExtra(APP_NOTIFICATION_TYPE, it) }
                messageBody[APP_CAMPAIGN_TYPE]?.let { putExtra(APP_CAMPAIGN_TYPE, it) }
                messageBody[APP_CAMPAIGN_ID]?.let { putExtra(APP_CAMPAIGN_ID, it) }
                messageBody[APP_REWARDPUSH_TYPE]?.let { putExtra(APP_REWARDPUSH_TYPE, it) }
                messageBody[APP_REWARDPUSH_ID]?.let { putExtra(APP_REWARDPUSH_ID, it) }
                messageBody[APP_MINIPROGRAMPUSH_TYPE]?.let { putExtra(APP_MINIPROGRAMPUSH_TYPE, it) }
                messageBody[APP_MINIPROGRAMPUSH_ID]?.let { putExtra(APP_MINIPROGRAMPUSH_ID, it) }
                messageBody[APP_NOTIFICATION_LOGS_ID]?.let { putExtra(APP_NOTIFICATION_LOGS_ID, it) }
                messageBody[APP_PUSH_LABEL]?.let { putExtra(APP_PUSH_LABEL, it) }
                messageBody[APP_REWARDLISTINGPUSH_TYPE]?.let { putExtra(APP_REWARDLISTINGPUSH_TYPE, it) }
                messageBody[APP_REWARDLISTINGPUSH_ID]?.let { putExtra(APP_REWARDLISTINGPUSH_ID, it) }
                messageBody[APP_COMMUNITY_TYPE]?.let { putExtra(APP_COMMUNITY_TYPE, it) }
                messageBody[APP_JETSO_TYPE]?.let { putExtra(APP_JETSO_TYPE, it) }
                messageBody[APP_DEEPLINK]?.let { putExtra(APP_DEEPLINK, it) }
                // The flag arrives as text; String.toBoolean gives true only for "true" in any
                // letter case, so "1" or "yes" become false.
                messageBody[CMU_SCROLL_TO_COMMENT]
                    ?.toBoolean()
                    ?.let { putExtra(CMU_SCROLL_TO_COMMENT, it) }
                // Passed through under the same literal key; setAppInValue does not read it.
                messageBody["createTimes"]?.let { putExtra("createTimes", it) }
                putExtra(APP_NOTIFICATION_PUSH, true)
            }
        return intent
    }

    /**
     * Link for analytics: empty when no link is set, otherwise at most 100 characters.
     */
    fun getAppLinkURIForFirebase() = checkForFirebaseLimitString(appLinkURI?.toString() ?: "")

    /**
     * Decides whether a push intent may enter the notification flow, using google.sent_time to
     * spot the same push delivered twice. With stored 0 and an intent of 500, it stores 500 and
     * returns true. A second intent of 500 returns false. An intent without the extra returns true
     * and keeps the stored value. An intent of 800 stores 800 and returns true.
     */
    fun appStartPageCheckCanPassPNFlow(intent: Intent): Boolean {
        var bReturn = true
        var foreIntentGoogleSentTime = 0L
        val extras = intent.extras
        if (extras != null) {
            foreIntentGoogleSentTime = extras.getLong(APP_GOOGLE_SENT_TIME, 0L)
        }
        Log.i(TAG, "appStartPageCheckCanPassPNFlow :: foreIntentGoogleSentTime check $foreIntentGoogleSentTime || $appGoogleSentTime")
        if (appGoogleSentTime == 0L) {
            appGoogleSentTime = foreIntentGoogleSentTime
            Log.i(TAG, "appStartPageCheckCanPassPNFlow :: appGoogleSentTime empty")
            bReturn = true
        } else if (foreIntentGoogleSentTime == 0L) {
            Log.i(TAG, "appStartPageCheckCanPassPNFlow :: foreIntentGoogleSentTime empty")
            bReturn = true
        } else if (foreIntentGoogleSentTime == appGoogleSentTime) {
            Log.i(TAG, "appStartPageCheckCanPassPNFlow :: same block")
            bReturn = false
        } else {
            appGoogleSentTime = foreIntentGoogleSentTime
            Log.i(TAG, "appStartPageCheckCanPassPNFlow :: run")
            bReturn = true
        }
        return bReturn
    }

    /**
     * Reads one launch Intent into the fields, then resolves appInStatus. Each notification extra
     * is removed once read, so passing the same Intent again does not re-apply it. Fields keep
     * earlier values until reset(), so the status comes from accumulated state, not from this
     * Intent alone. A null intent skips reading and only re-runs the resolution.
     */
    fun setAppInValue(
        intent: Intent?,
        messageBody: Map<String, String>?,
    ) {
        if (intent != null) {
            val extras = intent.extras
            val flag = intent.flags
            Log.i(TAG, "check intent :: $intent || $flag")
            Log.i(TAG, "check intent extras :: $extras")
            if (extras != null) {
                // appLink In
                val intentUrl = extras.getString(APP_LINK_IN_URL, "") ?: ""
                LoggerUtil.devInfoLogger(TAG, "check app link before set $intentUrl")
                val uriToVerify = Uri.parse(intentUrl)
                if (!deepLinkVerify(uriToVerify)) {
                } else {
                    appLinkURI =
                        try {
                            Uri.parse(intentUrl)
                        } catch (e: Exception) {
                            Uri.parse("")
                        }
                    LoggerUtil.devInfoLogger(
                        TAG,
                        "check app link after set ${
                            appLinkURI?.host
                        } | ${
                            appLinkURI?.path
                        }",
                    )
                    if (appLinkURI?.host.isNullOrEmpty() || appLinkURI?.path.isNullOrEmpty()) {
                        appLinkURI = Uri.parse("")
                    } else {
                        appUniversalIn = extras.getBoolean(APP_UNIVERSAL_IN, false)
                        deepLinkIn = extras.getBoolean(APP_LINK_IN, false)
                        facebookLinkIn = extras.getBoolean(APP_FACEBOOK_IN, false)
                    }
                }
            }

            LoggerUtil.devInfoLogger(TAG, "check app link process $appLinkURI ")
            LoggerUtil.devInfoLogger(TAG, "check app link process ${appLinkURI?.host} | ${appLinkURI?.path}")

            if (intent.hasExtra(APP_NOTIFICATION_TYPE)) {
                val extras = intent.extras
                appNotificationType = extras?.getString(APP_NOTIFICATION_TYPE) ?: ""
                intent.removeExtra(APP_NOTIFICATION_TYPE)
            }
            if (intent.hasExtra(APP_NOTIFICATION_ARTICLEID)) {
                val extras = intent.extras
                appNotificationArticleId = extras?.getString(APP_NOTIFICATION_ARTICLEID) ?: ""
                intent.removeExtra(APP_NOTIFICATION_ARTICLEID)
            }

            if (intent.hasExtra(APP_NOTIFICATION_TITLE)) {
                val extras = intent.extras
                appNotificationTitle = extras?.getString(APP_NOTIFICATION_TITLE) ?: ""
                intent.removeExtra(APP_NOTIFICATION_TITLE)
            }
            if (intent.hasExtra(APP_NOTIFICATION_MESSAGE)) {
                val extras = intent.extras
                appNotificationMessage = extras?.getString(APP_NOTIFICATION_MESSAGE) ?: ""
                intent.removeExtra(APP_NOTIFICATION_MESSAGE)
            }

            // campaignPush_type
            if (intent.hasExtra(APP_CAMPAIGN_TYPE)) {
                val extras = intent.extras
                appCampaignType = extras?.getString(APP_CAMPAIGN_TYPE) ?: ""
                intent.removeExtra(APP_CAMPAIGN_TYPE)
            }
            if (intent.hasExtra(APP_CAMPAIGN_ID)) {
                val extras = intent.extras
                appCampaignId = extras?.getString(APP_CAMPAIGN_ID) ?: ""
                intent.removeExtra(APP_CAMPAIGN_ID)
            }

            // rewardPush_type
            if (intent.hasExtra(APP_REWARDPUSH_TYPE)) {
                val extras = intent.extras
                appRewardType = extras?.getString(APP_REWARDPUSH_TYPE) ?: ""
                intent.removeExtra(APP_REWARDPUSH_TYPE)
            }
            if (intent.hasExtra(APP_REWARDPUSH_ID)) {
                val extras = intent.extras
                appRewardId = extras?.getString(APP_REWARDPUSH_ID) ?: ""
                intent.removeExtra(APP_REWARDPUSH_ID)
            }

            // appMiniprogramPush
            if (intent.hasExtra(APP_MINIPROGRAMPUSH_TYPE)) {
                val extras = intent.extras
                appMiniProgramType = extras?.getString(APP_MINIPROGRAMPUSH_TYPE) ?: ""
                intent.removeExtra(APP_MINIPROGRAMPUSH_TYPE)
            }
            if (intent.hasExtra(APP_MINIPROGRAMPUSH_ID)) {
                val extras = intent.extras
                appMiniProgramId = extras?.getString(APP_MINIPROGRAMPUSH_ID) ?: ""
                intent.removeExtra(APP_MINIPROGRAMPUSH_ID)
            }

            // appRewardListingPush
            if (intent.hasExtra(APP_REWARDLISTINGPUSH_TYPE)) {
                val extras = intent.extras
                appRewardListingType = extras?.getString(APP_REWARDLISTINGPUSH_TYPE) ?: ""
                intent.removeExtra(APP_REWARDLISTINGPUSH_TYPE)
            }
            if (intent.hasExtra(APP_REWARDLISTINGPUSH_ID)) {
                val extras = intent.extras
                appRewardListingId = extras?.getString(APP_REWARDLISTINGPUSH_ID) ?: ""
                intent.removeExtra(APP_REWARDLISTINGPUSH_ID)
            }

            // appMissionListingPush
            if (intent.hasExtra(APP_MISSIONLISTINGPUSH_TYPE)) {
                val extras = intent.extras
                appMissionListingType = extras?.getString(APP_MISSIONLISTINGPUSH_TYPE) ?: ""
                intent.removeExtra(APP_MISSIONLISTINGPUSH_TYPE)
            }

            // appCmuPush
            if (intent.hasExtra(APP_COMMUNITY_TYPE)) {
                val extras = intent.extras
                appCommunityType = extras?.getString(APP_COMMUNITY_TYPE) ?: ""
                intent.removeExtra(APP_COMMUNITY_TYPE)
            }

            // appJetso
            if (intent.hasExtra(APP_JETSO_TYPE)) {
                val extras = intent.extras
                appJetsoType = extras?.getString(APP_JETSO_TYPE) ?: ""
                intent.removeExtra(APP_JETSO_TYPE)
            }

            // deeplink
            if (intent.hasExtra(APP_DEEPLINK)) {
                val extras = intent.extras
                appDeeplink = extras?.getString(APP_DEEPLINK) ?: ""
                intent.removeExtra(APP_DEEPLINK)
                val auditUri = Uri.parse(appDeeplink)
                if (!deepLinkVerify(auditUri)) { } else {
                    appLinkURI =
                        try {
                            Uri.parse(appDeeplink)
                        } catch (e: Exception) {
                            Uri.parse("")
                        }
                }

                LoggerUtil.devInfoLogger("TAG", "APP_DEEPLINK call $appLinkURI")
            }

            if (intent.hasExtra(APP_NOTIFICATION_LOGS_ID)) {
                val extras = intent.extras
                appNotificationLogsId = extras?.getString(APP_NOTIFICATION_LOGS_ID) ?: ""
                intent.removeExtra(APP_NOTIFICATION_LOGS_ID)
            }

            if (intent.hasExtra(APP_PUSH_LABEL)) {
                val extras = intent.extras
                appPushLabel = extras?.getString(APP_PUSH_LABEL) ?: ""
                intent.removeExtra(APP_PUSH_LABEL)
            }

            // Bundle.getBoolean returns false when the extra holds a non-boolean value.
            if (intent.hasExtra(CMU_SCROLL_TO_COMMENT)) {
                val extras = intent.extras
                cmuScrollToComment = extras?.getBoolean(CMU_SCROLL_TO_COMMENT) ?: false
                intent.removeExtra(CMU_SCROLL_TO_COMMENT)
            }
        }
        // Resolution order is universal link, then deep link, then Facebook link, then
        // notification type. An intent carrying both a link flag and a notification type resolves
        // to status 1.
        if (appUniversalIn) {
            Log.i(TAG, "appUniversalIn call ~ $appLinkURI")
            appUniversalIn = true
            appInStatus = 1
        } else if (deepLinkIn) {
            Log.i(TAG, "deepLinkIn call ~ $appLinkURI")
            deepLinkIn = true
            appInStatus = 1
        } else if (facebookLinkIn) {
            Log.i(TAG, "facebookLinkIn call ~ $appLinkURI")
            facebookLinkIn = true
            appInStatus = 1
        } else if (!TextUtils.isEmpty(appNotificationType)) {
            Log.i(TAG, "appNotificationPush call ~ $appNotificationType $appNotificationTitle $appNotificationArticleId ")
            if (TextUtils.isEmpty(appNotificationType)) {
                notificationIn = true
                appInStatus = 0
            } else {
                // Types match exactly and case-sensitively; an unknown non-empty type falls to
                // status 5.
                when (appNotificationType) {
                    "Campaign" -> {
                        campaignIn = true
                        appInStatus = 3
                    }

                    "Reward" -> {
                        rewardIn = true
                        appInStatus = 4
                    }

                    "MiniProgram" -> {
                        miniProgramIn = true
                        appInStatus = 6
                    }

                    "RewardListing" -> {
                        rewardListingIn = true
                        appInStatus = 7
                    }

                    "MissionListing" -> {
                        missionListingIn = true
                        appInStatus = 8
                    }

                    "Community" -> {
                        communityIn = true
                        appInStatus = 9
                    }

                    "Jetso" -> {
                        jetsoIn = true
                        appInStatus = 10
                    }

                    "Detail Page" -> {
                        notificationDetailPageIn = true
                        appInStatus = 2
                    }

                    else -> {
                        notificationIn = true
                        appInStatus = 5
                    }
                }
                // Checked after the when, so it overrides it. "community_comment" first lands in
                // else (status 5), then becomes 11 with communityIn set, and since it contains
                // "comment" the scroll flag is set too. "community_post" gets 11 without the flag,
                // and the exact "Community" stays 9.
                if (appNotificationType.contains("community_")) {
                    communityIn = true
                    appInStatus = 11
                    if (appNotificationType.contains("comment")) {
                        cmuScrollToComment = true
                    }
                }
            }
        }

        LoggerUtil.devInfoLogger(TAG, "appLinkURI : $appLinkURI")
    }

    // Splits a link into the url_1, url_2 and url_3 analytics params, each cut to the Firebase length limit
    private fun genUrlPatternToBundle(
        inputBundle: Bundle,
        url: String?,
        inputURI: Uri? = null,
    ) {
        // inputURI wins over url; with neither, the empty Uri has no host and no segments, so all
        // three params come out empty.
        var linkURI = Uri.parse("")

        if (inputURI != null) {
            linkURI = inputURI
        } else if (url !=
            null
        ) {
            linkURI = Uri.parse(url)
        }

        LoggerUtil.devInfoLogger(TAG, "linkURI  / ${linkURI.path} / ${linkURI.pathSegments}")

        if (!TextUtils.isEmpty(linkURI.host)) {
            inputBundle.apply {
                // url part 1
                putString("url_1", checkForFirebaseLimitString(linkURI.host ?: ""))

                // url part 2
                if (linkURI.query == null) {
                    val pathSegments = linkURI.pathSegments ?: ArrayList()
                    val urlPart2 = StringBuilder()
                    val urlPart3 = StringBuilder()
                    for (i in 0 until pathSegments.size) {
                        if (i == 0) {
                            urlPart2.append(pathSegments[0])
                        } else {
                            urlPart3.append(pathSegments[i])
                            if (i != pathSegments.size - 1) {
                                urlPart3.append("/")
                            }
                        }
                    }
                    putString("url_2", checkForFirebaseLimitString(urlPart2.toString()))
                    putString("url_3", checkForFirebaseLimitString(urlPart3.toString()))
                } else {
                    val pathSegments = linkURI.pathSegments ?: ArrayList()
                    val urlPart2 = StringBuilder()
                    val urlPart3 = StringBuilder()

                    for (i in 0 until pathSegments.size) {
                        if (i == 0) {
                            urlPart2.append(pathSegments[i])
                        } else {
                            urlPart3.append(pathSegments[i])
                            if (i != pathSegments.size - 1) {
                                urlPart3.append("/")
                            }
                        }
                    }
                    putString("url_2", checkForFirebaseLimitString(urlPart2.toString()))
                    urlPart3.append("?").append(linkURI.query)
                    putString("url_3", checkForFirebaseLimitString(urlPart3.toString()))
                }
            }
        } else {
            // Without a host, as for a bare article path "a/b/c/d", the first two segments fill
            // url_1 and url_2 and the rest url_3: "a", "b", "c/d".
            val pathSegments = linkURI.pathSegments ?: ArrayList()
            val urlPart1 = StringBuilder()
            val urlPart2 = StringBuilder()
            val urlPart3 = StringBuilder()

            for (i in 0 until pathSegments.size) {
                if (i == 0) {
                    urlPart1.append(pathSegments[i])
                } else if (i == 1) {
                    urlPart2.append(pathSegments[i])
                } else {
                    urlPart3.append(pathSegments[i])
                    if (i != pathSegments.size - 1) {
                        urlPart3.append("/")
                    }
                }
            }

            inputBundle.apply {
                putString("url_1", checkForFirebaseLimitString(urlPart1.toString()))
                putString("url_2", checkForFirebaseLimitString(urlPart2.toString()))
                if (linkURI.query != null) {
                    urlPart3.append("?").append(linkURI.query)
                }
                putString("url_3", checkForFirebaseLimitString(urlPart3.toString()))
            }
        }
    }

    /**
     * Link params come from appLinkURI; the empty url string is used only when appLinkURI is null.
     */
    private fun genDeepLinkFirebase() =
        Bundle().apply {
            genUrlPatternToBundle(this, "", appLinkURI)
        }

    /**
     * Logs the current entry once. With no notification type, it logs a "source" event tagged by
     * entrance, checking deep link, then universal link, then Facebook. If no link flag is set or
     * appLinkURI is null, nothing is logged and the sent flag stays false, so a later call can
     * log. With a type, the tap is reported through PushLogUtil.notificationTap and marked sent
     * whatever the type.
     */
    fun sendFirebase() {
        if (!sentFirebaseMessage) {
            if (TextUtils.isEmpty(appNotificationType)) {
                if (deepLinkIn) {
                    if (appLinkURI != null) {
                        val bundle = genDeepLinkFirebase()
                        // entrance
                        bundle.putString("entrance", "deep_link")
                        firebaseAnalytics?.logEvent("source", bundle)
                        Log.i(TAG, "sendFirebase :: deep_link :: ${appLinkURI?.host} ${appLinkURI?.path} ${appLinkURI?.pathSegments}")
                        sentFirebaseMessage = true
                    }
                } else if (appUniversalIn) {
                    if (appLinkURI != null) {
                        val bundle = genDeepLinkFirebase()
                        // entrance
                        bundle.putString("entrance", "universal_link")
                        firebaseAnalytics?.logEvent("source", bundle)
                        Log.i(TAG, "sendFirebase :: universal_link :: ${appLinkURI?.host} ${appLinkURI?.path} ${appLinkURI?.pathSegments}")
                        sentFirebaseMessage = true
                    }
                } else if (facebookLinkIn) {
                    if (appLinkURI != null) {
                        val bundle = genDeepLinkFirebase()
                        // entrance
                        bundle.putString("entrance", "facebook")
                        firebaseAnalytics?.logEvent("source", bundle)
                        Log.i(TAG, "sendFirebase :: facebook :: ${appLinkURI?.host} ${appLinkURI?.path} ${appLinkURI?.pathSegments}")
                        sentFirebaseMessage = true
                    }
                }
            } else {
                Log.i(TAG, "sendFirebase :: notification")
                val bundle = Bundle()
                bundle.apply {
                    putString("channel", "ulifestyle")
                    putString("title", appNotificationTitle)
                    var messageTemp = appNotificationMessage
                    // Uses the same 100-character cap as checkForFirebaseLimitString.
                    if (messageTemp.length > 100) messageTemp = messageTemp.substring(0, 100)
                    putString("sub_title", messageTemp)
                    // Only these types add id or URL params. Types such as "MissionListing" or
                    // "community_comment" send just channel, title, sub_title and push_label.
                    when (appNotificationType) {
                        "Detail Page" -> {
                            genUrlPatternToBundle(bundle, appNotificationArticleId, null)
                        }
                        "Campaign" -> {
                            putString("category_id", appCampaignId)
                        }
                        "Reward" -> {
                            putString("category_id", appRewardId)
                        }
                        "MiniProgram" -> {
                            putString("category_id", appMiniProgramId)
                        }
                        "RewardListing" -> {
                            putString("category_id", appRewardListingId)
                        }
                        "Community" ->
                            genUrlPatternToBundle(bundle, "", appLinkURI)
                        "Jetso" ->
                            genUrlPatternToBundle(bundle, "", appLinkURI)
                    }
                    putString("push_label", appPushLabel)
                    PushLogUtil.getInstance(context).notificationTap(bundle)
                }
                sentFirebaseMessage = true
            }
        }
    }

    /**
     * Turns appInStatus into navigation. With forceIn it logs the entry and starts the
     * destination; without it, it only returns the Intent where a helper built one. On
     * AppStartActivity most statuses hand off to MainActivity and return without reset(), keeping
     * the state for a later call. Status 0 returns the default MainActivity intent, and any
     * exception yields null.
     */
    fun getAppInIntent(
        context: Context,
        forceIn: Boolean,
    ): Intent? {
        try {
            Log.i(TAG, "getAppInIntent :: $forceIn")
            Log.d(TAG, "appLinkURI: $appLinkURI appInStatus: $appInStatus")
            // Logging comes before routing, so a forced call reports the entry even when routing
            // later returns early.
            if (forceIn) sendFirebase()
            val activity = ToPageUtil.findActivity(context)
            var intent: Intent? = Intent(activity, MainActivity::class.java)
            when (appInStatus) {
                1 -> {
                    if (activity is AppStartActivity) {
                        return goToMainActivity(activity, forceIn)
                    }
                    Log.d(TAG, "appLinkURI: ${appLinkURI} gogogo")
                    // reset() runs only when gotoDeepLink reports true, so a link it did not
                    // handle stays pending.
                    if (gotoDeepLink(activity as Activity, appLinkURI.toString())) {
                        reset()
                    }
                }
                2 -> { // notification detail
                    if (activity is AppStartActivity) {
                        return goToMainActivity(activity, forceIn)
                    }
                    // Status 2 resets whatever gotoDeepLink returns.
                    gotoDeepLink(activity as Activity, appNotificationArticleId)
                    reset()
                }
                3 -> { // campaign
                    if (activity is AppStartActivity) {
                        return goToMainActivity(activity, forceIn)
                    }
                    // When logged out, only the login page opens (with forceIn), null is returned,
                    // and the campaign state is not reset.
                    if (preferencesUtils.getIsLogin()) {
                        intent = campaignLinkIn(activity as Activity, appCampaignId, forceIn)
                        reset()
                    } else {
                        intent = goToLoginActivity(activity as Activity, forceIn)
                    }
                }
                4 -> { // reward
                    if (activity is AppStartActivity) {
                        return goToMainActivity(activity, forceIn)
                    }
                    intent = rewardLinkIn(activity as Activity, appRewardId, forceIn)
                    reset()
                }
                5 -> {
                    // Status 5 also forwards from NotificationActivity, without reset. On any
                    // other screen it only clears the state and returns the default MainActivity
                    // intent.
                    if (activity is AppStartActivity || activity is NotificationActivity) {
                        intent = goToMainActivity(activity as Activity, forceIn)
                    } else {
                        reset()
                    }
                }
                6 -> { // miniProgram
                    if (activity is AppStartActivity) {
                        return goToMainActivity(activity, forceIn)
                    }
                    intent = miniProgramLinkIn(activity as Activity, appMiniProgramId, forceIn)
                    reset()
                }
                7 -> { // rewardListing
                    if (activity is AppStartActivity) {
                        return goToMainActivity(activity, forceIn)
                    }
                    intent = rewardListingLinkIn(activity as Activity, forceIn, appRewardListingId)
                    reset()
                }
                8 -> { // missionListing
                    if (activity is AppStartActivity) {
                        return goToMainActivity(activity, forceIn)
                    }
                    intent =
                        missionListingLinkIn(
                            activity as Activity,
                            forceIn,
                        )
                    reset()
                }
                9, 10, 11 -> { // cmu, Jetso, cmuComment
                    // Marks the community notification read before the AppStartActivity check, so
                    // this runs on every call while the status is 11, including the early-return
                    // pass.
                    if (appInStatus == 11) {
                        FCMUtil.setReadCmuNotification(appNotificationLogsId)
                    }
                    if (activity is AppStartActivity) {
                        return goToMainActivity(activity, forceIn)
                    }
                    // Statuses 9 to 11 open the raw push deeplink rather than appLinkURI.
                    if (gotoDeepLink(activity as Activity, appDeeplink)) {
                        reset()
                    }
                }
            }
            // Statuses 1, 2 and 9 to 11 keep the default MainActivity intent as the result, even
            // after gotoDeepLink has navigated.
            return intent
        } catch (e: Exception) {
            e.fillInStackTrace()
        }

        return null
    }

    /**
     * Only stores the flag; reset() clears it.
     */
    fun setIsDeferredCase(deferredCase: Boolean) {
        isDeferredCase = deferredCase
    }

    fun getIsDeferredCase(): Boolean = isDeferredCase

    /**
     * With forceInto it starts MainActivity with a fade and finishes the calling activity, so Back
     * does not return to it; the intent is returned either way.
     */
    fun goToMainActivity(
        activity: Activity,
        forceInto: Boolean,
    ): Intent {
        val intent = Intent(activity, MainActivity::class.java)
        if (forceInto) {
            activity.startActivity(intent)
            activity.overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
            activity.finish()
        }
        return intent
    }

    /**
     * Maps three fixed tab labels to "cmu", "tv" and "jetSo"; any other label gives "general".
     */
    private fun tabMapping(tab: String): String =
        when (tab) {
            "社群" -> "cmu"
            "影片" -> "tv"
            "優惠" -> "jetSo"
            else -> "general"
        }
}

/**
 * Returns true when java.util.Base64's basic decoder accepts the whole string and false on any
 * exception; the decoded bytes are discarded. URL-safe characters such as "-" or "_" make the
 * basic decoder fail.
 */
fun String.isEncodedCheck(): Boolean {
    return try {
        Base64.getDecoder().decode(this) //Try decoding the received data and if the data decodes successfully the it will execute the further code
        true
    } catch (e: Exception) {
        false
    }
}
