/*
 * Hosts the app's main content container and decides which root page it shows, using intent extras
 * that onCreate, onNewIntent, onActivityResult and the back handler write into displayFragmentName
 * and shouldRefreshRootNavFragment, and that onResume then reads and clears. onResume is the
 * central step: it re-checks the app version once the app returns from the background (armed in
 * onStop through EpcApp.checkForceUpdate), fetches the menu when it is empty, picks the page from
 * one consumed extra, and forwards deep links after a delay. Back presses, touches and nav bar
 * visibility are routed through the NavHostFragment found in R.id.content_fragment.
 */
package com.dorvarix.android.up.ui.main

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import com.google.firebase.analytics.FirebaseAnalytics
import com.dorvarix.android.up.EpcApp
import com.dorvarix.android.up.R
import com.dorvarix.android.up.base.BaseThemeFragment
import com.dorvarix.android.up.base.LifecycleHandler
import com.dorvarix.android.up.database.menu.model.SubMenuDBM
import com.dorvarix.android.up.ui.community.postCreateV2.CmuPostCreateFragmentV2
import com.dorvarix.android.up.ui.community.postCreateV2.previewGallery.PreviewGalleryFragment
import com.dorvarix.android.up.ui.search.searchResultSlider.SearchResultSliderPM
import com.dorvarix.android.up.ui.userGuide.UserGuideActivity
import com.dorvarix.android.up.util.AppDateInUtil
import com.dorvarix.android.up.util.ContentFragmentUtil
import com.dorvarix.android.up.util.DisconnectUtil
import com.dorvarix.android.up.util.EntryDataUtil
import com.dorvarix.android.up.util.FCMUtil
import com.dorvarix.android.up.util.LoggerUtil
import com.dorvarix.android.up.util.MenuUtil
import com.dorvarix.android.up.util.PreferencesUtils
import com.dorvarix.android.up.util.Retrofit.ApiService
import com.dorvarix.android.up.util.Retrofit.RetrofitUtil
import com.dorvarix.android.up.util.SocialLoginUtil
import com.dorvarix.android.up.util.ToPageUtil
import com.dorvarix.android.up.util.CallMemberUtil
import com.dorvarix.android.up.util.pushLog.PushLogUtil
import com.dorvarix.android.up.widget.BottomNavigationBar
import com.dorvarix.android.up.widget.ForceUpdateDialogFragment
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import retrofit2.Call
import retrofit2.Retrofit

@AndroidEntryPoint
class MainActivity : Hilt_MainActivity() {
    /**
     * Keys of intent and result extras; the sending screens must use the same strings, because
     * every lookup here goes through these constants or the matching literals.
     */
    companion object {
        const val TAG = "MainActivity"
        const val DISPLAY_FRAGMENT_TYPE = "displayFragmentType"
        const val PROFILE_NEWS_POINT_VISIBLE = "profileNewsPointVisible"
        const val MENU_BACK_TAB_NAME = "tabName"
        const val SEARCH_TAB_NAME = "searchTabName"
        const val MENU_CALL_REFRESH = "menuCallRefresh"
        const val GENERAL_DEEP_LINK_URL = "cmuDeepLinkUrl"
        const val VIDEO_DEEP_LINK_URL = "videoDeepLinkUrl"
        const val APP_GO_TO_SPECIAL = "goToSpecialPage"
        const val APP_GO_TO_REFERRAL = "goToReferralPage"
        const val CMU_PAGE_INDEX = "cmuPageIndex"
        const val APP_LINK_IN = "applinkin"
        const val APP_LINK_IN_URL = "applinkinUrl"
        const val APP_NOTIFICATION_PUSH = "notificationPush"
        const val APP_NOTIFICATION_TYPE = "notificationType"
        const val APP_NOTIFICATION_ARTICLEID = "articleId"
        const val APP_NOTIFICATION_TITLE = "title"
    }

    /**
     * Built in initNavBar during onCreate, before any intent handling; it is null until then.
     */
    var bottomNavigationBar: BottomNavigationBar? = null
    private var showCustomTab = false

