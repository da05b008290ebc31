package com.dorvarix.android.up.ui

import android.app.Activity
import android.app.DatePickerDialog
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Rect
import android.net.Uri
import android.os.Looper
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.webkit.WebView
import android.widget.AutoCompleteTextView
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.dorvarix.android.up.R
import com.dorvarix.android.up.addToJsonList
import com.dorvarix.android.up.click
import com.dorvarix.android.up.drag
import com.dorvarix.android.up.dragUntil
import com.dorvarix.android.up.fingerTap
import com.dorvarix.android.up.fragments
import com.dorvarix.android.up.idle
import com.dorvarix.android.up.installManifestProviders
import com.dorvarix.android.up.onScreen
import com.dorvarix.android.up.retrofitAsOnADevice
import com.dorvarix.android.up.shippedDataCopy
import com.dorvarix.android.up.shownView
import com.dorvarix.android.up.shows
import com.dorvarix.android.up.tap
import com.dorvarix.android.up.tappable
import com.dorvarix.android.up.textOnScreen
import com.dorvarix.android.up.textViews
import com.dorvarix.android.up.logInByEmail
import com.dorvarix.android.up.registerByEmail
import com.dorvarix.android.up.waitUntil
import com.dorvarix.android.up.wholeOnScreen
import com.dorvarix.android.up.activity.GiftDetailsActivity
import com.dorvarix.android.up.activity.MiniProgramWebActivity
import com.dorvarix.android.up.activity.ULEmailPushActivity
import com.dorvarix.android.up.activity.ULFeedbackActivity
import com.dorvarix.android.up.activity.ULSettingSubpageActivity
import com.dorvarix.android.up.activity.ULVideoPlaySettingActivity
import com.dorvarix.android.up.activity.WebActivity
import com.dorvarix.android.up.helper.BookmarkHelper
import com.dorvarix.android.up.helper.BookmarkIntegralModel
import com.dorvarix.android.up.repository.BookmarkRepo
import com.dorvarix.android.up.ui.bookmark.bottomSheet.BookmarkIntegratedActionCallback
import com.dorvarix.android.up.ui.bookmark.bottomSheet.BookmarkIntegratedBottomSheetFragment
import com.dorvarix.android.up.ui.bookmark.collectionList.BookmarkCollectionListFragment
import com.dorvarix.android.up.ui.calandar.calandarList.CalandarListActivity
import com.dorvarix.android.up.ui.community.bookmark.BookmarkMasterFragment
import com.dorvarix.android.up.ui.community.postDetail.CmuPostDetailFragment
import com.dorvarix.android.up.ui.community.postListing.CmuPostListingSearchKeywordFragment
import com.dorvarix.android.up.ui.community.searchResult.CmuSearchResultViewPagerFragment
import com.dorvarix.android.up.ui.community.themeLanding.CmuThemeLandingFragment
import com.dorvarix.android.up.ui.contentDetail.bottomSheet.ContentDetailUChatBottomSheetWebViewFragment
import com.dorvarix.android.up.ui.contentDetail.slider.ChannelArticleActivity
import com.dorvarix.android.up.ui.faq.FAQActivity
import com.dorvarix.android.up.ui.general.mainList.GenMainListFragment
import com.dorvarix.android.up.ui.general.mainList.adapter.model.MCListingModel
import com.dorvarix.android.up.ui.interest.InterestActivity
import com.dorvarix.android.up.ui.jetso.searchResultNews.JetSoSearchResultNewsFragment
import com.dorvarix.android.up.ui.login.LoginMasterActivity
import com.dorvarix.android.up.ui.main.MainActivity
import com.dorvarix.android.up.ui.member.userMenu.UserMenuFragment
import com.dorvarix.android.up.ui.miniProgram.MiniProgramFragment
import com.dorvarix.android.up.ui.navDeepLinkHandle.NavDeepLinkHandleActivity
import com.dorvarix.android.up.ui.notification.centre.NotificationCentreFragment
import com.dorvarix.android.up.ui.notification.centre.NotificationCentreTabFragment
import com.dorvarix.android.up.ui.notification.settings.NotificationSettingsActivity
import com.dorvarix.android.up.ui.search.jetso.SearchJetsoFragment
import com.dorvarix.android.up.ui.search.llmSearchDirect.LLMSearchDirectFragment
import com.dorvarix.android.up.ui.search.llmSearchDirect.LLMSearchDirectPM
import com.dorvarix.android.up.ui.search.llmSearchResult.LLMSearchResultFragment
import com.dorvarix.android.up.ui.search.main.SearchMainFragment
import com.dorvarix.android.up.ui.search.searchResultSlider.SearchResultSliderActivity
import com.dorvarix.android.up.ui.search.searchResultSlider.SearchResultSliderFragment
import com.dorvarix.android.up.ui.search.searchResultSlider.SearchResultSliderPM
import com.dorvarix.android.up.ui.search.searchResultSliderV2.post.SearchResultPostFragment
import com.dorvarix.android.up.ui.settings.LogoutBottomSheetFragment
import com.dorvarix.android.up.ui.settings.SettingsAboutUsFragment
import com.dorvarix.android.up.ui.settings.SettingsFragment
import com.dorvarix.android.up.ui.userGuide.UserGuideActivity
import com.dorvarix.android.up.util.InternalDeepLink
import com.dorvarix.android.up.util.MenuUtil
import com.dorvarix.android.up.util.PreferencesUtils
import com.dorvarix.android.up.util.ToPageUtil
import com.dorvarix.android.up.widget.refreshRecyclerView.RefreshRecyclerView
import com.google.android.material.tabs.TabLayout
import com.google.firebase.messaging.FirebaseMessaging
import java.nio.file.Files
import java.nio.file.Path
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import com.dorvarix.android.up.activity.ChannelSearchTabActivity
import com.dorvarix.android.up.util.AppInUtil
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import standin.backend.BackendServer