    /**
     * These helpers are assigned in onCreate, and every use goes through ?. or let, so calls made
     * before onCreate do nothing.
     */
    var firebaseAnalytics: FirebaseAnalytics? = null
    var retrofitUtil: RetrofitUtil? = null

    var preferencesUtils: PreferencesUtils? = null
    var entryDataUtil: EntryDataUtil? = null

    /**
     * Name of the root page passed to ContentFragmentUtil.mainPageFragmentSet. It is overwritten
     * by the DISPLAY_FRAGMENT_TYPE extra, by the tag and search tab extras in onResume, and by a
     * back press on a main page.
     */
    var displayFragmentName = "MainContentFragment"
    /**
     * Set whenever a DISPLAY_FRAGMENT_TYPE extra arrives. The next onResume rebuilds the root page
     * once and clears the flag, even when the container already holds a fragment.
     */
    var shouldRefreshRootNavFragment: Boolean = false

    /**
     * Cached from the container on the first onResume that finds one. The back handler resets it
     * to null so that it is looked up again.
     */
    var displayFragment: Fragment? = null

    // The old home pages (activity/ChannelPageFragment) hand over their popup's link and image and
    // their tab, and ask for the floating button on scrolling; this screen keeps what they ask.
    var fabUrl: String? = null
        private set
    var fabImageUrl: String? = null
        private set
    var currentTab: String? = null
    var fabShown = false
        private set

    /**
     * Stores the link and the image together, so a caller clearing one must pass null for both.
     */
    fun setUrl(url: String?, imageUrl: String?) {
        fabUrl = url
        fabImageUrl = imageUrl
    }

    /**
     * Only records the request; no view is changed here, and readers must check fabShown
     * themselves.
     */
    fun showFabBtn() { fabShown = true }

    fun hideFabBtn() { fabShown = false }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        // The window resizes for the keyboard, and the keyboard stays hidden when the screen
        // opens.
        this.window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE or WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
        firebaseAnalytics = PushLogUtil.getFirebaseAnalytics(this)
        retrofitUtil = RetrofitUtil.getInstance(this)

        preferencesUtils = PreferencesUtils.getInstance(this)
        entryDataUtil = EntryDataUtil.getInstance(this)

        initNavBar()

        // The entry data load starts before the intent is read, and it does not depend on the
        // displayed page.
        entryDataUtil?.getEntryDataLists(this)
        val intent: Intent? = this.intent
        // A DISPLAY_FRAGMENT_TYPE extra selects the first root page and forces onResume to rebuild
        // it.
        if (intent != null && intent.hasExtra(DISPLAY_FRAGMENT_TYPE)) {
            displayFragmentName = intent.getStringExtra(DISPLAY_FRAGMENT_TYPE)!!
            shouldRefreshRootNavFragment = true
        }

        showCustomTab = true

        val headerText: TextView? = findViewById(R.id.headerText)
        headerText?.text = resources.getString(R.string.home_screen)

        // When the stored version differs from the hard-coded one, the tutorial flag is reset, the
        // new version is stored and the community menu dot is switched on. For example, a stored
        // "" takes this branch, and the next launch skips it because setAppVersion has already
        // written the value.
        val currentAppVersion = preferencesUtils?.getAppVersion() ?: ""
        if (currentAppVersion.isNullOrEmpty() || currentAppVersion != "4.50.1") {
            preferencesUtils?.setDetailTutorialShowed(false)
            preferencesUtils?.setAppVersion("4.50.1")
            preferencesUtils?.setCmuMenuDot(true)
            if (preferencesUtils?.getIsLogin() == false) {
                // The guide screen receives the ordinal of INTRO under "pageType", so the guide
                // must map it back by ordinal.
                val requestInt = UserGuideActivity.PageType.INTRO.ordinal
                val intent = Intent(this, UserGuideActivity::class.java)
                intent.putExtra("pageType", requestInt)
                startActivity(intent)
                overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
            } else {
                // A logged-in user is logged in again silently. A successful, non-null body is
                // turned into an intent by CallMemberUtil, and that intent is started from
                // whichever activity EpcApp reports as current at that moment, which need not be
                // this one.
                SocialLoginUtil.getInstance(this)?.callLogin(this, false, object : retrofit2.Callback<Map<String, Any>> {
                    override fun onResponse(
                        call: Call<Map<String, Any>>,
                        response: retrofit2.Response<Map<String, Any>>
                    ) {
                        if ((response.isSuccessful) && response.body() != null) {
                            // The scope has its own Job, so it is not tied to this activity's
                            // lifecycle; the work runs on the main thread.
                            CoroutineScope(Job() + Dispatchers.Main).launch {
                                CallMemberUtil.getInstance(this@MainActivity)
                                    .generateIntent(response.body()!!) { intent ->
                                        val app: EpcApp =
                                            EpcApp.getContext() as EpcApp
                                        app.getCurrentActivity()?.let {
                                            it.startActivity(intent)
                                            it.overridePendingTransition(
                                                R.anim.fade_in,
                                                R.anim.fade_out
                                            )
                                        }
                                    }
                            }
                        }
                    }

                    // A failed login call is ignored, and no message is shown.
                    override fun onFailure(call: Call<Map<String, Any>>, t: Throwable) {
                    }
                })
            }
        }