/**
 * The first-run, settings, home, deals, tools, browser, notification-centre, search and bookmark
 * jobs, each opened the way the program opens it (MainActivity and its tabs, ToPageUtil,
 * InternalDeepLink, the settings rows) with the backend stand-in answering from the shipped data
 * folder plus the interests, notifications, mini programs and calendar this test writes.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h760dp-xhdpi", instrumentedPackages = ["retrofit2"])
class GeneralJobsTest {
    private var server: BackendServer? = null

    /** On a device Retrofit hands callbacks to the main thread (the screens set LiveData there). */
    @Before
    fun deviceLikeCallbacks() = retrofitAsOnADevice()

    /**
     * What runs before these screens on a device: Android creates the manifest's content providers (FirebaseInitProvider
     * starts Firebase), and AppStartActivity starts the Facebook SDK.
     */
    @Before
    fun sdks() {
        installManifestProviders()
        @Suppress("DEPRECATION") com.facebook.FacebookSdk.sdkInitialize(RuntimeEnvironment.getApplication())
    }

    /** PreferencesUtils outlives a test (a static holding the first test's context): each test starts logged out, first run. */
    @Before
    fun freshPreferences() {
        val context = PreferencesUtils::class.java.getDeclaredField("context").apply { isAccessible = true }
            .get(PreferencesUtils.getInstance(RuntimeEnvironment.getApplication())) as android.content.Context
        context.getSharedPreferences("CTgoodjobs-Prefs", 0).edit().clear().commit()
    }

    @After
    fun stopBackend() {
        server?.close()
    }

    private fun dataFolder(): Path {
        val folder = shippedDataCopy("general-data")
        fun write(name: String, json: String) = Files.write(folder.resolve(name), json.toByteArray())
        write("interests.json", """[{"id": "1", "name": "Hiking trails", "imageUrl": "/images/i1.jpg"},
            {"id": "2", "name": "Coffee shops", "imageUrl": "/images/i2.jpg"}]""")
        write("notifications.json", """[{"id": 1, "title": "Weekend deals are out", "message": "Ten new deals",
            "thumbnail": "", "deeplink": "", "displayDateStr": "1 hour ago", "notificationType": "normal"},
            {"id": 2, "title": "Coupon ready", "message": "Your coupon is ready", "thumbnail": "", "deeplink": "",
            "displayDateStr": "2 hours ago", "notificationType": "reward"},
            {"id": 3, "title": "Points added", "message": "50 points added", "thumbnail": "", "deeplink": "",
            "displayDateStr": "3 hours ago", "notificationType": "reward"}]""")
        write("miniPrograms.json", """[{"programId": 5, "title": "Parking finder", "description": "Free spaces near you",
            "imageUrl": "/images/mp5.png", "programUrl": "https://tools.example/parking", "displayOrder": 1,
            "showInList": true, "mustLogin": false, "needLocation": false, "section": "Tools", "titleFont": null}]""")
        write("calendar.json", """{"status": "success"}""")
        // The deals calendar lists the first article.
        val articles = com.google.gson.JsonParser.parseString(String(Files.readAllBytes(folder.resolve("articles.json")))).asJsonArray
        articles[0].asJsonObject.addProperty("calendar", true)
        write("articles.json", articles.toString())
        // The tools list is asked for when the menu has the settings page's mini program entry.
        val menu = com.google.gson.JsonParser.parseString(String(Files.readAllBytes(folder.resolve("menu.json")))).asJsonArray
        menu.add(com.google.gson.JsonParser.parseString("""{"id": 9, "chiName": "Settings", "signatureCode": "ul-setting-page",
            "apiURL": "", "displayOrder": 9, "subMenu": [{"id": 91, "chiName": "Tools", "signatureCode": "ul-list-mini-program",
            "apiURL": "https://app05.portal.example/portal-app/"}]}"""))
        write("menu.json", menu.toString())
        Files.createDirectories(folder.resolve("containers"))
        write("containers/ranking.json", """[{"title": "Hot", "titleColourCode": "#FF5500",
            "functionalSliderApi": "https://app05.backend.example/app/functionalslider?category=hotSearchRanking"}]""")
        return folder
    }

    /**
     * The menu database (MenuHelper's static) also outlives a test and keeps the menu an earlier test of any class stored;
     * MainActivity fetches one only when none is stored, so the menu is fetched here as the start screen does at each launch.
     */
    private fun startServer(folder: Path = dataFolder()) {
        if (server != null) return
        server = BackendServer.start(folder)
        var stored = false
        MenuUtil.retrieveMenu(RuntimeEnvironment.getApplication(), object : MainActivity.FetchMenusCallback {
            override fun onSuccess() { stored = true }
            override fun onError() {}
        })
        waitUntil("menu") { stored }
    }

    private fun <T : Activity> open(cls: Class<T>, intent: Intent? = null): T {
        startServer()
        val activity = Robolectric.buildActivity(cls, intent ?: Intent(RuntimeEnvironment.getApplication(), cls)).setup().get()
        idle()
        return activity
    }

    /** Follows the activity that [from] started last, as the system would. */
    private fun <T : Activity> next(from: Activity, cls: Class<T>): T = open(cls, started(from, cls))

    private fun started(from: Activity, cls: Class<*>): Intent {
        var intent = shadowOf(from).nextStartedActivity
        // The first run of MainActivity also starts the first-run guide: skip what is not asked for.
        while (intent != null && intent.component?.className != cls.name) intent = shadowOf(from).nextStartedActivity
        assertEquals(cls.name, intent?.component?.className)
        return intent!!
    }

    private fun received(path: String) = server!!.received().any { it.substringBefore('?').endsWith(path) }

    private fun <T : Fragment> shown(activity: FragmentActivity, cls: Class<T>): T? =
        fragments(activity.supportFragmentManager).lastOrNull { cls.isInstance(it) && it.isResumed }?.let { cls.cast(it) }

    private fun main(): MainActivity = open(MainActivity::class.java)

    /** The deals calendar, opened from the home, on a day that lists the first [articles] articles (the data's own lists one), [more] adding to the data. */
    private fun calendarOf(articles: Int, more: (Path) -> Unit = {}): CalandarListActivity {
        startServer(dataFolder().also { val file = it.resolve("articles.json")
            val all = com.google.gson.JsonParser.parseString(String(Files.readAllBytes(file))).asJsonArray
            all.forEachIndexed { i, article -> article.asJsonObject.addProperty("calendar", i < articles) }
            Files.write(file, all.toString().toByteArray())
            more(it) })
        val main = main()
        ToPageUtil.toJetSoCalendarPage(main, 0)
        return next(main, CalandarListActivity::class.java)
    }

    /**
     * The deals search, from the start: the deals tab restarts MainActivity (CLEAR_TOP | SINGLE_TOP), which Android hands
     * to the running one, and its header's search icon opens SearchJetsoFragment.
     */
    private fun dealSearch(): MainActivity {
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val main = controller.get()
        idle()
        click(shownView(main.window.decorView, R.id.bot_bar_jetSo_layout)!!)
        controller.pause().newIntent(started(main, MainActivity::class.java)).resume()
        idle()
        waitUntil("the deals tab's search icon") { shownView(main.window.decorView, R.id.searchIcon) != null }
        click(tappable(shownView(main.window.decorView, R.id.searchIcon)!!))
        waitUntil("deal search") { shown(main, SearchJetsoFragment::class.java) != null }
        return main
    }

    /**
     * A member registered the way RegisterFragment does it (plain e-mail, password encrypted), then logged in
     * through the e-mail page.
     */
    private fun member(email: String) {
        registered(email)
        logInByEmail(email, "sesame-42")
    }

    /** A member registered the way RegisterFragment does it (plain e-mail, password "sesame-42" encrypted). */
    private fun registered(email: String) {
        startServer()
        registerByEmail(email, "sesame-42")
    }

    private fun search(fragment: Fragment, keyword: String) {
        val bar = fragment.requireView().findViewById<EditText>(R.id.searchBarView)
        bar.setText(keyword)
        bar.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        idle()
    }

    @Test
    @Config(qualifiers = "w360dp-h760dp-xhdpi")
    fun theFirstRunShowsTheGuideAndANewMemberPicksInterests() {
        // six community themes, the hot topics of the topic page
        startServer(dataFolder().also { addToJsonList(it.resolve("community/tags.json"), """[
            {"id": "theme-pets", "type": "theme", "name": "Pets"}, {"id": "theme-music", "type": "theme", "name": "Music"},
            {"id": "theme-sports", "type": "theme", "name": "Sports"}]""") })
        val main = main()
        val guideIntent = started(main, UserGuideActivity::class.java)
        assertEquals(UserGuideActivity.PageType.INTRO.ordinal, guideIntent.getIntExtra("pageType", -1))
        val guide = open(UserGuideActivity::class.java, guideIntent)
        assertTrue(guide.findViewById<View>(R.id.lavNotificationGuide).isShown)

        // A new member, who gave no birth year, logs in from the guide; CallMemberUtil then opens the pages the member has yet to fill.
        registerByEmail("ivy@mail.example", "sesame-42", birthYear = "")
        assertTrue(textOnScreen(guide.window.decorView, "Log in with Facebook") != null)
        click(tappable(guide.findViewById(R.id.email_login_button)))
        val login = next(guide, LoginMasterActivity::class.java)
        login.findViewById<EditText>(R.id.email_edit_text).setText("ivy@mail.example")
        login.findViewById<EditText>(R.id.password_edit_text).setText("sesame-42")
        click(login.findViewById(R.id.login_btn))
        val interests = open(InterestActivity::class.java, com.dorvarix.android.up.started(login, InterestActivity::class.java))
        // The profile step names its fields with the app's words; the gender comes from its Title list, so no gender buttons show.
        assertEquals(listOf(R.string.user_name, R.string.user_title_text, R.string.birthday_year, R.string.birthday_month, R.string.marriage_status).map { interests.getString(it) },
            listOf(R.id.user_name_input_layout, R.id.title_input_layout, R.id.birthday_year_input_layout, R.id.birthday_month_input_layout, R.id.marriage_input_layout).map { interests.findViewById<com.google.android.material.textfield.TextInputLayout>(it).hint.toString() })
        assertEquals(listOf(null, null), listOf(R.id.gender_boy, R.id.gender_girl).map { shownView(interests.window.decorView, it) })
        // The profile step first: one finger tap on each birthday field opens its picker.
        for (field in listOf(R.id.birthday_year_et, R.id.birthday_month_et)) {
            fingerTap(interests.findViewById(field))
            idle()
            val dialog = ShadowDialog.getLatestDialog() as? DatePickerDialog
            assertTrue(dialog?.isShowing == true)
            dialog?.updateDate(1984, 10, 1) // the member turns the pickers to 1984 and November (month 10, from 0)
            click(dialog!!.getButton(DialogInterface.BUTTON_POSITIVE))
        }
        // One finger tap on the marital field shows its list; the member picks a status there.
        val marital = interests.findViewById<AutoCompleteTextView>(R.id.marriage_auto)
        fingerTap(marital)
        idle()
        assertTrue(marital.isPopupShowing)
        fingerTap(textOnScreen(shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView, "Married")!!)
        click(interests.findViewById(R.id.next_or_start))
        waitUntil("interests") { received("getallinterest") && shows(interests, "Hiking trails") }
        assertEquals("1984", PreferencesUtils.getInstance(interests).birthYear)
        // Two interests are picked by their pictures.
        for (name in listOf("Hiking trails", "Coffee shops")) {
            var row: View? = textViews(interests.window.decorView).first { it.text.toString() == name }
            while (row != null && row.findViewById<View>(R.id.image) == null) row = row.parent as? View
            click(tappable(row!!.findViewById(R.id.image)))
        }
        click(interests.findViewById(R.id.next_or_start))
        waitUntil("interests saved") { received("addinterest") || received("updateMemberDetails") }
        waitUntil("topic page") { shows(interests, interests.getString(R.string.my_interest_cmu_hot_topic_header)) }
        // The topic page's six rows, once listed, lie on the screen, and no other view of the page is drawn over them.
        val topics = interests.findViewById<RecyclerView>(R.id.cmuProfileRV)
        waitUntil("the topic rows") { shows(topics, "Sports") && shownView(interests.window.decorView, R.id.cmuProfileListingProgressBar) == null }
        fun drawing(view: View): List<View> = if (!view.isShown) emptyList() else listOfNotNull(view.takeIf {
            it.background != null || (it as? ImageView)?.drawable != null || (it as? TextView)?.text?.isNotEmpty() == true
        }) + ((view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { drawing(group.getChildAt(it)) } } ?: emptyList())
        // (the footer's spinner, shown while the next, empty page loads, is not a row)
        val rows = (0 until topics.childCount).map { topics.getChildAt(it) }
            .filter { it.height > 0 && topics.getChildViewHolder(it) !is com.dorvarix.android.up.adapter.holder.NetworkStateItemViewHolder }
        assertEquals(6, rows.size)
        for (row in rows) {
            val shown = Rect()
            assertTrue(row.getGlobalVisibleRect(shown) && shown.height() == row.height)
            // (the views drawn after the row: those that follow it or one of its containers in their containers)
            val over = generateSequence(row) { it.parent as? View }.zipWithNext().flatMap { (child, parent) ->
                (parent as ViewGroup).let { group -> (group.indexOfChild(child) + 1 until group.childCount).flatMap { drawing(group.getChildAt(it)) } }
            }.filter { Rect().let { rect -> it.getGlobalVisibleRect(rect) && !rect.isEmpty && Rect.intersects(rect, shown) } }.toList()
            assertEquals(emptyList<View>(), over)
        }
        // Next on the topic page opens the page of members to follow.
        click(interests.findViewById(R.id.next_or_start))
        idle()
        assertTrue(shows(interests, interests.getString(R.string.my_interest_cmu_recommend_user_message)))
    }

    @Test
    @Config(qualifiers = "w360dp-h760dp-xhdpi")
    fun thePageOfMembersToFollowTakesThePlaceOfTheTopicList() {
        startServer(dataFolder().also { addToJsonList(it.resolve("community/tags.json"), """[
            {"id": "theme-pets", "type": "theme", "name": "Pets"}, {"id": "theme-music", "type": "theme", "name": "Music"},
            {"id": "theme-sports", "type": "theme", "name": "Sports"}]""") })
        member("ivy@mail.example")
        val main = main()
        // the community pages that CallMemberUtil adds for a member yet to follow topics and members
        ToPageUtil.toInterestPage(main, true, arrayListOf(com.dorvarix.android.up.ui.interest.model.PAGE_TYPE.CMU_TOPIC.ordinal,
            com.dorvarix.android.up.ui.interest.model.PAGE_TYPE.CMU_RECOMMEND_USER.ordinal), false, false)
        val interests = next(main, InterestActivity::class.java)
        waitUntil("the topic rows") { shows(interests, interests.getString(R.string.my_interest_cmu_hot_topic_header)) && shows(interests, "Sports") }
        click(interests.findViewById(R.id.next_or_start))
        idle()
        assertTrue(shows(interests, interests.getString(R.string.my_interest_cmu_recommend_user_message)))
        // The topic list is gone: one list is left in the page's container, and no topic row shows under the members.
        assertEquals(1, fragments(interests.supportFragmentManager).count {
            it is com.dorvarix.android.up.ui.community.profileListing.CmuProfileListingFragment })
        assertFalse(shows(interests, "Sports"))
    }

    @Test
    fun theSettingsHubLogsTheMemberOut() {
        member("bea@mail.example")
        val main = main()
        InternalDeepLink(main, null).goSettingsFragment()
        waitUntil("settings") { shown(main, SettingsFragment::class.java) != null }
        tap(main.window.decorView, main.getString(R.string.about_us))
        waitUntil("about us") { shown(main, SettingsAboutUsFragment::class.java) != null }
        main.onBackPressedDispatcher.onBackPressed()
        waitUntil("settings again") { shown(main, SettingsFragment::class.java) != null }
        tap(main.window.decorView, main.getString(R.string.logout))
        idle()
        val sheet = fragments(main.supportFragmentManager).filterIsInstance<LogoutBottomSheetFragment>().single()
        idle()
        click(sheet.dialog!!.findViewById(R.id.txv_logout_bottom_sheet_confirm))
        waitUntil("logged out") { received("/logout") && !PreferencesUtils.getInstance(main).isLogin }
        waitUntil("member tab") { shown(main, UserMenuFragment::class.java) != null }
    }

    @Test
    @Config(qualifiers = "w360dp-h760dp-xhdpi")
    fun pushAndEmailSettingsAreSavedAndReadBack() {
        // The login registers the device for push with the installation's token.
        member("cal@mail.example")
        waitUntil("push registration") { received("updatePushNotification") }
        assertEquals(FirebaseMessaging.getInstance().token.result, PreferencesUtils.getInstance(RuntimeEnvironment.getApplication()).notificationId)
        val main = main()
        InternalDeepLink(main, null).goSettingsFragment()
        waitUntil("settings") { shown(main, SettingsFragment::class.java) != null }
        tap(main.window.decorView, main.getString(R.string.member_push))
        idle()
        fun loaded(page: Activity) = waitUntil("push settings loaded") { shows(page, page.getString(R.string.noti_set_main_big_on)) }
        val push = next(main, NotificationSettingsActivity::class.java)
        loaded(push)
        assertFalse(push.findViewById<CompoundButton>(R.id.cat_3_reward_btn).isChecked)
        // the member finds the rewards row by its word, flips its switch and saves by the header's word
        val rewards = textViews(push.window.decorView).first { it.isShown && it.text == push.getString(R.string.noti_set_cat_reward) }
        click((rewards.parent.parent as View).findViewById(R.id.cat_3_reward_btn))
        tap(push.window.decorView, push.getString(R.string.save))
        idle()
        // The other categories are off: the page asks before it saves.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.positive_btn).performClick()
        waitUntil("push settings saved") { push.isFinishing }
        // Opened again from the settings row, the page stays open with the saved switches.
        tap(main.window.decorView, main.getString(R.string.member_push))
        idle()
        val pushAgain = next(main, NotificationSettingsActivity::class.java)
        loaded(pushAgain)
        assertFalse(pushAgain.isFinishing)
        assertTrue(pushAgain.findViewById<CompoundButton>(R.id.cat_3_reward_btn).isChecked)
        assertFalse(pushAgain.findViewById<CompoundButton>(R.id.cat_4_jetso_calendar_btn).isChecked)
        // Left unchanged, the page closes by its back button without asking.
        click(tappable(pushAgain.findViewById(R.id.header_back)))
        assertTrue(pushAgain.isFinishing)

        ToPageUtil.toEmailPushActivity(main)
        val page = next(main, ULEmailPushActivity::class.java)
        // The loaded subscriptions grey the save button out until a switch changes; a confirmed save greys it out again.
        val saved = androidx.core.content.ContextCompat.getColor(page, R.color.ul_light)
        waitUntil("subscriptions loaded") { received("getMemberSubscription") && page.findViewById<TextView>(R.id.save_button).currentTextColor == saved }
        click(page.findViewById(R.id.push_switch_1))
        click(page.findViewById(R.id.save_button))
        waitUntil("subscriptions saved") { page.findViewById<TextView>(R.id.save_button).currentTextColor == saved }
        val again = open(ULEmailPushActivity::class.java)
        waitUntil("read back on") { again.findViewById<android.widget.CompoundButton>(R.id.push_switch_1).isChecked }
    }

    @Test
    @Config(qualifiers = "w360dp-h760dp-xhdpi")
    fun withNotificationsOffThePushSettingsStayOpenWhenTheMemberComesBack() {
        member("dee@mail.example")
        val main = main()
        // The phone's notifications for the app are off.
        shadowOf(main.getSystemService(android.app.NotificationManager::class.java)).setNotificationsEnabled(false)
        InternalDeepLink(main, null).goSettingsFragment()
        waitUntil("settings") { shown(main, SettingsFragment::class.java) != null }
        tap(main.window.decorView, main.getString(R.string.member_push))
        idle()
        val controller = Robolectric.buildActivity(NotificationSettingsActivity::class.java, started(main, NotificationSettingsActivity::class.java)).setup()
        val push = controller.get()
        waitUntil("push settings loaded") { shows(push, push.getString(R.string.noti_set_main_big_off)) }
        // The member leaves the app without touching a switch and comes back: the page stays open.
        controller.pause().stop().restart().start().resume()
        val settled = System.currentTimeMillis() + 3_000
        while (System.currentTimeMillis() < settled) { idle(); Thread.sleep(20) }
        assertFalse(push.isFinishing)
    }

    @Test
    @Config(qualifiers = "w360dp-h760dp-xhdpi")
    fun theVideoSettingsAreKept() {
        val main = main()
        ToPageUtil.toVideoPlaySettingActivity(main)
        val page = next(main, ULVideoPlaySettingActivity::class.java)
        // the member picks the choices by their words
        tap(page.window.decorView, page.getString(R.string.no_auto_play))
        tap(page.window.decorView, page.getString(R.string.high_quality))
        idle()
        val preferences = PreferencesUtils.getInstance(page)
        assertEquals(ULVideoPlaySettingActivity.VideoSettings.AUTOPLAY_OFF.name, preferences.getVideoAutoPlaySetting())
        assertEquals(ULVideoPlaySettingActivity.VideoSettings.HIGH_QUALITY.name, preferences.getVideoQualitySetting())
        // Opened again, the page ticks what was kept.
        val again = open(ULVideoPlaySettingActivity::class.java)
        assertTrue(again.findViewById<android.widget.CompoundButton>(R.id.auto_play_off_tick).isChecked)
    }

    @Test
    fun theAboutPagesOpenAndTheAccountCanBeDeleted() {
        val main = main()
        ToPageUtil.toFAQActivity(main, FAQActivity.FAQType.COMMUNITY)
        val faq = next(main, FAQActivity::class.java)
        assertTrue(shows(faq, faq.getString(R.string.about_community)))
        // The settings page, opened by the member tab's settings icon, closes by its header's back.
        click(main.findViewById(R.id.bot_bar_user_menu_layout))
        val menu = next(main, MainActivity::class.java)
        waitUntil("member tab") { shown(menu, UserMenuFragment::class.java) != null }
        click(tappable(shownView(menu.window.decorView, R.id.settingIcn)!!))
        waitUntil("settings") { shown(menu, SettingsFragment::class.java) != null }
        click(tappable(shownView(menu.window.decorView, R.id.settings_toolbar_back)!!))
        waitUntil("settings closed") { shown(menu, SettingsFragment::class.java) == null && shown(menu, UserMenuFragment::class.java) != null }

        member("dee@mail.example")
        val policy = open(ULSettingSubpageActivity::class.java, Intent(RuntimeEnvironment.getApplication(),
            ULSettingSubpageActivity::class.java).putExtra("type", "policy"))
        policy.findViewById<View>(R.id.account_deletion).performClick()
        idle()
        (ShadowDialog.getLatestDialog() as android.app.AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        waitUntil("account deleted") { received("deleteAccountfeedback") && policy.isFinishing }
        waitUntil("logged out") { !PreferencesUtils.getInstance(policy).isLogin }
    }

    @Test
    @Config(qualifiers = "w360dp-h760dp-xhdpi")
    fun feedbackIsSent() {
        val main = main()
        ToPageUtil.toFeedBackPage(main)
        val page = next(main, ULFeedbackActivity::class.java)
        click(page.findViewById(R.id.submit))
        // Without an e-mail nothing is sent.
        idle()
        assertFalse(received("/feedback") || page.findViewById<View>(R.id.submit_success_layout).isShown)
        page.findViewById<EditText>(R.id.email_et).setText("eve@mail.example")
        page.findViewById<EditText>(R.id.content).setText("The map is great")
        click(page.findViewById(R.id.submit))
        waitUntil("thanked") { received("/feedback") && shows(page, page.getString(R.string.thankyou_msg)) }
    }

    @Test
    fun theDealsCalendarLoadsItsPage() {
        val main = main()
        ToPageUtil.toJetSoCalendarPage(main, 0)
        val calendar = next(main, CalandarListActivity::class.java)
        waitUntil("calendar") { received("getJetsoCalendarFullPage") && shows(calendar, "Five brunch places by the harbour") }
        // the article's row opens the article
        tap(calendar.window.decorView, "Five brunch places by the harbour")
        idle()
        val article = next(calendar, ChannelArticleActivity::class.java)
        waitUntil("the article") { shows(article, "Five brunch places by the harbour") }
    }

    @Test
    fun anEmptyDayShowsItsWordsWithoutADrag() {
        // No article is on the calendar.
        val calendar = calendarOf(0)
        val empty = calendar.getString(R.string.calendar_list_empty)
        waitUntil("the empty day") { received("getJetsoCalendarFullPage") && shows(calendar, empty) }
        // Its words lie wholly on the screen, and the list (its footer row) lies below the empty view, not under its picture.
        val decor = calendar.window.decorView
        fun top(view: View) = IntArray(2).also { view.getLocationOnScreen(it) }[1]
        assertTrue(wholeOnScreen(textOnScreen(decor, empty)!!))
        val emptyView = decor.findViewById<View>(R.id.clCalandarListEmpty)
        assertTrue(top(decor.findViewById(R.id.recyclerView)) >= top(emptyView) + emptyView.height)
    }

    @Test
    fun aDragUpOnADayOfFiveArticlesShowsTheFirstRowsTitle() {
        // Five articles are on the calendar.
        val calendar = calendarOf(5)
        val title = "Five brunch places by the harbour"
        waitUntil("calendar") { received("getJetsoCalendarFullPage") && shows(calendar, title) }
        // A drag up on the list takes the top block (picture, date, weather) off the screen and the first row's title lies on it.
        val decor = calendar.window.decorView
        drag(decor.findViewById(R.id.recyclerView), 300f)
        assertFalse(decor.findViewById<View>(R.id.llCalandarListTop).getGlobalVisibleRect(Rect()))
        assertTrue(wholeOnScreen(textOnScreen(decor, title)!!))
    }

    @Test
    @Config(qualifiers = "w360dp-h760dp-xhdpi")
    fun aDayTabChosenAfterADragListsItsTaggedArticlesFromTheFirst() {
        // The calendar's tabs, the picks and a day; two more articles of today, tagged with that day as articles are.
        val calendar = calendarOf(6) {
            Files.write(it.resolve("calendar.json"), """{"status": "success", "filterTags": [{"type": "recommend", "title": "Picks"},
                {"type": "day", "title": "12 Jan", "searchText": "2028-01-12"}]}""".toByteArray())
            addToJsonList(it.resolve("articles.json"), listOf("Lantern fair on the pier", "Fireworks at nine").mapIndexed { i, title ->
                """{"standardDocumentId": "${201 + i}", "post_type": "article", "calendar": true, "pinType": "today",
                "headlines": {"items": [{"name": "$title"}]}, "calendarMessage": {}, "duration": {},
                "tags": {"adHocTags": {"tag": {"value": ["2028-01-12"]}}}}""" }.joinToString(",", "[", "]"))
        }
        val decor = calendar.window.decorView
        val list = decor.findViewById<RecyclerView>(R.id.recyclerView)
        waitUntil("the picks") { shows(calendar, "12 Jan") && shows(list, "Five brunch places by the harbour") }
        // The picks dragged to their end (their second listing page, empty, asked); then the day's tab.
        fun listings() = server!!.received().count { it.endsWith("getJetsoCalendarArticleListing") }
        dragUntil("the end of the picks", { list }, 600f) { listings() == 2 && !list.canScrollVertically(1) }
        fingerTap(textOnScreen(decor, "12 Jan")!!)
        // The day lists its two articles from the first, its first row's title whole on the screen below the tabs,
        // from its first listing page (and the empty page after it, the list's end).
        waitUntil("the day's articles") { list.findViewHolderForAdapterPosition(0)?.itemView?.let { shows(it, "Lantern fair on the pier") } == true
            && shows(list, "Fireworks at nine") && listings() >= 4 }
        val title = textOnScreen(list.findViewHolderForAdapterPosition(0)!!.itemView, "Lantern fair on the pier")
        val tabs = onScreen(decor, R.id.tlCalendarListUpdate)
        assertTrue("the first row's title", title != null && wholeOnScreen(title) && Rect().also { title.getGlobalVisibleRect(it) }.top >= tabs.bottom)
        assertEquals(4, listings())
    }

    @Test
    fun theToolsTabOpensAMiniProgram() {
        val home = main()
        // The tab bar restarts MainActivity with the tab to show.
        click(home.findViewById(R.id.bot_bar_miniProgram_layout))
        val main = next(home, MainActivity::class.java)
        waitUntil("tools tab") { shown(main, MiniProgramFragment::class.java) != null && shows(main, "Parking finder") }
        tap(main.window.decorView, "Parking finder")
        idle()
        val intent = started(main, MiniProgramWebActivity::class.java)
        assertEquals("https://tools.example/parking", intent.getStringExtra(MiniProgramWebActivity.CUSTOM_URL))
        val page = open(MiniProgramWebActivity::class.java, intent)
        assertTrue(shows(page, "Parking finder"))
        // The Tools page keeps the bottom bar, and its deals tab leads to the deals page.
        click(shownView(main.window.decorView, R.id.bot_bar_jetSo_layout)!!)
        val deals = next(main, MainActivity::class.java)
        waitUntil("deals tab") { shown(deals, com.dorvarix.android.up.ui.jetso.main.JetSoMainFragment::class.java) != null }
        // and lists its deals (the test ends with none of the page's loading left to land in the next test)
        waitUntil("the deals") { shows(deals, "Harbour cruise for two") && shows(deals, "Harbour Cruises") }
    }

    @Test
    fun theInAppBrowserLoadsTheLink() {
        val main = main()
        ToPageUtil.toInAppBrowser(main, "https://www.example.org/page")
        val page = next(main, WebActivity::class.java)
        assertEquals("https://www.example.org/page", shadowOf(page.findViewById<WebView>(R.id.webView)).lastLoadedUrl)
    }

    @Test
    fun theNotificationCentreListsTheNotifications() {
        val main = main()
        // The home tab's header bell.
        waitUntil("the home header's bell") { shownView(main.window.decorView, R.id.notificationIcon) != null }
        click(tappable(shownView(main.window.decorView, R.id.notificationIcon)!!))
        waitUntil("notification centre") { shown(main, NotificationCentreFragment::class.java) != null }
        waitUntil("notifications") { received("getNotificationList") && shows(main, "Weekend deals are out") }
        // Its tabs, and the header's way to the push settings, shown when the device can take pushes.
        assertTrue(shows(main, main.getString(R.string.notification_centre_reward)))
        waitUntil("settings header") { shownView(main.window.decorView, R.id.header_settings) != null }
        assertEquals("Setting", (shownView(main.window.decorView, R.id.header_settings) as TextView).text.toString())
        // The reward tab lists each of its two notifications once.
        click((shownView(main.window.decorView, R.id.tabLayout) as TabLayout).getTabAt(1)!!.view)
        waitUntil("reward notifications") { shows(main, "Coupon ready") && shows(main, "Points added") }
        for (title in listOf("Coupon ready", "Points added")) {
            assertEquals(title, 1, textViews(main.window.decorView).count { it.isShown && it.text.toString() == title })
        }
    }

    @Test
    fun appLinksInTheNotificationCentreOpenTheirPages() {
        // Two rows link by app links on the app's own host to a community post and a reward of ours.
        startServer(dataFolder().also { addToJsonList(it.resolve("notifications.json"), """[
            {"id": 4, "title": "Brunch post", "message": "A new post", "thumbnail": "", "displayDateStr": "4 hours ago",
             "deeplink": "https://www.ulifestyle.com.hk/community_post/5001", "notificationType": "normal"},
            {"id": 5, "title": "Cruise reward", "message": "Sail at sunset", "thumbnail": "", "displayDateStr": "5 hours ago",
             "deeplink": "https://www.ulifestyle.com.hk/reward/701", "notificationType": "normal"}]""") })
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val main = controller.get()
        waitUntil("the home header's bell") { shownView(main.window.decorView, R.id.notificationIcon) != null }
        click(tappable(shownView(main.window.decorView, R.id.notificationIcon)!!))
        fun centre() = shown(main, NotificationCentreFragment::class.java)?.view
        waitUntil("the app link rows") { textOnScreen(centre(), "Cruise reward") != null }
        // A finger on the post's row: the link restarts MainActivity (handed to the running one), which opens the post a second later.
        fingerTap(textOnScreen(centre(), "Brunch post")!!)
        waitUntil("the post's link") { shadowOf(main).peekNextStartedActivity()?.component?.className == MainActivity::class.java.name }
        controller.pause().newIntent(started(main, MainActivity::class.java)).resume()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        waitUntil("the post") { shown(main, CmuPostDetailFragment::class.java)?.view?.let { shows(it, "Brunch by the harbour") } == true }
        // Back, and a finger on the reward's row opens the reward's page.
        main.onBackPressedDispatcher.onBackPressed()
        waitUntil("the notification centre again") { textOnScreen(centre(), "Cruise reward") != null }
        fingerTap(textOnScreen(centre(), "Cruise reward")!!)
        waitUntil("the reward's page") { shadowOf(main).peekNextStartedActivity()?.component?.className == GiftDetailsActivity::class.java.name }
        val reward = next(main, GiftDetailsActivity::class.java)
        waitUntil("the reward") { shows(reward, "Harbour cruise for two") }
    }

    @Test
    fun theNoticeRowAtTheEndOfTheNotificationCentreOpensNothing() {
        // Twenty more rows, more than the screen fits, each linking to one of our community posts.
        val posts = listOf("5001", "5002", "5003", "5004")
        startServer(dataFolder().also { addToJsonList(it.resolve("notifications.json"), (4..23).joinToString(",", "[", "]") { n ->
            """{"id": $n, "title": "Row $n", "message": "A post", "thumbnail": "", "displayDateStr": "$n hours ago",
             "deeplink": "https://www.ulifestyle.com.hk/community_post/${posts[n % 4]}", "notificationType": "normal"}""" }) })
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val main = controller.get()
        waitUntil("the home header's bell") { shownView(main.window.decorView, R.id.notificationIcon) != null }
        click(tappable(shownView(main.window.decorView, R.id.notificationIcon)!!))
        fun centre() = shown(main, NotificationCentreFragment::class.java)?.view
        waitUntil("the rows") { textOnScreen(centre(), "Row 4") != null }
        // The list drawn to its end, back to its top and to its end again, where the notice row shows.
        fun list() = shown(main, NotificationCentreTabFragment::class.java)?.view?.findViewById<RecyclerView>(R.id.recyclerview)
        val notice = main.getString(R.string.notification_auto_delete)
        dragUntil("the list's end", ::list, 300f) { textOnScreen(centre(), notice) != null && list()?.canScrollVertically(1) == false }
        dragUntil("the list's top", ::list, -300f) { list()?.canScrollVertically(-1) == false }
        dragUntil("the end again", ::list, 300f) { textOnScreen(centre(), notice) != null && list()?.canScrollVertically(1) == false }
        // A finger on the notice opens nothing; one on "Row 22" opens its own post.
        while (shadowOf(main).nextStartedActivity != null) continue
        fingerTap(textOnScreen(centre(), notice)!!)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertEquals(null, shadowOf(main).nextStartedActivity)
        fingerTap(textOnScreen(centre(), "Row 22")!!)
        controller.pause().newIntent(com.dorvarix.android.up.started(main, MainActivity::class.java)).resume()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        waitUntil("the post") { shown(main, CmuPostDetailFragment::class.java)?.view?.let { shows(it, "Dragon's Back at sunrise") } == true }
    }

    @Test
    fun theNotificationCentreShowsThatItsNextPageDidNotCome() {
        // Twenty more rows, more than its first page.
        startServer(dataFolder().also { addToJsonList(it.resolve("notifications.json"), (4..23).joinToString(",", "[", "]") { n ->
            """{"id": $n, "title": "Row $n", "message": "Ten new deals", "thumbnail": "", "deeplink": "",
             "displayDateStr": "$n hours ago", "notificationType": "normal"}""" }) })
        val main = main()
        waitUntil("the home header's bell") { shownView(main.window.decorView, R.id.notificationIcon) != null }
        click(tappable(shownView(main.window.decorView, R.id.notificationIcon)!!))
        fun centre() = shown(main, NotificationCentreFragment::class.java)?.view
        waitUntil("the rows") { textOnScreen(centre(), "Row 4") != null }
        // The connection drops: the list drawn to its end shows that its next page did not come.
        server!!.close()
        fun list() = shown(main, NotificationCentreTabFragment::class.java)?.view?.findViewById<RecyclerView>(R.id.recyclerview)
        dragUntil("the list's end", ::list, 300f) { list()?.canScrollVertically(1) == false }
        waitUntil("the failed page's message") { shownView(list()!!, R.id.error_msg) != null }
    }

    @Test
    fun aSearchOpensTheResultsForTheKeyword() {
        val main = main()
        // The home tab's search bar; the search page reads the ranking list (containers/ranking.json) for its tabs.
        waitUntil("the home search bar") { shownView(main.window.decorView, R.id.searchStartIcn) != null }
        fingerTap(tappable(shownView(main.window.decorView, R.id.searchStartIcn)!!))
        waitUntil("search page") { shown(main, SearchMainFragment::class.java) != null }
        waitUntil("hot keywords and the ranking tab") { received("gethotsearch") && shows(main, "Brunch") && shows(main, "Hot") }
        waitUntil("the LLM search quota") { shows(main, "今日搜尋次數剩餘: 5") }
        // the ranking tab's rows, below the hot keywords, show their titles beside their numbers on the screen
        waitUntil("the ranking rows' titles") { listOf("Night markets", "Island weekends").all { title ->
            textViews(main.window.decorView).any { it.id == R.id.rankTitle && it.text == title && it.getGlobalVisibleRect(Rect()) } } }
        tappable(shownView(main.window.decorView, R.id.rankIconNum)!!)
        search(shown(main, SearchMainFragment::class.java)!!, "Hiking")
        val intent = started(main, SearchResultSliderActivity::class.java)
        val pm = intent.getParcelableExtra<SearchResultSliderPM>("pageBundleModel")!!
        assertEquals("Hiking", pm.keyword)
        assertEquals("general", pm.pageType)
        open(SearchResultSliderActivity::class.java, intent)
        waitUntil("results") { received("combineSearch/contents") || received("ufbtsearch") }
    }

    @Test
    fun aSearchResultLinkListsTheMatchingArticleUnderItsChannel() {
        startServer()
        val main = main()
        val pm = InternalDeepLink.convertModelToJsonString(SearchResultSliderPM(keyword = "brunch"), SearchResultSliderPM::class.java)
        ToPageUtil.generalDeepLinkHandle(main, "ulapp://internal/search_result_slider_v2?searchResultSliderPMStr=${Uri.encode(pm)}", false)
        // the content page, below the community banner, shows the brunch article as a result cell with its channel's name
        waitUntil("the article's cell") { fragments(main.supportFragmentManager).filterIsInstance<SearchResultPostFragment>().any { page ->
            textViews(page.view).any { it.id == R.id.txv_search_result_post_date && it.isShown && it.text.toString() == "Food" } } }
    }

    @Test
    fun aRankingTabWithoutItsColourShowsOnTheSearchPage() {
        startServer(dataFolder().also { folder ->
            Files.write(folder.resolve("containers/ranking.json"), """[{"title": "Hot",
                "functionalSliderApi": "https://app05.backend.example/app/functionalslider?category=hotSearchRanking"}]""".toByteArray())
        })
        val main = main()
        waitUntil("the home search bar") { shownView(main.window.decorView, R.id.searchStartIcn) != null }
        fingerTap(tappable(shownView(main.window.decorView, R.id.searchStartIcn)!!))
        waitUntil("search page") { shown(main, SearchMainFragment::class.java) != null }
        waitUntil("the ranking tab and its rows") { shows(main, "Hot") && shows(main, "Night markets") }
    }

    @Test
    fun theCommunityTabOfASearchListsThePostsAndComesToRest() {
        // A member's twelve image posts and an article hold the word.
        startServer(dataFolder().also { folder ->
            addToJsonList(folder.resolve("community/posts.json"), (1..12).joinToString(",", "[", "]") { i ->
                """{"postId": "${7000 + i}", "userId": "cu1", "title": "Azulejo panel $i", "content": "Tiles",
                "postDate": "2026-02-${10 + i} 10:00:00", "mainTags": ["theme-food"], "subTags": [], "reactions": {},
                "media": [{"mediaId": "mz$i", "mediaType": "image", "src": "https://images.example/community/food.png"}]}""" })
            val file = folder.resolve("articles.json")
            Files.write(file, String(Files.readAllBytes(file)).replace("Museums that are free", "Azulejo museums that are free").toByteArray())
        })
        val main = main()
        waitUntil("the home search bar") { shownView(main.window.decorView, R.id.searchStartIcn) != null }
        click(shownView(main.window.decorView, R.id.searchStartIcn)!!)
        waitUntil("search page") { shown(main, SearchMainFragment::class.java) != null }
        search(shown(main, SearchMainFragment::class.java)!!, "Azulejo")
        val results = next(main, SearchResultSliderActivity::class.java)
        waitUntil("the articles") { shows(results, "Azulejo museums") }
        val tabs = results.findViewById<TabLayout>(R.id.searchResultTabs)
        // Videos, on a network slow enough that the community counts come after the pager has put the Community page aside.
        val store = BackendServer::class.java.getDeclaredField("store").apply { isAccessible = true }.get(server)
        synchronized(store) {
            fingerTap(tabs.getTabAt(1)!!.view)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        }
        waitUntil("the community counts") { fragments(results.supportFragmentManager).filterIsInstance<CmuSearchResultViewPagerFragment>()
            .any { it.viewModel.get3TabEmptyLiveData.value != null } }
        fingerTap(tabs.getTabAt(2)!!.view)
        assertTrue("the looper comes to rest", restsWithin(500))
        waitUntil("the posts") { shows(results, "Azulejo panel 12") }
        // No "More" under them: a finger on it would open the app's page in the system settings.
        assertFalse(shows(results, "More"))
        // A drag scrolls the posts, and they stay there.
        val posts = fragments(results.supportFragmentManager).filterIsInstance<CmuPostListingSearchKeywordFragment>().single()
            .requireView().findViewById<RefreshRecyclerView>(R.id.refreshRV).recyclerView
        drag(posts, 600f)
        assertTrue("the looper comes to rest", restsWithin(500))
        // (a loading row the drag to the end may bring goes once the next page's answer has come)
        waitUntil("the twelve posts alone") { posts.adapter?.itemCount == 12 }
        val scrolled = posts.computeVerticalScrollOffset()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        assertTrue(scrolled > 0 && posts.computeVerticalScrollOffset() == scrolled)
    }

    @Test
    fun aFeedRowsChannelOpensItsTagListingWithItsNameAndBack() {
        // A finger on a home feed row's channel name opens that tag's listing, under a header with Back and the name.
        val main = main()
        fun channel() = com.dorvarix.android.up.homeFeed(main.window.decorView)?.let { shownView(it, R.id.channelClickLayout) }
        waitUntil("a feed row's channel name") { textOnScreen(channel(), "Food") != null }
        fingerTap(channel()!!)
        val listing = open(SearchResultSliderActivity::class.java, com.dorvarix.android.up.started(main, SearchResultSliderActivity::class.java))
        waitUntil("the tag's articles") { shows(listing, "Five brunch places by the harbour") }
        val header = shownView(listing.window.decorView, R.id.normalSearchResultHeaderInc)!!
        val name = shownView(header, R.id.headerMainText) as TextView
        val back = tappable(shownView(header, R.id.headerBack)!!)
        assertTrue(name.text.toString() == "Food" && wholeOnScreen(name) && wholeOnScreen(back))
        // The list starts right under the header, none of which it covers; no merchant-join icon between (the merchant listing's own).
        assertEquals("the merchant-join icon", null, shownView(header, R.id.merchantJoin))
        val list = shownView(listing.window.decorView, R.id.rvRefreshRV)!!
        assertEquals(Rect().also { header.getGlobalVisibleRect(it) }.bottom, Rect().also { list.getGlobalVisibleRect(it) }.top)
        fingerTap(back)
        idle()
        assertTrue(listing.isFinishing)
    }

    @Test
    fun aTagsSearchPageHoldsNoRowItsListWasNotToldOf() {
        // A tag without a menu of its name opens the tag search page, which asks for the tag's articles as it comes to the
        // front and fills its list from the answer.
        startServer(dataFolder().also { com.dorvarix.android.up.tagArticles(it, "weekend", 0, 1, 2, 3, 4, 5) })
        val main = main()
        val controller = Robolectric.buildActivity(ChannelSearchTabActivity::class.java, AppInUtil.menuTagNameListLinkIn(main, "weekend", false)).create()
        val adapter = controller.get().findViewById<RecyclerView>(R.id.recycle_listview).adapter!!
        var told = adapter.itemCount
        adapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onChanged() { told = adapter.itemCount }
            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) { told += itemCount }
            override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) { told -= itemCount }
        })
        controller.start().postCreate(null).resume()
        // At each turn of the main thread, where the list lays out and draws (turns some frames apart, while other threads
        // run on), the page holds just the rows its list was told of.
        val looper = shadowOf(Looper.getMainLooper())
        val end = System.currentTimeMillis() + 60_000
        while (told == 0 && System.currentTimeMillis() < end) {
            if (!looper.isIdle) looper.runOneTask()
            Thread.sleep(50)
            assertEquals("rows the list was told of", told, adapter.itemCount)
        }
        assertTrue(told > 0)
        val page = controller.visible().get()
        waitUntil("the tag's articles") { shows(page, "Five brunch places by the harbour") }
    }

    /** Whether the main looper runs out of tasks due now within [tasks] of them (a layout that asks for the next never does). */
    private fun restsWithin(tasks: Int): Boolean {
        val looper = shadowOf(Looper.getMainLooper())
        repeat(tasks) { if (looper.isIdle) return true; looper.runOneTask() }
        return looper.isIdle
    }

    @Test
    fun anLlmQuestionOpensTheAnswerPage() {
        val main = main()
        InternalDeepLink(main, null).goLLMSearchDirectFragment(LLMSearchDirectPM(""))
        waitUntil("LLM search page") { shown(main, LLMSearchDirectFragment::class.java) != null }
        waitUntil("limit and suggestions") { received("llm/limit") && received("gethotsearch/llm") }
        waitUntil("suggestion") { shows(main, "Where to hike this weekend?") }
        val direct = shown(main, LLMSearchDirectFragment::class.java)!!
        val question = direct.requireView().findViewById<EditText>(R.id.llmDirectSearchET)
        question.setText("Where to eat dim sum?")
        question.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        waitUntil("answer page") { shown(main, LLMSearchResultFragment::class.java) != null }
    }

    @Test
    fun theEnterKeyOnAnLlmQuestionOpensOneAnswerPage() {
        val main = main()
        InternalDeepLink(main, null).goLLMSearchDirectFragment(LLMSearchDirectPM(""))
        waitUntil("LLM search page") { shown(main, LLMSearchDirectFragment::class.java) != null }
        val question = shown(main, LLMSearchDirectFragment::class.java)!!.requireView().findViewById<EditText>(R.id.llmDirectSearchET)
        question.setText("Where to eat dim sum?")
        // A keyboard's Enter key: pressed, then released.
        question.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER))
        question.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER))
        waitUntil("answer page") { shown(main, LLMSearchResultFragment::class.java) != null }
        // One answer page: Back leads to the question again.
        main.onBackPressedDispatcher.onBackPressed()
        waitUntil("the question page again") { shown(main, LLMSearchDirectFragment::class.java) != null }
    }

    @Test
    @Config(qualifiers = "w360dp-h760dp-xhdpi")
    fun aDealSearchOpensTheDealResults() {
        startServer()
        val main = dealSearch()
        // its hot deals show, with no spinner left over them
        waitUntil("the hot deals") { shows(main, "Harbour cruise for two") }
        assertEquals(null, shownView(main.window.decorView, R.id.searchLoadingViewListing))
        search(shown(main, SearchJetsoFragment::class.java)!!, "Coffee")
        val intent = started(main, SearchResultSliderActivity::class.java)
        val pm = intent.getParcelableExtra<SearchResultSliderPM>("pageBundleModel")!!
        assertEquals("jetSo", pm.pageType)
        assertEquals("Coffee", pm.keyword)
        // the results load, and no "no network" cover is shown over them
        val results = open(SearchResultSliderActivity::class.java, intent)
        waitUntil("a deal found") { shows(results, "Harbour cruise coffee") }
        assertFalse(shows(results, results.getString(R.string.no_network_try_again)))
    }

    @Test
    @Config(qualifiers = "w360dp-h760dp-xhdpi")
    fun theNewsHeaderOfADealSearchOpensTheNewsResults() {
        // The first article, tagged "brunch", is today's news in the deals calendar.
        startServer(dataFolder().also { val file = it.resolve("articles.json")
            val all = com.google.gson.JsonParser.parseString(String(Files.readAllBytes(file))).asJsonArray
            all[0].asJsonObject.apply { addProperty("pinType", "today"); add("calendarMessage", com.google.gson.JsonObject())
                add("duration", com.google.gson.JsonObject()) }
            Files.write(file, all.toString().toByteArray()) })
        val main = dealSearch()
        search(shown(main, SearchJetsoFragment::class.java)!!, "brunch")
        val results = open(SearchResultSliderActivity::class.java, started(main, SearchResultSliderActivity::class.java))
        // The topic tab lists the news under its header; a finger on the header opens the news results.
        waitUntil("the news header") { textOnScreen(results.window.decorView, "消息") != null }
        fingerTap(textOnScreen(results.window.decorView, "消息")!!)
        idle()
        val news = next(results, NavDeepLinkHandleActivity::class.java)
        waitUntil("the news results") {
            shown(news, JetSoSearchResultNewsFragment::class.java) != null && shows(news, "Five brunch places by the harbour")
        }
    }

    @Test
    @Config(qualifiers = "w360dp-h760dp-xhdpi")
    fun theNewsResultsOfADealSearchShowThatTheirNextPageDidNotCome() {
        // Fifteen of today's news in the deals calendar are tagged "brunch": the first and 14 more like it.
        startServer(dataFolder().also { val file = it.resolve("articles.json")
            val all = com.google.gson.JsonParser.parseString(String(Files.readAllBytes(file))).asJsonArray
            all[0].asJsonObject.apply { addProperty("pinType", "today"); add("calendarMessage", com.google.gson.JsonObject())
                add("duration", com.google.gson.JsonObject()) }
            for (n in 1..14) all.add(all[0].asJsonObject.deepCopy().apply { addProperty("id", 900 + n); addProperty("standardDocumentId", "${900 + n}") })
            Files.write(file, all.toString().toByteArray()) })
        val main = dealSearch()
        search(shown(main, SearchJetsoFragment::class.java)!!, "brunch")
        val results = open(SearchResultSliderActivity::class.java, started(main, SearchResultSliderActivity::class.java))
        waitUntil("the news header") { textOnScreen(results.window.decorView, "消息") != null }
        fingerTap(textOnScreen(results.window.decorView, "消息")!!)
        idle()
        val news = next(results, NavDeepLinkHandleActivity::class.java)
        fun page() = shown(news, JetSoSearchResultNewsFragment::class.java)
        waitUntil("the first page of news") { page()?.pagingAdapter?.itemCount == 10 }
        // The connection drops: the list drawn to its end shows that its next page did not come.
        server!!.close()
        fun list() = page()?.view?.findViewById<RecyclerView>(R.id.rvRefreshRV)
        dragUntil("the list's end", ::list, 300f) { list()?.canScrollVertically(1) == false }
        waitUntil("the failed page's message") { shownView(list()!!, R.id.error_msg) != null }
    }

    @Test
    fun theBookmarkPageListsTheMembersFolders() {
        member("fay@mail.example")
        runBlocking { BookmarkRepo().createFolder("Weekend ideas") }
        // The home tab's header bookmark icon.
        val main = main()
        waitUntil("the home header's bookmark icon") { shownView(main.window.decorView, R.id.bookMarkIcon) != null }
        click(tappable(shownView(main.window.decorView, R.id.bookMarkIcon)!!))
        waitUntil("collection list") { shown(main, BookmarkCollectionListFragment::class.java) != null }
        waitUntil("folders") { received("folder/listFolders") && shows(main, "Weekend ideas") }
    }

    // a reader turns the phone with an article's chat bot open: the article comes back, the chat closed
    @Test
    fun anArticleComesBackWithoutItsChatBotWhenTheScreenIsRebuilt() {
        startServer(dataFolder().also { val file = it.resolve("articles.json")
            val all = com.google.gson.JsonParser.parseString(String(Files.readAllBytes(file))).asJsonArray
            all[0].asJsonObject.add("bottomBarContainers", com.google.gson.JsonParser.parseString("""[{"layoutType": "chatBot",
                "iconImage": "https://images.example/chatbot.png", "functionalSliderApi": "https://chat.example/bot"}]"""))
            Files.write(file, all.toString().toByteArray()) })
        val main = main()
        val row = MCListingModel(postType = "article", standardDocumentId = "101", signatureCodeDetail = "ul-channel")
        ToPageUtil.toArticlePage(main, row, arrayListOf(row), "Home", false)
        val screen = Robolectric.buildActivity(ChannelArticleActivity::class.java, started(main, ChannelArticleActivity::class.java)).setup()
        idle()
        waitUntil("the footer's chat bot") { shownView(screen.get().window.decorView, R.id.activitiesIcon) != null }
        click(shownView(screen.get().window.decorView, R.id.activitiesIcon)!!)
        waitUntil("the chat bot") { fragments(screen.get().supportFragmentManager).any { it is ContentDetailUChatBottomSheetWebViewFragment } }
        screen.recreate()
        waitUntil("the article again, the chat closed") { shownView(screen.get().window.decorView, R.id.activitiesIcon) != null &&
            fragments(screen.get().supportFragmentManager).none { it is ContentDetailUChatBottomSheetWebViewFragment } }
    }

    @Test
    fun bookmarkingAnArticleFilesItInAFolder() {
        member("gus@mail.example")
        val main = main()
        val row = MCListingModel(postType = "article", standardDocumentId = "101", signatureCodeDetail = "ul-channel")
        ToPageUtil.toArticlePage(main, row, arrayListOf(row), "Home", false)
        val article = next(main, ChannelArticleActivity::class.java)
        // Each of the footer's buttons is a row of its bar; the bookmark row shows its own.
        fun bookmark() = shownView(article.window.decorView, R.id.footerBookmarkBtn)
        waitUntil("the footer's bookmark") { bookmark() != null }
        click(bookmark()!!)
        waitUntil("bookmarked, folders listed") { received("togglebookmark") && received("folder/listFoldersWithBookmarkStatus") }
        // The page's bookmark bar shows, with its "see all".
        waitUntil("the bookmark bar") { shownView(article.window.decorView, R.id.bookMark_check) != null }
        val sheet = article.supportFragmentManager.findFragmentByTag(BookmarkHelper.BookmarkIntegratedFragmentType.Setting.fragmentTag)
            as BookmarkIntegratedBottomSheetFragment
        // A new member has a folder of their own, and so the sheet's row for a new folder.
        val newFolder = article.getString(R.string.bookmark_integrated_label2)
        waitUntil("the member's own folder") { shows(sheet.requireView(), "My bookmarks") && shows(sheet.requireView(), newFolder) }
        tap(sheet.requireView(), newFolder)
        idle()
        val add = article.supportFragmentManager.findFragmentByTag(BookmarkHelper.BookmarkIntegratedFragmentType.AddNewColl.fragmentTag)
            as BookmarkIntegratedBottomSheetFragment
        waitUntil("the folder name") { add.view?.findViewById<View>(R.id.addCollAutoCompleteTextView)?.isShown == true }
        add.requireView().findViewById<EditText>(R.id.addCollAutoCompleteTextView).setText("Hikes")
        click(add.requireView().findViewById(R.id.bookmarkHalfSheetRightBtn))
        waitUntil("the folder made") { received("folder/createFolder") }
        // From the home tab's header the member opens the bookmarks page and the new folder: its article is listed.
        click(tappable(shownView(main.window.decorView, R.id.bookMarkIcon)!!))
        fun folders() = shown(main, BookmarkCollectionListFragment::class.java)?.view
        waitUntil("the member's folders") { folders()?.let { shows(it, "Hikes") } == true }
        tap(folders()!!, "Hikes")
        waitUntil("the folder's article") { shown(main, BookmarkMasterFragment::class.java)?.view
            ?.let { shows(it, "Five brunch places by the harbour") } == true }
        // A second article bookmarked from its page shows the bar again; the member closes the sheet and taps "see all":
        // the all-bookmarks folder lists both articles.
        val second = MCListingModel(postType = "article", standardDocumentId = "102", signatureCodeDetail = "ul-channel")
        ToPageUtil.toArticlePage(main, second, arrayListOf(second), "Home", false)
        val page = next(main, ChannelArticleActivity::class.java)
        waitUntil("its footer's bookmark") { shownView(page.window.decorView, R.id.footerBookmarkBtn) != null }
        click(shownView(page.window.decorView, R.id.footerBookmarkBtn)!!)
        fun seeAll() = shownView(page.window.decorView, R.id.bookMark_check)
        waitUntil("the bar again") { seeAll() != null && page.supportFragmentManager
            .findFragmentByTag(BookmarkHelper.BookmarkIntegratedFragmentType.Setting.fragmentTag)?.view != null }
        click((page.supportFragmentManager.findFragmentByTag(BookmarkHelper.BookmarkIntegratedFragmentType.Setting.fragmentTag)
            as BookmarkIntegratedBottomSheetFragment).requireView().findViewById(R.id.bookmarkHalfSheetCancelBtn))
        click(seeAll()!!)
        val all = next(page, NavDeepLinkHandleActivity::class.java)
        waitUntil("both articles in all bookmarks") { shown(all, BookmarkMasterFragment::class.java)?.view
            ?.let { shows(it, "Five brunch places by the harbour") && shows(it, "A guide to night markets") } == true }
    }

    @Test
    fun backFromABookmarkedPostShowsTheBookmarksAgain() {
        // A member on the community tab (a tab restarts MainActivity, which Android hands to the running one) opens the Food theme
        member("hal@mail.example")
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val main = controller.get()
        click(shownView(main.window.decorView, R.id.bot_bar_community_layout)!!)
        controller.pause().newIntent(started(main, MainActivity::class.java)).resume()
        waitUntil("the Food tile") { textOnScreen(main.window.decorView, "Food") != null }
        tap(main.window.decorView, "Food")
        // and bookmarks its two posts from their pages' footers.
        fun theme() = shown(main, CmuThemeLandingFragment::class.java)?.view
        for (title in listOf("Brunch by the harbour", "Late-night noodles")) {
            dragUntil(title, { theme()?.findViewById<RefreshRecyclerView>(R.id.refreshRV)?.recyclerView }, 200f, backAtEnd = true) {
                textOnScreen(theme(), title) != null }
            fingerTap(textOnScreen(theme(), title)!!)
            // The footer's bookmark takes a tap once the post has loaded, as its title shows.
            fun post() = shown(main, CmuPostDetailFragment::class.java)?.view
            waitUntil("the post's bookmark") { textOnScreen(post(), title) != null && shownView(post()!!, R.id.tvCmuFooterBookmark) != null }
            click(shownView(post()!!, R.id.tvCmuFooterBookmark)!!)
            fun sheet() = main.supportFragmentManager.findFragmentByTag(BookmarkHelper.BookmarkIntegratedFragmentType.Setting.fragmentTag)?.view
            waitUntil("bookmarked") { sheet() != null }
            click(sheet()!!.findViewById(R.id.bookmarkHalfSheetCancelBtn))
            main.onBackPressedDispatcher.onBackPressed()
        }
        // The theme page's More, 我的收藏, 所有收藏: the 社群 tab lists both; a finger on one opens it, and Back shows the list again.
        waitUntil("the theme page's More") { shownView(main.window.decorView, R.id.cmuThemeLandingMore) != null }
        fingerTap(shownView(main.window.decorView, R.id.cmuThemeLandingMore)!!)
        waitUntil("the menu") { ShadowDialog.getLatestDialog()?.isShowing == true }
        tap(ShadowDialog.getLatestDialog().window!!.decorView, "我的收藏")
        fun folders() = shown(main, BookmarkCollectionListFragment::class.java)?.view
        waitUntil("all bookmarks") { textOnScreen(folders(), "所有收藏") != null }
        tap(folders(), "所有收藏")
        fun page() = shown(main, BookmarkMasterFragment::class.java)?.view
        waitUntil("the tabs") { page()?.findViewById<TabLayout>(R.id.tlBookmarkMaster)?.tabCount == 4 }
        fingerTap(page()!!.findViewById<TabLayout>(R.id.tlBookmarkMaster).getTabAt(1)!!.view)
        waitUntil("the bookmarked posts") { textOnScreen(page(), "Late-night noodles") != null }
        fingerTap(textOnScreen(page(), "Late-night noodles")!!)
        waitUntil("the post") { page() == null && shownView(main.window.decorView, R.id.tvCmuFooterBookmark) != null }
        main.onBackPressedDispatcher.onBackPressed()
        waitUntil("the bookmarked posts again") { listOf("Late-night noodles", "Brunch by the harbour").all { textOnScreen(page(), it) != null } }
    }

    @Test
    fun theBookmarksListScrollsToItsLastRow() {
        // A member's three bookmarked articles, more than the page fits
        member("ida@mail.example")
        runBlocking { (101..103).forEach { BookmarkRepo().toggleBookMark("$it", "article", "ul-channel", "") } }
        val main = main()
        waitUntil("the home header's bookmark icon") { shownView(main.window.decorView, R.id.bookMarkIcon) != null }
        click(tappable(shownView(main.window.decorView, R.id.bookMarkIcon)!!))
        fun folders() = shown(main, BookmarkCollectionListFragment::class.java)?.view
        waitUntil("all bookmarks") { textOnScreen(folders(), "所有收藏") != null }
        tap(folders(), "所有收藏")
        // The member's own folder: its tabs start right under the header, no empty strip between them.
        fun page() = shown(main, BookmarkMasterFragment::class.java)?.view
        waitUntil("the tabs") { page()?.findViewById<TabLayout>(R.id.tlBookmarkMaster)?.tabCount == 4 }
        assertEquals("the tabs' top", onScreen(page()!!, R.id.GenToolBar).bottom, onScreen(page()!!, R.id.tlBookmarkMaster).top)
        // The member draws the list up to its end: its last row, the first bookmarked, lies whole on the screen.
        fun list() = shown(main, GenMainListFragment::class.java)?.view?.findViewById<RefreshRecyclerView>(R.id.refreshRV)?.recyclerView
        dragUntil("the list's end", ::list, 300f) { list()?.let { it.adapter?.itemCount == 3 && !it.canScrollVertically(1) } == true }
        val row = list()!!.findContainingItemView(textViews(list()).first { it.text == "Five brunch places by the harbour" })!!
        assertTrue("the last row ends at y=${IntArray(2).also(row::getLocationInWindow)[1] + row.height}", wholeOnScreen(row))
    }

    @Test
    fun aLinkToAnotherMembersFolderShowsWhoseItIs() {
        // A notification row links to the all-bookmarks folder of Ida (the stand-in's first member, 1000), who bookmarked an article.
        startServer(dataFolder().also { addToJsonList(it.resolve("notifications.json"), """[{"id": 4, "title": "Ida's bookmarks",
            "message": "Shared", "thumbnail": "", "displayDateStr": "4 hours ago", "notificationType": "normal",
            "deeplink": "https://www.ulifestyle.com.hk/bookmark?user=1000&folder=1&type=article"}]""") })
        member("ida@mail.example")
        runBlocking { BookmarkRepo().toggleBookMark("101", "article", "ul-channel", "") }
        // Jo, logged in, puts a finger on the row in the notification centre.
        PreferencesUtils.getInstance(RuntimeEnvironment.getApplication()).removeLogin()
        member("jo@mail.example")
        val main = main()
        waitUntil("the home header's bell") { shownView(main.window.decorView, R.id.notificationIcon) != null }
        click(tappable(shownView(main.window.decorView, R.id.notificationIcon)!!))
        fun centre() = shown(main, NotificationCentreFragment::class.java)?.view
        waitUntil("the row") { textOnScreen(centre(), "Ida's bookmarks") != null }
        fingerTap(textOnScreen(centre(), "Ida's bookmarks")!!)
        // Ida's folder: her icon and name in a strip between the header and the tabs, whole on the screen.
        fun page() = shown(main, BookmarkMasterFragment::class.java)?.view
        waitUntil("her article") { textOnScreen(page(), "Five brunch places by the harbour") != null }
        val strip = page()!!.findViewById<View>(R.id.tlBookmarkMasterUserLayout)
        assertTrue(wholeOnScreen(strip) && wholeOnScreen(strip.findViewById(R.id.tlBookmarkMasterUserIcon)) && textOnScreen(strip, "ida") != null)
        assertEquals("the strip's top and bottom", listOf(onScreen(page()!!, R.id.GenToolBar).bottom, onScreen(page()!!, R.id.tlBookmarkMaster).top),
            listOf(onScreen(strip, R.id.tlBookmarkMasterUserLayout).top, onScreen(strip, R.id.tlBookmarkMasterUserLayout).bottom))
    }

    @Test
    fun theHomeFeedsFirstRowStartsRightUnderTheChannelTabs() {
        val main = main()
        fun feed() = com.dorvarix.android.up.homeFeed(main.window.decorView)
        waitUntil("the home feed's first row") { feed()?.getChildAt(0) != null }
        fun top(view: View) = IntArray(2).also(view::getLocationOnScreen)[1]
        // The feed has no header: no empty bar between the channel tabs and its first row.
        val tabs = shownView(main.window.decorView, R.id.tabs)!!
        assertEquals("the first row's top", (top(tabs) + tabs.height).toFloat(), top(feed()!!.getChildAt(0)).toFloat(), 2f)
    }

    @Test
    fun anAppLinkInAnArticlesWebPageOpensItsReward() {
        // The home feed's "A guide to night markets" holds an app link to a reward of ours.
        val link = "https://ulifestyle.com.hk/reward/701"
        startServer(dataFolder().also { val file = it.resolve("articles.json")
            val all = com.google.gson.JsonParser.parseString(String(Files.readAllBytes(file))).asJsonArray
            all[1].asJsonObject.getAsJsonObject("content").addProperty("htmlFull", """<p><a href="$link">Win a harbour cruise</a></p>""")
            Files.write(file, all.toString().toByteArray()) })
        val main = main()
        dragUntil("the home feed's article", { com.dorvarix.android.up.homeFeed(main.window.decorView) }, 200f) {
            com.dorvarix.android.up.homeFeedRow(main, "A guide to night markets") != null }
        fingerTap(com.dorvarix.android.up.homeFeedRow(main, "A guide to night markets")!!)
        val article = open(ChannelArticleActivity::class.java, com.dorvarix.android.up.started(main, ChannelArticleActivity::class.java))
        fun page() = com.dorvarix.android.up.webViews(article.window.decorView)
            .firstOrNull { shadowOf(it).lastLoadDataWithBaseURL?.data?.contains(link) == true }
        waitUntil("the article's web page") { page() != null }
        // A finger on the link: the WebView (which draws nothing here) asks the page's client, as it does on a tap.
        val web = page()!!
        shadowOf(web).webViewClient.shouldOverrideUrlLoading(web, object : android.webkit.WebResourceRequest {
            override fun getUrl() = android.net.Uri.parse(link)
            override fun isForMainFrame() = true
            override fun isRedirect() = false
            override fun hasGesture() = true
            override fun getMethod() = "GET"
            override fun getRequestHeaders() = emptyMap<String, String>()
        })
        val reward = next(article, GiftDetailsActivity::class.java)
        waitUntil("the reward's page") { shows(reward, "Harbour cruise for two") && shows(reward, "尚餘 5 件") }
    }

    @Test
    fun anLlmQuestionWithAnAmpersandReachesTheAnswerPageWhole() {
        val main = main()
        InternalDeepLink(main, null).goLLMSearchDirectFragment(LLMSearchDirectPM(""))
        waitUntil("LLM search page") { shown(main, LLMSearchDirectFragment::class.java) != null }
        waitUntil("limit and suggestions") { received("llm/limit") && received("gethotsearch/llm") }
        val question = shown(main, LLMSearchDirectFragment::class.java)!!.requireView().findViewById<EditText>(R.id.llmDirectSearchET)
        question.setText("Fish & chips near me?")
        question.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        waitUntil("answer page") { shown(main, LLMSearchResultFragment::class.java) != null }
        // the answer page's address carries the whole question, '&' and all
        val web = com.dorvarix.android.up.webViews(shown(main, LLMSearchResultFragment::class.java)!!.requireView()).single()
        assertEquals("Fish & chips near me?", android.net.Uri.parse(shadowOf(web).lastLoadedUrl).getQueryParameter("input"))
    }

    @Test
    fun anLlmQuestionOfAMemberWithNoLimitOpensTheAnswer() {
        // the backend gives -1 for a member whose LLM searches are not limited
        startServer(dataFolder().also { Files.write(it.resolve("llm.json"), """{"ai_limit": -1}""".toByteArray()) })
        val main = main()
        InternalDeepLink(main, null).goLLMSearchDirectFragment(LLMSearchDirectPM(""))
        waitUntil("LLM search page") { shown(main, LLMSearchDirectFragment::class.java) != null }
        val question = shown(main, LLMSearchDirectFragment::class.java)!!.requireView().findViewById<EditText>(R.id.llmDirectSearchET)
        question.setText("Where to eat dim sum?")
        question.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        waitUntil("answer page") { shown(main, LLMSearchResultFragment::class.java) != null }
        // the answer loads for the question, rather than the over-limit notice
        val web = com.dorvarix.android.up.webViews(shown(main, LLMSearchResultFragment::class.java)!!.requireView()).single()
        assertEquals("Where to eat dim sum?", shadowOf(web).lastLoadedUrl?.let { android.net.Uri.parse(it).getQueryParameter("input") })
    }

    @Test
    fun aCommunityRowLinkingToATagOutsideTheMenuOpensItsSearch() {
        // A community row links by an app link on the app's own host to the tag "Hiking", which no menu holds.
        startServer(dataFolder().also { addToJsonList(it.resolve("notifications.json"), """[
            {"id": 6, "title": "Hiking week", "message": "Trails to try", "thumbnail": "", "displayDateStr": "6 hours ago",
             "deeplink": "https://www.ulifestyle.com.hk/menu_tag_name_list/Hiking", "notificationType": "community"}]""") })
        val main = main()
        waitUntil("the home header's bell") { shownView(main.window.decorView, R.id.notificationIcon) != null }
        click(tappable(shownView(main.window.decorView, R.id.notificationIcon)!!))
        fun centre() = shown(main, NotificationCentreFragment::class.java)?.view
        val community = main.getString(R.string.notification_centre_community)
        waitUntil("the community tab") { textOnScreen(centre(), community) != null }
        fingerTap(textOnScreen(centre(), community)!!)
        waitUntil("the community row") { textOnScreen(centre(), "Hiking week") != null }
        fingerTap(textOnScreen(centre(), "Hiking week")!!)
        waitUntil("the tag's search") { shown(main, SearchResultSliderFragment::class.java) != null }
    }
}