        // Runs on every onCreate, whichever version branch was taken.
        FCMUtil.checkNotificationPermission(this, this)
    }

    /**
     * Shows the disconnect dialog. When the dialog reports success, onResume is called directly,
     * which repeats the menu fetch and the page selection.
     */
    fun noNetworkConnection() {
        val handler = this
        DisconnectUtil.showDisconnectDialogFragment(this, null) { isSuccess ->
            if (isSuccess) {
                handler.onResume()
            }
        }
    }

    /**
     * Asks the server whether this build must update. The response is read as a map: "needUpdate"
     * must be a Boolean true for the dialog to appear, and "message" and "updateUrl" fall back to
     * "" when absent. Nothing happens if retrofitUtil is null or the call fails.
     */
    fun checkAppVersion() {
        retrofitUtil?.let {
            val retrofit: Retrofit = it.getRetrofit("https://api.news-app.example/mobile-app/")
            val apiService: ApiService = retrofit.create(ApiService::class.java)
            val call: Call<Map<String, Any?>?> =
                apiService.checkAppVersion("ulapp-android-4.50.1", "YOUR_API_KEY")
            call.enqueue(object : retrofit2.Callback<Map<String, Any?>?> {
                override fun onResponse(
                    call: Call<Map<String, Any?>?>,
                    response: retrofit2.Response<Map<String, Any?>?>
                ) {
                    try {
                        val appForceUpdateRes = response.body()
                        if (appForceUpdateRes != null) {
                            LoggerUtil.devInfoLogger(
                                "MainActivity",
                                "force update response: $appForceUpdateRes"
                            )
                            var message = (appForceUpdateRes["message"]?.toString()) ?: ""
                            val url = (appForceUpdateRes["updateUrl"]?.toString()) ?: ""
                            // A needUpdate value that is not a Boolean, such as the string "true",
                            // throws ClassCastException here; the catch below takes it and no
                            // dialog appears. A missing key gives false.
                            val needUpdate: Boolean =
                                (appForceUpdateRes["needUpdate"] as Boolean?) ?: false

                            if (needUpdate) {
                                // The error argument is always empty here, so the dialog gets only
                                // the description and the link.
                                showForceUpdateDialog("", message, url)
                            }
                        }
                    } catch (exception: Exception) {
                        // The exception is neither logged nor rethrown, so a malformed response
                        // simply leaves the screen unchanged.
                        exception.fillInStackTrace()
                    }
                }

                override fun onFailure(call: Call<Map<String, Any?>?>, t: Throwable) {}
            })
        }
    }

    /**
     * Shows the non-cancelable force update dialog, replacing any existing one
     * @param error - error message string
     * @param description - copywriting message string
     * @param url - update url
     */
    fun showForceUpdateDialog(error: String, description: String, url: String) {
        val supportFragmentManager = supportFragmentManager
        val ft = supportFragmentManager.beginTransaction()
        // The same "forceUpdate" tag is used to find the old dialog and to show the new one, so a
        // repeated check replaces the dialog instead of stacking a second one.
        val prev = supportFragmentManager.findFragmentByTag("forceUpdate")
        if (prev != null) {
            val df: DialogFragment = prev as DialogFragment
            df.dismiss()
        }
        ft.addToBackStack(null)
        val newFragment = ForceUpdateDialogFragment.newInstance(error, description, url)
        // With isCancelable set to false, the dialog cannot be dismissed with back or an outside
        // tap.
        newFragment.isCancelable = false
        newFragment.show(ft, "forceUpdate")
    }

    fun getCurrentDisplayFragmentName(): String {
        return displayFragmentName
    }

    override fun onResume() {
        super.onResume()
        // Armed in onStop when the whole app went to the background: the version is checked again
        // on the way back.
        val app = application as EpcApp
        if (app.checkForceUpdate) {
            app.checkForceUpdate = false
            checkAppVersion()
        }
        // An empty menu starts a fetch, and the rest of this pass still runs with the empty list.
        // On success the fetch puts MENU_CALL_REFRESH into the intent and calls onResume again, so
        // the next pass rebuilds the page. On error the disconnect dialog appears, and its success
        // path also calls onResume.
        val menuList = MenuUtil.getMenuList(this)

        if (menuList == null || menuList.isEmpty()) {
            LoggerUtil.devInfoLogger(
                "MainActivity",
                "FetchMenusCallback is called because of the empty menu list."
            )
            MenuUtil.retrieveMenu(this, object : FetchMenusCallback {
                override fun onSuccess() {
                    LoggerUtil.devInfoLogger("MainActivity", "FetchMenusCallback: onSuccess")
                    this@MainActivity.intent.putExtra(MENU_CALL_REFRESH, true)

                    // refresh MainActivity after menu is retrieved
                    this@MainActivity.onResume()
                }

                override fun onError() {
                    LoggerUtil.devInfoLogger("MainActivity", "FetchMenusCallback: onError")
                    this@MainActivity.noNetworkConnection()
                }
            })
        }

        // Both values are local to this pass and are filled from at most one extra below.
        var searchTabName = ""
        var shouldRefresh = false
        LoggerUtil.devInfoLogger(
            "TAG",
            "onResume check menu " + displayFragmentName + " menu: " + MenuUtil.getMenuList(this)
        )
        // Searches the "ul-member-page" menu's submenus, ignoring case, for the "ul-list-campaign"
        // entry; if there are several, the last one wins. The result reaches mainPageFragmentSet
        // only on the refresh path.
        var jetSoMenu: SubMenuDBM? = null
        for (menu in MenuUtil.getMenuList(this)) {
            if (menu.signatureCode.equals("ul-member-page", true)) {
                menu.subMenu?.let { subMenus ->
                    for (member in subMenus) {
                        if (member.signatureCode.equals("ul-list-bookmark", true)) {
                            // bookmark entries are skipped
                        } else if (member.signatureCode.equals("ul-list-campaign", true)) {
                            jetSoMenu = member
                        }
                    }
                }
            }
        }
        // Only the first extra present, in this order, is handled in a pass, and each is removed
        // once used so that a later onResume does not repeat it. Example: "menuTagNameList" = "TV"
        // selects TVMainFragment with tab "TV"; a name that is not in the menu opens the search
        // result page, clears the tab and shows MainContentFragment.
        intent?.let {
            if (it.hasExtra("menuTagNameList")) {
                val menuTagListName = it.getStringExtra("menuTagNameList").toString()
                // An empty tag name is neither used nor removed, so the extra stays on the intent
                // and is checked again on the next onResume.
                if(menuTagListName.isNullOrEmpty()) {

                } else {
                    searchTabName = menuTagListName
                    // tag names missing from the menu list open the search result page instead
                    if(menuTagListName.equals("TV", true)) {
                        displayFragmentName = "TVMainFragment"
                    } else {
                        if(!MenuUtil.getMenuExistenceByName(this, menuTagListName)) {
                            goToSearchResultPage(menuTagListName)
                            searchTabName = ""
                        }
                        displayFragmentName = "MainContentFragment"
                    }
                    shouldRefresh = true
                    it.removeExtra("menuTagNameList")
                }
            } else if (it.hasExtra("searchTabName")) {
                searchTabName = it.getStringExtra("searchTabName").toString()
                // As with the tag name, an empty search tab value leaves its extra in place.
                if(searchTabName.isNullOrEmpty()) {

                } else {
                    displayFragmentName = if(searchTabName.equals("TV", true))
                                                "TVMainFragment"
                                            else
                                               "MainContentFragment"

                    shouldRefresh = true
                    it.removeExtra("searchTabName")
                }
            } else if (it.hasExtra(APP_GO_TO_SPECIAL)) {
                // The calendar page opens only when the flag is true, but the extra is removed in
                // both cases.
                val isJetSoCalendar = it.getBooleanExtra(APP_GO_TO_SPECIAL, false)
                if(isJetSoCalendar) {
                    ToPageUtil.toJetSoCalendarPage(this)
                }
                intent?.removeExtra(APP_GO_TO_SPECIAL)
            } else if (it.hasExtra(MENU_CALL_REFRESH)) {
                // This extra is put on the intent by the menu fetch success path above.
                shouldRefresh = it.getBooleanExtra(MENU_CALL_REFRESH, false)
                intent?.removeExtra(MENU_CALL_REFRESH)
            }
        }

        // When the container is empty, as on the first resume, the page is always built with no
        // tab and no campaign menu. When the container is already filled, the page is rebuilt only
        // if one of the two refresh flags is set.
        if (displayFragmentName.isNotEmpty()) {
            val fragment = supportFragmentManager.findFragmentById(R.id.content_fragment)
            if (fragment != null) {
                if (shouldRefreshRootNavFragment || shouldRefresh) {
                    shouldRefreshRootNavFragment = false
                    ContentFragmentUtil.mainPageFragmentSet(null, this, displayFragmentName, searchTabName, jetSoMenu)
                }
            } else {
                ContentFragmentUtil.mainPageFragmentSet(null, this, displayFragmentName, "", null)
                shouldRefreshRootNavFragment = false
            }
        }

        if (displayFragment == null) {
            displayFragment = supportFragmentManager.findFragmentById(R.id.content_fragment)
        }

        // General Deep Link Handling
        Log.d(TAG, "intent: "+intent)
        // Community deep link url
        if(intent.hasExtra(GENERAL_DEEP_LINK_URL)){
            // Each deep link extra is removed before its handler is posted, so repeated resumes do
            // not fire it twice. The handler runs one second later on this thread's looper instead
            // of inside onResume. The "cmuScrollToComment" flag is read but not removed.
            val myUrl = intent.getStringExtra(GENERAL_DEEP_LINK_URL)!!
            intent.removeExtra(GENERAL_DEEP_LINK_URL)
            val myBoolean = intent.getBooleanExtra("cmuScrollToComment", false)
            Handler().postDelayed({
                ToPageUtil.generalDeepLinkHandle(this, myUrl, myBoolean)
            }, 1000)
        }

        //Video deep link url
        if(intent.hasExtra(VIDEO_DEEP_LINK_URL)){
            val myUrl = intent.getStringExtra(VIDEO_DEEP_LINK_URL)!!
            intent.removeExtra(VIDEO_DEEP_LINK_URL)
            Handler().postDelayed({
                ToPageUtil.videoDeepLinkHandle(this, myUrl)
            }, 1000)
        }
    }

    override fun onPostResume() {
        super.onPostResume()
        // appInUtil is given this activity on every post-resume, including the direct call from
        // the back handler.
        appInUtil.getAppInIntent(this, true)

        // Nav bar control applies only when the container holds a NavHostFragment; any other
        // fragment is left alone.
        val fragment = supportFragmentManager.findFragmentById(R.id.content_fragment)
        if (fragment != null && fragment is NavHostFragment) {
            ContentFragmentUtil.mainActNavBarControlWhenResume(this, fragment)
        }
    }

    override fun onPause() {
        val fragment = supportFragmentManager.findFragmentById(R.id.content_fragment)
        if(fragment != null && fragment is NavHostFragment) {
            // The nav bar pause step runs before super.onPause, while the fragment is still
            // resumed.
            ContentFragmentUtil.mainActNavBarControlWhenPause(this, fragment)
        }

        super.onPause()
    }

    private fun initNavBar() {
        bottomNavigationBar = BottomNavigationBar(this, application as EpcApp)
    }

    private fun goToSearchResultPage(menuName: String) {
        // Opens the search result slider as a general tag search keyed by the menu name.
        val searchResultSliderPM = SearchResultSliderPM().apply {
            pageType = "general"
            keyword = menuName
            tabType = "tag"
            tagClickType = "search"
        }
        ToPageUtil.toSearchResultSliderPage(this, searchResultSliderPM)
    }

    override fun onStop() {
        super.onStop()
        // The flag is armed only when LifecycleHandler reports the app as neither in the
        // foreground nor visible, so moving to another screen of this app does not arm it. The
        // next onResume consumes it.
        if (!LifecycleHandler.isApplicationInForeground() && !LifecycleHandler.isApplicationVisible()) {
            LoggerUtil.devInfoLogger("MainActivity", "lifecyclehandler not visible and not in foreground")
            (application as EpcApp).checkForceUpdate = true
        }
    }

    /**
     * Implemented only in onResume: success marks the intent for a refresh and reruns onResume,
     * and error shows the disconnect dialog.
     */
    interface FetchMenusCallback {
        fun onSuccess()
        fun onError()
    }

    public override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        LoggerUtil.devInfoLogger("MainActivity", "Main On new intent")
        // The new intent replaces the old one, so the next onResume reads its extras. Here only
        // DISPLAY_FRAGMENT_TYPE is taken, and it forces a rebuild.
        setIntent(intent)
        if (intent != null && intent.hasExtra(DISPLAY_FRAGMENT_TYPE)) {
            displayFragmentName = intent.getStringExtra(DISPLAY_FRAGMENT_TYPE).toString()
            shouldRefreshRootNavFragment = true
        }
    }

    public override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        LoggerUtil.devInfoLogger("MainActivity", "onActivityResult check : $requestCode")
        // Every branch checks for RESULT_OK and non-null data first. Code 135 rebuilds the current
        // root page on the returned tab, 136 and 137 both set the profile dot from the returned
        // flag, and 126 is only logged.
        when (requestCode) {
            // share result
            126 -> {
                if (resultCode == RESULT_OK && data != null) {
                    LoggerUtil.devInfoLogger("MainActivity", "check share data : $data")
                }
            }
            // menu result
            135 -> {
                if (resultCode == RESULT_OK && data != null) {
                    val extra = data.extras
                    if (extra != null) {
                        val tabName = extra.getString(MENU_BACK_TAB_NAME, "")

                        // The tab defaults to "" when the result carries no MENU_BACK_TAB_NAME.
                        ContentFragmentUtil.mainPageFragmentSet(null, this, displayFragmentName, tabName, null)
                    }
                }
            }
            // login result
            136 -> {
                if (resultCode == RESULT_OK && data != null) {
                    val extra = data.extras
                    if (extra != null) {
                        val isProfileNewsPointVisible =  extra.getBoolean(PROFILE_NEWS_POINT_VISIBLE, false)
                        // The dot may be missing from the current layout, so its visibility is set
                        // only when the view exists.
                        if(findViewById<ImageView>(R.id.profile_news_point) != null) {
                            val visibility = if(isProfileNewsPointVisible) View.VISIBLE else View.GONE
                            findViewById<ImageView>(R.id.profile_news_point).visibility = visibility
                        }
                    }
                }
            }
            // setting result
            137 -> {
                if (resultCode == RESULT_OK && data != null) {
                    val extra = data.extras
                    if (extra != null) {
                        val isProfileNewsPointVisible =  extra.getBoolean(PROFILE_NEWS_POINT_VISIBLE, false)
                        if(findViewById<ImageView>(R.id.profile_news_point) != null) {
                            val visibility = if(isProfileNewsPointVisible) View.VISIBLE else View.GONE
                            findViewById<ImageView>(R.id.profile_news_point).visibility = visibility
                        }
                    }
                }
            }
        }
    }

    /**
     * Handles back. The top child fragment is told first; the post-create page then takes over,
     * the channel slider exits, and a main page is reset to MainContentFragment. The login page
     * resets appInUtil and navigates up, and because no return follows, exit below also runs. On
     * other pages the app navigates up, and when there is nothing left to pop it exits.
     */
    override fun outThisPage() {
        LoggerUtil.devInfoLogger("BackPressed", "check onBackPressed run ")
        try {
            var currentFragment = supportFragmentManager.findFragmentById(R.id.content_fragment)

            if(currentFragment is NavHostFragment) {
                // fragments[0] throws when the nav host has no child; the outer catch logs it, and
                // the activity then exits.
                var currentFragment =
                    ((supportFragmentManager.findFragmentById(R.id.content_fragment) as NavHostFragment).childFragmentManager.fragments[0] as? BaseThemeFragment)
                //Send event to fragment to indicate there's a back page event trigger
                if(currentFragment != null) {
                    currentFragment.onBackPageEventTrigger()
                }

                // The post-create page gets its own back flow, which asks the page to save or quit
                // instead of navigating.
                var isFragmentBackPageFlow = (supportFragmentManager.findFragmentById(R.id.content_fragment) as NavHostFragment).navController.currentDestination?.id == R.id.cmuPostCreateFragmentV2
                if(!isFragmentBackPageFlow) {
                    //Only run below logic when backpage event is not handled
                    val currentDestinationId = (supportFragmentManager.findFragmentById(R.id.content_fragment) as NavHostFragment).navController?.currentDestination?.id ?: 0
                    if(currentDestinationId == R.id.channelSliderFragment) {
                        this.exit(this)
                        return
                    } else {
                        if (ContentFragmentUtil.checkIsMainPageFragment(currentDestinationId)) {
                            displayFragmentName = "MainContentFragment"
                            displayFragment = null
                            ContentFragmentUtil.mainPageFragmentSet(null, this, displayFragmentName, "", null)
                            /* update the nav bar visibility*/
                            this.onPostResume()
                            return
                        } else if(currentDestinationId == R.id.loginMasterFragment) {
                            appInUtil.reset()
                            (supportFragmentManager.findFragmentById(R.id.content_fragment) as NavHostFragment).navController.navigateUp()
                        } else {
                            if((supportFragmentManager.findFragmentById(R.id.content_fragment) as NavHostFragment).navController.navigateUp()) {
                                return
                            }
                        }
                    }
                } else {
                    LoggerUtil.devInfoLogger("TAG", "check cmuPostCreateFragment")

                    try {
                        val cmuPostCreateFragmentV2 = supportFragmentManager.findFragmentById(R.id.content_fragment)
                        // This is a hard cast. If the child is a different type, the exception is
                        // swallowed, but the return below still runs, so that back press does
                        // nothing.
                        var subCmuPostCreateFragmentV2 = (cmuPostCreateFragmentV2 as NavHostFragment).childFragmentManager.fragments[0] as CmuPostCreateFragmentV2
                        subCmuPostCreateFragmentV2?.outPageWithSaveOrQuit()
                    } catch (ex: Exception) {}

                    return
                }
            }
        } catch (ex: Exception) {
            LoggerUtil.devInfoLogger("TAG", "check mainActivity $ex")
        }
        // Reached when the container holds something other than a NavHostFragment, when navigateUp
        // had nothing to pop, after the login branch, or after an exception.
        this.exit(this)
    }

    /** Leaves the app from its top screen. */
    private fun exit(activity: Activity) {
        activity.finish()
        // The fade transition is applied right after finish.
        activity.overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
    }

    /**
     * Acts only when the bar is GONE, so repeated calls do nothing. The view is made visible
     * before the slide-in starts; the listener callbacks are empty.
     */
    fun showBotNavBar() {
        val layout = findViewById<ConstraintLayout>(R.id.bottomNavView)
        layout?.let { cl ->
            if(cl.visibility == View.GONE) {
                cl.visibility = View.VISIBLE

                val slideInAnimation = AnimationUtils.loadAnimation(this, R.anim.slide_in_bottom)
                slideInAnimation.setAnimationListener(object : Animation.AnimationListener {
                    override fun onAnimationStart(animation: Animation?) {
                    }

                    override fun onAnimationEnd(animation: Animation?) {
                    }

                    override fun onAnimationRepeat(animation: Animation?) {

                    }
                })
                cl.startAnimation(slideInAnimation)
            }
        }
    }

    /**
     * Acts only when the bar is VISIBLE. Visibility is set to GONE first, and then the slide-out
     * animation is started on the view.
     */
    fun hideBotNavBar() {
        val layout = findViewById<ConstraintLayout>(R.id.bottomNavView)
        layout?.let { cl ->
            if(cl.visibility == View.VISIBLE) {
                cl.visibility = View.GONE

                val slideOutAnimation = AnimationUtils.loadAnimation(this, R.anim.slide_out_bottom)
                slideOutAnimation.setAnimationListener(object : Animation.AnimationListener {
                    override fun onAnimationStart(animation: Animation?) {
                    }

                    override fun onAnimationEnd(animation: Animation?) {
                    }

                    override fun onAnimationRepeat(animation: Animation?) {

                    }
                })
                cl.startAnimation(slideOutAnimation)
            }
        }
    }

    /**
     * Every touch anywhere on the screen first hides the tooltip on the post-create or preview
     * gallery page, then goes through normal dispatch; it is never consumed here. A child of the
     * wrong type gives null through the as? cast, and any other exception is ignored.
     */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        val fragment = supportFragmentManager.findFragmentById(R.id.content_fragment)
        if(fragment is NavHostFragment) {
            //If it is a post creation page, hide its tooltip views
            var currentDestinationId = fragment?.navController?.currentDestination?.id
            if(currentDestinationId == R.id.cmuPostCreateFragmentV2) {
                try {
                    val cmuPostCreateFragmentV2 = fragment?.childFragmentManager?.fragments?.get(0) as? CmuPostCreateFragmentV2
                    cmuPostCreateFragmentV2?.hideToolTipView()
                } catch (ex : Exception) {}
            } else if(currentDestinationId == R.id.cmuPostCreateV2PreviewGallery) {
                try {
                    val cmuPostCreateFragmentV2 = fragment?.childFragmentManager?.fragments?.get(0) as? PreviewGalleryFragment
                    cmuPostCreateFragmentV2?.hideToolTipView()
                } catch (ex : Exception) {}
            }
        }
        return super.dispatchTouchEvent(ev)
    }

    /**
     * Logs a screen view ("sv") for a page shown inside this activity, when [logNow] is set and a
     * screen name is given.
     */
    fun sendScreen(screenName: String?, logNow: Boolean) {
        // Logs nothing before onCreate, because firebaseAnalytics is still null then; the bundle
        // is built by PushLogUtil with only the screen name.
        if (logNow && screenName != null) {
            firebaseAnalytics?.logEvent("sv", PushLogUtil.genNormalSVBundle(null, screenName, null))
        }
    }

}
