package com.dorvarix.android.up.ui.member

import android.app.Activity
import android.app.DatePickerDialog
import android.graphics.Rect
import android.content.DialogInterface
import android.content.Intent
import android.text.InputType
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.AutoCompleteTextView
import android.widget.ListPopupWindow
import android.widget.TextView
import com.dorvarix.android.up.activity.MobileVerificationActivity
import java.time.Duration
import com.dorvarix.android.up.shippedDataCopy
import com.dorvarix.android.up.onScreen
import com.dorvarix.android.up.fingerTap
import com.dorvarix.android.up.addToJsonList
import com.dorvarix.android.up.wholeOnScreen
import com.dorvarix.android.up.ui.ecoupon.mcQR.MCQRConfirmFragment
import com.dorvarix.android.up.activity.ECouponDetailActivity
import com.dorvarix.android.up.activity.ECouponActivity
import com.dorvarix.android.up.activity.ECouponFragment
import androidx.recyclerview.widget.RecyclerView
import android.os.Looper
import com.dorvarix.android.up.activity.ULGetRewardActivity
import com.dorvarix.android.up.activity.UDRedeemResultActivity
import com.dorvarix.android.up.activity.PurchaseBottomDialogFragment
import com.dorvarix.android.up.util.LaunchIntentForResultUtil
import com.gun0912.tedonactivityresult.ProxyActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import com.dorvarix.android.ul.ulifestyle.ulifestyleapp.Advertisement
import com.dorvarix.android.up.database.ad.ADHelper
import com.dorvarix.android.up.activity.campaign.ULCampaignActivity
import com.dorvarix.android.up.compose.ComposeNavHostFragment
import com.dorvarix.android.up.ui.ecoupon.orderHistory.OrderHistoryActivity
import com.dorvarix.android.up.ui.ecoupon.pdfWebview.OrderHistoryPDFWebviewActivity
import com.dorvarix.android.up.ui.jetso.merchantProfile.MerchantProfileActivity
import com.dorvarix.android.up.ui.contentDetail.slider.ChannelArticleActivity
import com.dorvarix.android.up.ui.general.mainList.GenMainListFragment
import com.dorvarix.android.up.util.appIn.AppInUtil
import org.json.JSONObject
import android.widget.RadioButton
import com.google.android.material.textfield.TextInputLayout
import com.google.android.material.appbar.AppBarLayout
import com.dorvarix.android.up.R
import com.dorvarix.android.up.tagArticles
import com.dorvarix.android.up.fragments
import com.dorvarix.android.up.idle
import com.dorvarix.android.up.ui.jetso.newMerchantPage.NewMerchantPageActivity
import com.dorvarix.android.up.textViews
import com.dorvarix.android.up.click
import com.dorvarix.android.up.drag
import com.dorvarix.android.up.dragUntil
import com.dorvarix.android.up.retrofitAsOnADevice
import com.dorvarix.android.up.shownView
import com.dorvarix.android.up.textOnScreen
import com.airbnb.lottie.LottieAnimationView
import com.facebook.drawee.view.SimpleDraweeView
import com.dorvarix.android.up.tap
import com.dorvarix.android.up.shownFragment
import com.dorvarix.android.up.started
import com.dorvarix.android.up.tappable
import com.dorvarix.android.up.shows
import com.dorvarix.android.up.logInByEmail
import com.dorvarix.android.up.registerByEmail
import com.dorvarix.android.up.waitUntil
import com.dorvarix.android.up.activity.ForgotPasswordActivity
import com.dorvarix.android.up.activity.GiftDetailsActivity
import com.dorvarix.android.up.activity.ULDisconnectDialogFragment
import com.dorvarix.android.up.activity.UDOverViewActivity
import com.dorvarix.android.up.ui.ecoupon.landing.ecoupon.ECouponListingFragment
import com.dorvarix.android.up.ui.ecoupon.landing.ecoupon.tabFragment.ECouponTabFragment
import com.dorvarix.android.up.ui.jetso.main.JetSoMainFragment
import com.dorvarix.android.up.ui.jetso.merchantListing.MerchantListingActivity
import com.dorvarix.android.up.ui.jetso.mission.MissionActivity
import com.dorvarix.android.up.ui.login.LoginMasterActivity
import com.dorvarix.android.up.ui.login.fragment.EmailLoginFragment
import com.dorvarix.android.up.ui.login.fragment.RegisterFragment
import androidx.fragment.app.Fragment
import com.dorvarix.android.up.ui.main.MainActivity
import com.dorvarix.android.up.ui.member.userMenu.UserMenuFragment
import com.dorvarix.android.up.ui.memberActivities.MemberActivitiesFragment
import com.dorvarix.android.up.ui.referral.ReferralActivity
import com.dorvarix.android.up.ui.settings.SettingsFragment
import com.dorvarix.android.up.ui.reward.RewardListActivity
import com.dorvarix.android.up.util.InternalDeepLink
import com.dorvarix.android.up.util.MenuUtil
import com.dorvarix.android.up.util.PreferencesUtils
import com.dorvarix.android.up.util.ToPageUtil
import java.nio.file.Files
import java.nio.file.Path
import java.nio.file.Paths
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import mehdi.sakout.fancybuttons.FancyButton
import android.view.ViewGroup
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.text.AnnotatedString
import standin.backend.BackendServer

/**
 * The account, member-tab, points, rewards and coupon jobs, each opened the way the program opens
 * it (MainActivity and its tabs, ToPageUtil, InternalDeepLink) with the backend stand-in answering
 * from the shipped data folder plus the rewards, merchants and coupons this test writes.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h760dp-xhdpi", instrumentedPackages = ["retrofit2", "com.dorvarix.android.up.ui.member"])
class MemberJobsTest {
    private var server: BackendServer? = null

    /**
     * Retrofit answers on the main thread as on a device (the class's own sandbox, @Config below, also keeps the menu
     * database other classes store apart). The app keeps its preferences in a singleton that outlives a test: each test
     * starts logged out.
     */
    @Before
    fun asOnADevice() {
        retrofitAsOnADevice()
        PreferencesUtils.getInstance(RuntimeEnvironment.getApplication()).removeLogin()
    }

    @After
    fun stopBackend() {
        server?.close()
    }

    private fun dataFolder(): Path {
        val folder = shippedDataCopy("member-data")
        val shipped = Paths.get("stubs/server/data")
        fun write(name: String, json: String) = Files.write(folder.resolve(name), json.toByteArray())
        write("referral.json", """{"reward": 35, "shareTitle": "Join me", "shareRemark": "Points for us both", "shareUrl": "https://www.app-site.example/r/"}""")
        write("rewards.json", """[
            {"id": "701", "name1": "Harbour cruise for two", "name2": "Sunset sailing", "photo": "/images/r701.jpg",
             "cost": "300", "type": "item", "tags": ["travel"], "merchantId": "61", "stock": 5, "maxRedeem": "1",
             "displayDateRange": "2024-01-01 - 2030-12-31"},
            {"id": "702", "name1": "Coffee coupon", "name2": "One cup", "photo": "/images/r702.jpg",
             "cost": "50", "type": "coupon", "tags": ["food"], "merchantId": "62", "stock": 9, "maxRedeem": "2",
             "displayDateRange": "2024-01-01 - 2030-12-31"},
            {"id": "703", "name1": "Cinema ticket", "name2": "City Cinema", "cost": "0", "price": "HK$120", "type": "cash",
             "displayType": "cash", "merchantId": "61", "stock": 5, "maxRedeem": "2"}]""")
        write("rewardTags.json", """[{"id": "travel", "name": "Travel"}, {"id": "food", "name": "Food"}]""")
        write("rewardShare.json", """{"title": "Rewards", "url": "https://rewards.example/list", "remark": "Redeem with points"}""")
        write("merchants.json", """[
            {"id": "61", "name": "Harbour Cruises", "logo": "/images/m61.png",
             "tags": [{"id": 1, "name": "Sea travel", "children": [{"id": 11, "name": "Harbour tours"}]}], "hot": true,
             "totalRewards": 1, "isShown": 1},
            {"id": "62", "name": "Corner Coffee", "logo": "/images/m62.png",
             "tags": [{"id": 2, "name": "Food"}], "hot": true, "totalRewards": 1, "isShown": 1}]""")
        write("merchantTags.json", """[{"id": 1, "name": "Sea travel", "children": [{"id": 0, "name": "All"}]},
            {"id": 2, "name": "Food", "children": [{"id": 0, "name": "All"}]}]""")
        write("merchantPins.json", """{"items": [{"title": "Harbour Cruises", "postId": "61", "postType": "merchant",
            "image": "", "url": "", "position": 0}],
            "shareMessage": {"title": "Merchants", "url": "https://merchants.example", "remark": ""}}""")
        // More member page sub-menus: the reward list shows "ul-dollar-list-gift" (the shipped menu has the missions').
        val menu = String(Files.readAllBytes(shipped.resolve("menu.json"))).trimEnd().removeSuffix("]")
        write("menu.json", menu + """, {"id": 9, "chiName": "Member", "signatureCode": "ul-member-page", "displayOrder": 9,
            "subMenu": [{"id": 92, "chiName": "Rewards", "signatureCode": "ul-dollar-list-gift"},
                {"id": 93, "chiName": "Campaigns", "signatureCode": "ul-list-campaign",
                 "apiURL": "https://app05.newsfeed.example/mobile-app/campaignlisting?signaturecode=member"}]}]""")
        // The deals container (the deals tab, and the missions page's slider below its events) and its banner slider.
        Files.createDirectories(folder.resolve("containers"))
        write("containers/jetso.json", """[{"layoutType": "banner", "title": "This week",
            "functionalSliderApi": "/app/functionalslider?category=dealsBanner"}]""")
        write("sliderItems.json", """[{"id": "s1", "title": "Harbour week", "category": "dealsBanner"}]""")
        write("campaigns.json", """[{"id": "c1", "title": "Photo contest", "member_only": "1",
            "description": "<p>Send us a photo</p>", "question_description": "", "terms": "<p>Rules</p>",
            "questionList": [], "end_date": "2030-12-31", "signatureCode": "member"}]""")
        return folder
    }

    private fun <T : Activity> open(cls: Class<T>, intent: Intent? = null): T {
        if (server == null) server = BackendServer.start(dataFolder())
        val activity = Robolectric.buildActivity(cls, intent ?: Intent(RuntimeEnvironment.getApplication(), cls)).setup().get()
        idle()
        return activity
    }

    /** Follows the activity that [from] started last, as the system would. */
    private fun <T : Activity> next(from: Activity, cls: Class<T>): T {
        val started = shadowOf(from).nextStartedActivity
        assertEquals(cls.name, started.component!!.className)
        return open(cls, started)
    }

    /** The page that [go] opens from the main screen, as the system follows it. */
    private fun <T : Activity> fromMain(cls: Class<T>, go: (MainActivity) -> Unit): T {
        val main = open(MainActivity::class.java)
        go(main)
        return next(main, cls)
    }

    /** Follows the activity that [from] starts once [what] has come, as the system would. */
    private fun <T : Activity> nextOnceStarted(what: String, from: Activity, cls: Class<T>): T {
        waitUntil(what) { shadowOf(from).peekNextStartedActivity() != null }
        return next(from, cls)
    }

    /** The main screen keeps the menu it fetched; the member page's screens read their sub-menus from it. */
    private fun menuStored(main: Activity) =
        waitUntil("menu") { MenuUtil.getMenuList(main).any { it.signatureCode == "ul-member-page" } }

    private fun received(path: String) = server!!.received().any { it.endsWith(path) }

    /** A member registered on the stand-in started with [folder], logged in once [before] has run. */
    private fun loggedInMember(email: String, folder: Path = dataFolder(), before: () -> Unit = {}) {
        server = BackendServer.start(folder)
        registerByEmail(email, "sesame-42")
        before()
        logInByEmail(email, "sesame-42")
    }

    /** The main screen opened on [tab], as the program opens it. */
    private fun mainOn(tab: String) =
        open(MainActivity::class.java, Intent(RuntimeEnvironment.getApplication(), MainActivity::class.java).putExtra(MainActivity.DISPLAY_FRAGMENT_TYPE, tab))

    private fun dealsTab() = mainOn("JetSoFragment").also { main -> waitUntil("deals tab") { shownFragment(main, JetSoMainFragment::class.java) } }

    /** The login page that a logged-out member opens from the member tab's header, and its page that [button] (shown with [word]) opens over it. */
    private inline fun <reified F : Fragment> fromTheMemberTabsLoginPage(button: Int, word: String): View {
        val main = mainOn("UserMenuFragment")
        waitUntil("the member tab's header") { shownView(main.window.decorView, R.id.userMenuProHeaderTitle) != null }
        click(shownView(main.window.decorView, R.id.userMenuProHeaderTitle)!!)
        val login = open(LoginMasterActivity::class.java, started(main, LoginMasterActivity::class.java))
        tap(login.findViewById(button), word)
        idle()
        return fragments(login.supportFragmentManager).first { it is F }.requireView()
    }

    @Test
    fun aRegisteredMemberLogsInWithEmailAndPassword() {
        server = BackendServer.start(dataFolder())
        registerByEmail("ann@mail.example", "sesame-42")
        val page = fromTheMemberTabsLoginPage<EmailLoginFragment>(R.id.login_btn, "Log in with email")
        // The password field hides what is typed.
        assertEquals(InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD, page.findViewById<EditText>(R.id.password_edit_text).inputType)
        logInByEmail("ann@mail.example", "sesame-42", page)
        assertTrue(received("/login"))
        assertEquals("ann@mail.example", PreferencesUtils.getInstance(RuntimeEnvironment.getApplication()).email)
    }

    @Test
    @Config(qualifiers = "w360dp-h760dp-xhdpi")
    fun registeringSendsTheFormAndShowsTheConfirmation() {
        val page = fromTheMemberTabsLoginPage<RegisterFragment>(R.id.register_btn, "Register")
        assertEquals("Title", hintOnScreen(page, R.id.title_input_layout))
        // One finger tap on the Title field shows its list.
        val title = page.findViewById<AutoCompleteTextView>(R.id.title_auto)
        // (the page sets the list once its form's choices have come)
        waitUntil("the titles") { title.adapter != null }
        fingerTap(title)
        idle()
        assertTrue(title.isPopupShowing)
        assertEquals(listOf("Mr", "Ms", "Miss"), (0 until title.adapter.count).map { title.adapter.getItem(it) })
        click(page.findViewById<RadioButton>(R.id.gender_boy))
        page.findViewById<EditText>(R.id.username_edit_text).setText("bob")
        page.findViewById<EditText>(R.id.email_edit_text).setText("bob@mail.example")
        page.findViewById<EditText>(R.id.password_edit_text).setText("sesame-42")
        for (field in listOf(R.id.password_edit_text, R.id.confirm_password_edit_text))
            assertEquals(InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD, page.findViewById<EditText>(field).inputType)
        for (field in listOf(R.id.birthday_year_et, R.id.birthday_month_et)) {
            // One finger tap on the field, where it shows, opens its picker.
            fingerTap(page.findViewById(field))
            idle()
            val dialog = ShadowDialog.getLatestDialog() as DatePickerDialog
            assertTrue(dialog.isShowing)
            dialog.updateDate(1990, 4, 1)
            click(dialog.getButton(DialogInterface.BUTTON_POSITIVE))
            idle()
        }
        // The button lies below the screen: the member drags the form up to it.
        drag(page.findViewById(R.id.scrollView), 600f)
        click(page.findViewById(R.id.register_btn))
        waitUntil("confirmation") { page.findViewById<View>(R.id.registration_submit_layout).visibility == View.VISIBLE }
        assertTrue(listOf(R.id.registration_submit_msg, R.id.registration_submit_msg_2).all { page.findViewById<TextView>(it).run { isShown && text.isNotEmpty() } })
        assertTrue(received("/validateEmail") && received("/validateUserName") && received("/registration"))
    }

    @Test
    @Config(qualifiers = "w360dp-h760dp-xhdpi")
    fun aRegistrationWhoseChecksCannotReachTheServerEndsItsLoading() {
        val page = fromTheMemberTabsLoginPage<RegisterFragment>(R.id.register_btn, "Register")
        waitUntil("the titles") { page.findViewById<AutoCompleteTextView>(R.id.title_auto).adapter != null }
        click(page.findViewById<RadioButton>(R.id.gender_boy))
        page.findViewById<EditText>(R.id.username_edit_text).setText("dan")
        page.findViewById<EditText>(R.id.email_edit_text).setText("dan@mail.example")
        page.findViewById<EditText>(R.id.password_edit_text).setText("sesame-42")
        for (field in listOf(R.id.birthday_year_et, R.id.birthday_month_et)) {
            fingerTap(page.findViewById(field))
            idle()
            val dialog = ShadowDialog.getLatestDialog() as DatePickerDialog
            dialog.updateDate(1990, 4, 1)
            click(dialog.getButton(DialogInterface.BUTTON_POSITIVE))
            idle()
        }
        drag(page.findViewById(R.id.scrollView), 600f)
        // The connection drops before the member sends the form: the name and e-mail checks fail.
        server!!.close()
        click(page.findViewById(R.id.register_btn))
        waitUntil("the loading ends") { page.findViewById<View>(R.id.loading_layout).visibility == View.GONE }
        assertTrue(page.findViewById<View>(R.id.scrollView).isShown)
    }

    @Test
    fun forgotPasswordSendsTheEmailAndShowsTheConfirmation() {
        server = BackendServer.start(dataFolder())
        registerByEmail("cat@mail.example", "sesame-42")
        val page = open(ForgotPasswordActivity::class.java, Intent(RuntimeEnvironment.getApplication(),
            ForgotPasswordActivity::class.java).putExtra("PageType", "ForgotPassword").putExtra("email", "cat@mail.example"))
        page.findViewById<View>(R.id.forgot_password_submit_btn).performClick()
        waitUntil("confirmation") { page.findViewById<View>(R.id.forgot_password_submit_layout).visibility == View.VISIBLE }
        assertTrue(received("/forgetPassword"))
        assertEquals(page.getString(R.string.back_to_login), page.findViewById<mehdi.sakout.fancybuttons.FancyButton>(R.id.back_to_login_btn).text)
    }

    @Test
    fun theSettingsResetPasswordPageSubmitsAndShowsItsFinishButton() {
        loggedInMember("ned@mail.example")
        val page = open(ForgotPasswordActivity::class.java, fromSettingsRow(R.string.reset_password))
        val submit = page.findViewById<mehdi.sakout.fancybuttons.FancyButton>(R.id.forgot_password_submit_btn)
        assertEquals(page.getString(R.string.reset_password), submit.text)
        click(submit)
        waitUntil("finish button") { received("/resetPassword") && page.findViewById<View>(R.id.reset_password_finish_btn).isShown }
        assertEquals(page.getString(R.string.done), page.findViewById<mehdi.sakout.fancybuttons.FancyButton>(R.id.reset_password_finish_btn).text)
        // The page closes by its back button, which a finger finds.
        click(tappable(page.findViewById(R.id.back)))
        waitUntil("reset page closed") { page.isFinishing }
    }

    @Test
    fun theMemberTabShowsTheMemberMenu() {
        val main = mainOn("UserMenuFragment")
        main.findViewById<View>(R.id.bot_bar_user_menu_layout)?.performClick()
        waitUntil("member tab") { shownFragment(main, UserMenuFragment::class.java) }
        waitUntil("the member menu") { received("functionalslider/personalMenu/container") }
    }

    @Test
    fun theMemberTabEndsItsLoadingWhenItsMenuCannotCome() {
        // The stand-in is down: the member menu's request fails.
        server = BackendServer.start(dataFolder()).also { it.close() }
        val main = mainOn("UserMenuFragment")
        waitUntil("member tab") { shownFragment(main, UserMenuFragment::class.java) }
        val spinner = fragments(main.supportFragmentManager).first { it is UserMenuFragment }.requireView().findViewById<View>(R.id.inc_loading)
        // (the failed requests are answered within moments; the spinner shows from the request's start)
        val settled = System.currentTimeMillis() + 3_000
        while (System.currentTimeMillis() < settled) { idle(); Thread.sleep(20) }
        assertEquals(View.GONE, spinner.visibility)
    }

    /** What the settings hub's row titled [title] starts (the hub opened from the main screen as the member page does). */
    private fun fromSettingsRow(title: Int): Intent {
        val main = open(MainActivity::class.java)
        InternalDeepLink(main, null).goSettingsFragment()
        waitUntil("settings") { shownFragment(main, SettingsFragment::class.java) }
        var row: View? = textViews(main.window.decorView).first { it.isShown && it.text == main.getString(title) }
        while (!row!!.hasOnClickListeners()) row = row.parent as View
        click(row)
        return generateSequence { shadowOf(main).nextStartedActivity }.first { it.component?.className != MainActivity::class.java.name }
    }

    /** The settings' referral row opens the referral page, where a wrong friend's code is told and a right one taken. */
    @Test
    fun theSettingsReferralRowOpensThePageThatTellsAWrongCodeAndTakesARightOne() {
        server = BackendServer.start(dataFolder())
        registerByEmail("fay@mail.example", "sesame-42")
        val code = post("getReferralCode", "email" to "fay@mail.example").getString("referral_code")
        registerByEmail("ken@mail.example", "sesame-42")
        val own = post("getReferralCode", "email" to "ken@mail.example").getString("referral_code")
        logInByEmail("ken@mail.example", "sesame-42")
        val page = open(ReferralActivity::class.java, fromSettingsRow(R.string.referral_title))
        // the page rebuilds its rows, emptying the friend's code field, at each of its two answers: the member's own
        // code, and the info with the reward for a friend's code; the member types once both show
        waitUntil("referral info") { shows(page, own) && page.findViewById<TextView>(R.id.tvReferralFdSubtitleMarks)?.text.toString() == "35" }
        assertTrue(shows(page, "Share my code") && shows(page, "Submit"))
        fun submit(friendCode: String) {
            page.findViewById<EditText>(R.id.etReferralFdInput).setText(friendCode)
            click(page.findViewById(R.id.btnReferralFdSubmit))
        }
        submit("ZZZ999")
        waitUntil("wrong code told") { page.findViewById<TextView>(R.id.tvReferralFdErrorMsg).let { it.isShown && it.text == "The referral code is invalid." } }
        submit(code)
        waitUntil("right code taken") { page.findViewById<View>(R.id.rlReferralFdVerify).isShown }
        assertTrue(shows(page, "See the deals"))
        waitUntil("its success dialog") { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.btnReferralDialogTop)?.isShown == true }
    }

    @Test
    fun theDealsTabShowsTheMembersPointsAndTheMemberCampaigns() {
        memberWithPoints("amy@mail.example", 60)
        val main = dealsTab()
        waitUntil("the member's points") { main.findViewById<TextView>(R.id.header_user_ud_value).text.toString() == "60" }
        // the white points lie on the header's picture
        val points = Rect().also { main.findViewById<View>(R.id.header_user_ud_value).getGlobalVisibleRect(it) }
        val picture = main.findViewById<ImageView>(R.id.background_image)
        assertTrue(picture.drawable != null && Rect().let { picture.getGlobalVisibleRect(it) && it.contains(points) })
        waitUntil("the member campaigns' slider") { shows(main, "Photo contest") }
    }

    @Test
    fun aPullOnTheDealsTabWhileOfflineEndsItsSpinner() {
        server = BackendServer.start(dataFolder())
        val main = dealsTab()
        val list = fragments(main.supportFragmentManager).first { it is JetSoMainFragment }.requireView()
            .findViewById<com.dorvarix.android.up.widget.refreshRecyclerView.RefreshRecyclerView>(R.id.refreshRV)
        waitUntil("the deals") { server!!.received().any { "functionalslider" in it } && list.recyclerView.childCount > 0 }
        idle()
        // The phone goes offline, and the member pulls the deals down: the no-network dialog shows and the spinner ends.
        val connectivity = RuntimeEnvironment.getApplication().getSystemService(android.net.ConnectivityManager::class.java)
        val network = connectivity.activeNetworkInfo
        shadowOf(connectivity).setActiveNetworkInfo(null)
        // (what the list's SwipeRefreshLayout does when a pull lets go past its mark: it spins and tells the page)
        list.setRefreshing(true)
        list.listener!!.onRefresh()
        waitUntil("the no-network dialog") { fragments(main.supportFragmentManager).any { it is ULDisconnectDialogFragment } }
        idle()
        assertFalse(list.isRefreshing)
        shadowOf(connectivity).setActiveNetworkInfo(network)
    }

    /** The reward detail page that ToPageUtil opens for reward [id] of merchant 61, once it shows [shown]. */
    private fun rewardDetail(title: String, id: String, shown: String = title): GiftDetailsActivity {
        val detail = fromMain(GiftDetailsActivity::class.java) { ToPageUtil.toRewardDetailPage(it, title, id, "", "61") }
        waitUntil("reward detail") { shows(detail, shown) }
        return detail
    }

    @Test
    fun aRewardsDetailPageShowsTheReward() {
        val detail = rewardDetail("Harbour cruise for two", "701")
        assertTrue(received("udollar/reward/detail") && shows(detail, "尚餘 5 件"))
        // Its merchant's tag has a space in its name: the page shows the merchant's sub-tags, and no "No network" cover.
        assertTrue(shows(detail, "Harbour tours"))
        assertTrue(fragments(detail.supportFragmentManager).none { it is ULDisconnectDialogFragment })
    }

    @Test
    fun theShareButtonOfARewardWhoseDetailDidNotComeSharesNothing() {
        server = BackendServer.start(dataFolder())
        // reward 799 is no longer offered: its detail comes back without the reward
        val detail = fromMain(GiftDetailsActivity::class.java) { ToPageUtil.toRewardDetailPage(it, "Gone reward", "799", "", "61") }
        waitUntil("reward detail asked") { received("udollar/reward/detail") }
        click(detail.findViewById(R.id.shareButton))
        idle()
        assertFalse(detail.isFinishing)
        assertTrue(generateSequence { shadowOf(detail).nextStartedActivity }.none { it.action == Intent.ACTION_CHOOSER || it.action == Intent.ACTION_SEND })
    }

    @Test
    @Config(qualifiers = "w360dp-h760dp-xhdpi")
    fun theMissionsPageListsTheEvents() {
        // five missions: the shipped three and two more
        loggedInMember("kay@mail.example", dataFolder().also { addToJsonList(it.resolve("udollarEvents.json"), """[
            {"id": "61", "name": "Share an article", "desc": "Share an article", "dollar": 4, "available": true, "toLandingPage": false,
             "rules": {"dollar": 4, "dailyMaxAttempts": 1, "seconds": 0, "probability": 100}, "type": {"id": "61", "name": "Share an article"}},
            {"id": "62", "name": "Rate a video", "desc": "Rate a video", "dollar": 6, "available": true, "toLandingPage": false,
             "rules": {"dollar": 6, "dailyMaxAttempts": 1, "seconds": 0, "probability": 100}, "type": {"id": "62", "name": "Rate a video"}}]""") })
        val main = dealsTab()
        menuStored(main)
        // The member's points on the deals tab open the missions page.
        click(main.findViewById(R.id.header_user_ud))
        val missions = open(MissionActivity::class.java, started(main, MissionActivity::class.java))
        waitUntil("events") { shows(missions, "Daily visit") }
        assertTrue(received("udollar/events/section"))
        // A shipped event is claimed in place ("Read an article", five a day): each claim credits its points and the page
        // shows the new balance; the fifth turns the row claimed, and a tap on the claimed row asks for nothing more.
        // The events list starts below the page's header, near the screen's end: the member scrolls it down to the row.
        val list = missions.findViewById<RecyclerView>(R.id.rvRefreshRV)
        fun title(title: String) = textViews(list).firstOrNull { it.isShown && it.id == R.id.mission_title && it.text.toString() == title }
        fun button(title: String) = title(title)
            ?.let { t -> generateSequence(t.parent as View) { it.parent as? View }.firstNotNullOf { it.findViewById<FancyButton>(R.id.mission_btn) } }
        // (the member scrolls the list down until the row's button is on the screen)
        fun claimButton(title: String): FancyButton {
            waitUntil("the row $title") { button(title)?.getGlobalVisibleRect(android.graphics.Rect()) == true || run { list.scrollBy(0, 100); false } }
            return button(title)!!
        }
        fun balance() = missions.findViewById<TextView>(R.id.ud_value).text.toString().toInt()
        fun earns() = server!!.received().count { it.endsWith("udollar/earn") }
        val before = balance()
        for (n in 1..5) {
            click(claimButton("Read an article"))
            // (each claim reloads the list under its loading bar; the member waits for it before the next tap)
            waitUntil("claim $n credited") { balance() == before + 2 * n && shownView(missions.window.decorView, R.id.loadingStateBar) == null }
            // the claim's message, over the page, shows the points it earned
            if (n == 1) waitUntil("the message \"+2\"") { (textViews(missions.window.decorView) - textViews(list).toSet()).any { it.isShown && it.text.toString() == "+2" } }
        }
        waitUntil("the row claimed") { claimButton("Read an article").text == "已領取" }
        val asked = earns()
        click(claimButton("Read an article"))
        idle()
        assertEquals(asked, earns())
        assertEquals(before + 10, balance())
        // The member drags the list to its end, which lies on the screen, and claims the last of the five missions.
        dragUntil("the list's end", { list }, 300f) { !list.canScrollVertically(1) }
        assertTrue(wholeOnScreen(list.getChildAt(list.childCount - 1)))
        assertTrue(wholeOnScreen(button("Rate a video")!!))
        click(button("Rate a video")!!)
        waitUntil("the last mission credited") { balance() == before + 16 }
        // The deals container's first slider, below the events.
        waitUntil("the deals slider") { received("app.example/app/functionalslider") }
        assertTrue(server!!.received().none { it.contains("examplenull") })
    }

    @Test
    fun aMissionSentWithoutItsButtonColourShowsItsClaimButton() {
        // the daily visit comes without the colour of its button
        loggedInMember("lee@mail.example", dataFolder().also { val file = it.resolve("udollarEvents.json")
            val events = com.google.gson.JsonParser.parseString(Files.readString(file)).asJsonArray
            events[0].asJsonObject.addProperty("buttonColorCode", "")
            Files.writeString(file, events.toString()) })
        val main = dealsTab()
        menuStored(main)
        click(main.findViewById(R.id.header_user_ud))
        val missions = open(MissionActivity::class.java, started(main, MissionActivity::class.java))
        waitUntil("the daily visit and its claim button") { shows(missions, "Daily visit") && shows(missions, "領取") }
    }

    @Test
    fun thePointsOverviewShowsTheMembersBalanceAndTransactions() {
        memberWithPoints("dan@mail.example", 60)
        val overview = fromMain(UDOverViewActivity::class.java) { ToPageUtil.toOverViewPage(it) }
        waitUntil("balance") { overview.findViewById<TextView>(R.id.ud_value).text.toString() == "60" }
        waitUntil("the transaction") { shows(overview, "Welcome") }
    }

    @Test
    fun theMerchantListShowsTheMerchantsOfATag() {
        val merchants = fromMain(MerchantListingActivity::class.java) { ToPageUtil.toMerchantListPage(it) }
        waitUntil("merchant tags") { received("getMerchantTag") }
        waitUntil("merchants") { shows(merchants, "Harbour Cruises") }
        // The tag's pager ends at the screen's bottom, not past it.
        assertTrue(wholeOnScreen(merchants.findViewById(R.id.merchantViewPager)))
        // The merchant-join icon under the header opens the merchant recruit page.
        fingerTap(tappable(shownView(merchants.window.decorView, R.id.merchantJoin)!!))
        idle()
        assertEquals("https://www.portal.example/merchantcenter/recruit/", shadowOf(merchants).nextStartedActivity.dataString)
    }

    @Test
    fun theMerchantListDraggedToItsEndShowsItsLastMerchantWholeAndOpensIt() {
        // twelve food merchants, more than the screen holds, and the deals tab's merchant section linking to their tag
        val folder = dataFolder()
        addToJsonList(folder.resolve("merchants.json"), (1..12).joinToString(",", "[", "]") { """{"id": "${800 + it}",
            "name": "Food stall $it", "tags": [{"id": 2, "name": "Food", "children": [{"id": 21, "name": "Street food"}]}],
            "hot": true, "totalRewards": 0, "isShown": 1}""" })
        addToJsonList(folder.resolve("sliderItems.json"), """[{"id": "801", "title": "Food stall 1", "merchantId": "801", "category": "foodMerchants"}]""")
        Files.write(folder.resolve("containers/jetso.json"), """[{"title": "Merchants", "layoutType": "merchantHorizontal",
            "functionalSliderApi": "/app/functionalslider?category=foodMerchants", "loadMoreButtonStr": "All food",
            "hideLoadMoreButton": false, "loadMoreLandingPageApi": "/app/merchantlist?tagId=2"}]""".toByteArray())
        server = BackendServer.start(folder)
        val main = dealsTab()
        waitUntil("the merchant section's link") { textOnScreen(main.window.decorView, "All food") != null }
        fingerTap(textOnScreen(main.window.decorView, "All food")!!)
        val merchants = open(MerchantListingActivity::class.java, started(main, MerchantListingActivity::class.java))
        fun list() = shownView(merchants.window.decorView, R.id.rvRefreshRV) as RecyclerView?
        waitUntil("the food merchants") { shows(merchants, "Food stall 1") }
        dragUntil("the list's end", ::list, 400f) { shows(merchants, "Food stall 12") && !list()!!.canScrollVertically(1) }
        val last = textViews(list()).first { it.text == "Food stall 12" }
        assertTrue(wholeOnScreen(list()!!.findContainingItemView(last)!!))
        fingerTap(last)
        assertEquals("812", started(merchants, MerchantProfileActivity::class.java).getStringExtra("id"))
    }

    @Test
    fun aTagWithNoMerchantsShowsItsEmptyPanel() {
        val folder = dataFolder()
        addToJsonList(folder.resolve("merchantTags.json"), """[{"id": 3, "name": "Pets", "children": [{"id": 0, "name": "All"}]}]""")
        server = BackendServer.start(folder)
        val merchants = fromMain(MerchantListingActivity::class.java) { ToPageUtil.toMerchantListPage(it) }
        // the empty panel's icon where it shows on the screen
        fun panel() = (shownView(merchants.window.decorView, R.id.non_merchant_icon) as SimpleDraweeView?)?.takeIf { it.getGlobalVisibleRect(Rect()) }
        waitUntil("merchants") { shows(merchants, "Harbour Cruises") }
        assertNull(panel())
        fingerTap(textOnScreen(merchants.window.decorView, "Pets")!!)
        waitUntil("the empty panel") { panel() != null && shows(merchants, "No merchants yet") }
        assertTrue(panel()!!.hasController() && wholeOnScreen(panel()!!))
        assertTrue(wholeOnScreen(textOnScreen(merchants.window.decorView, "No merchants yet")!!))
    }

    /** The member activities page, as the deals footer's member link opens it, and its first campaign's banner. */
    private fun campaignBanner(main: MainActivity): View {
        // No member-page sub-menu, so the list is asked of the service's base URL.
        InternalDeepLink(main, null).goMemberActivitiesFragment()
        waitUntil("member activities") { shownFragment(main, MemberActivitiesFragment::class.java) }
        val list = fragments(main.supportFragmentManager).filterIsInstance<MemberActivitiesFragment>().single()
            .requireView().findViewById<RecyclerView>(R.id.rvRefreshRV)
        // Below the list's header and ad rows.
        fun banner() = list.findViewHolderForAdapterPosition(2)?.itemView?.findViewById<View>(R.id.item_Image)
        waitUntil("the campaign's banner") { banner()?.isShown == true }
        return tappable(banner()!!)
    }

    @Test
    @Config(qualifiers = "w360dp-h760dp-xhdpi")
    fun theMemberActivitiesPageListsTheMemberCampaignsAndOpensOne() {
        loggedInMember("ned@mail.example")
        val main = open(MainActivity::class.java)
        val banner = campaignBanner(main)
        assertTrue(received("newsfeed.example/mobile-app"))
        click(banner)
        val started = shadowOf(main).nextStartedActivity
        assertEquals(ULCampaignActivity::class.java.name, started.component!!.className)
        assertEquals("c1", started.getStringExtra("camgaignId"))
    }

    /** The member ad's record (the member activities page's ad row shows it), switched on or off. */
    private fun memberAd(enabled: Boolean) = runBlocking(Dispatchers.IO) {
        ADHelper.insertAllAdvDBM(RuntimeEnvironment.getApplication(), listOf(Advertisement().apply {
            id = 8; zoneId = "UL_App_Member_Fixed1"; adUnitPath = "/1234/member"; size = "320x50"; isEnable = enabled
        }))
    }

    /** The ad row of the member activities page follows the member ad while the page shows, and lets go of it once the page is left. */
    @Test
    fun theMemberActivitiesAdRowLetsGoOfTheAdOnceThePageIsLeft() {
        memberAd(true)
        val main = open(MainActivity::class.java)
        InternalDeepLink(main, null).goMemberActivitiesFragment()
        waitUntil("member activities") { shownFragment(main, MemberActivitiesFragment::class.java) }
        val page = fragments(main.supportFragmentManager).filterIsInstance<MemberActivitiesFragment>().single().requireView()
        val list = page.findViewById<RecyclerView>(R.id.rvRefreshRV)
        waitUntil("the ad row") { list.findViewHolderForAdapterPosition(1)?.itemView?.isShown == true }
        val adRow = list.findViewHolderForAdapterPosition(1)!!.itemView
        click(page.findViewById(R.id.headerBack))
        waitUntil("the page left") { !shownFragment(main, MemberActivitiesFragment::class.java) }
        // The ad is switched off after the page has gone: the page's row no longer takes it in.
        memberAd(false)
        val end = System.currentTimeMillis() + 2_000
        while (adRow.visibility == View.VISIBLE && System.currentTimeMillis() < end) {
            idle()
            Thread.sleep(20)
        }
        assertEquals(View.VISIBLE, adRow.visibility)
    }

    /** The member ad is off when the member activities page opens and is switched on while it shows: its row opens out for it. */
    @Test
    fun theMemberActivitiesAdRowOpensOutWhenTheAdIsSwitchedOn() {
        memberAd(false)
        val main = open(MainActivity::class.java)
        InternalDeepLink(main, null).goMemberActivitiesFragment()
        waitUntil("member activities") { shownFragment(main, MemberActivitiesFragment::class.java) }
        val list = fragments(main.supportFragmentManager).filterIsInstance<MemberActivitiesFragment>().single()
            .requireView().findViewById<RecyclerView>(R.id.rvRefreshRV)
        fun adRow() = list.findViewHolderForAdapterPosition(1)?.itemView
        waitUntil("the ad row folded away") { adRow()?.visibility == View.GONE }
        memberAd(true)
        waitUntil("the ad row open") { adRow()?.isShown == true && adRow()!!.layoutParams.height != 0 }
    }

    @Test
    fun theCouponPageShowsTheCouponCategoriesAndLoadsTheCoupons() {
        // a member who redeemed points for two coffee coupons
        memberWithPoints("eve@mail.example", 100) {
            val token = post("udollar/reserve", "email" to "eve@mail.example", "rewardId" to "702", "quantity" to "2")
                .getJSONObject("payload").getString("token")
            post("udollar/redeem", "email" to "eve@mail.example", "token" to token)
        }
        val main = open(MainActivity::class.java)
        InternalDeepLink(main, null).goEcouponMainLandingFragment("")
        waitUntil("coupon page") { shownFragment(main, ECouponListingFragment::class.java) }
        waitUntil("coupons") { received("coupon/list") }
        waitUntil("categories") { shows(main, "可使用") && shows(main, "已失效") }
        // both coupons show on the screen, each picture with its (hidden) badge over it, not as a blank square below it
        fun rows() = textViews(main.window.decorView).filter { it.id == R.id.couponTitle && it.isShown && it.text == "One cup" && it.getGlobalVisibleRect(Rect()) }
            .map { it.parent as View }
        waitUntil("two coupons") { rows().size == 2 }
        for (row in rows()) {
            val picture = tappable(row.findViewById(R.id.imageView))
            assertEquals(picture.top, row.findViewById<View>(R.id.imageViewOverlay).top)
        }
    }

    @Test
    fun theCouponListDraggedToItsEndShowsItsLastCouponAboveTheScreensBottom() {
        // a member who redeemed points for five coupons, more than the screen holds
        val folder = dataFolder()
        Files.write(folder.resolve("rewards.json"), """[{"id": "704", "name1": "Coffee coupon", "name2": "One cup",
            "photo": "/images/r704.jpg", "cost": "10", "type": "coupon"}]""".toByteArray())
        memberWithPoints("ned@mail.example", 100, folder) {
            val token = post("udollar/reserve", "email" to "ned@mail.example", "rewardId" to "704", "quantity" to "5")
                .getJSONObject("payload").getString("token")
            post("udollar/redeem", "email" to "ned@mail.example", "token" to token)
        }
        val main = open(MainActivity::class.java)
        InternalDeepLink(main, null).goEcouponMainLandingFragment("")
        fun list() = fragments(main.supportFragmentManager).firstOrNull { it is ECouponTabFragment && it.isResumed }
            ?.view?.findViewById<RecyclerView>(R.id.rvRefreshRV)
        waitUntil("the coupons") { shows(main, "One cup") && list()?.adapter?.itemCount == 5 }
        dragUntil("the list's end", ::list, 400f) { !list()!!.canScrollVertically(1) }
        assertTrue(wholeOnScreen(list()!!.findViewHolderForAdapterPosition(4)!!.itemView))
    }

    @Test
    fun theRewardsTabOfAMemberWithNoRewardsShowsItsEmptyPanel() {
        loggedInMember("ola@mail.example")
        val main = open(MainActivity::class.java)
        InternalDeepLink(main, null).goEcouponMainLandingFragment("")
        waitUntil("coupon page") { shownFragment(main, ECouponListingFragment::class.java) }
        fingerTap(textViews(main.findViewById(R.id.tabLayout)).first { it.text == "Rewards" })
        // its panel: the words, and above them the animation it loads
        waitUntil("the empty panel") { textOnScreen(main.window.decorView, "暫無禮品") != null }
        val animation = shownView(main.window.decorView, R.id.no_coupon_anim_view) as LottieAnimationView
        waitUntil("its animation") { animation.composition != null }
        assertTrue(wholeOnScreen(animation))
    }

    /** The Compose nodes (merged) under [root], read through their semantics as a test of Compose reads them. */
    private fun composeNodes(root: View?): List<SemanticsNode> = when (root) {
        is RootForTest -> root.semanticsOwner.getAllSemanticsNodes(true)
        is ViewGroup -> (0 until root.childCount).flatMap { composeNodes(root.getChildAt(it)) }
        else -> emptyList()
    }

    private fun SemanticsNode.texts() = config.getOrElse(SemanticsProperties.Text) { emptyList() }.map { it.text } +
        listOfNotNull(config.getOrElseNullable(SemanticsProperties.EditableText) { null }?.text)

    /** Compose's frames come with the clock: the main looper runs a frame's time on. */
    private fun frame() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))

    @Test
    fun anEmptyMemberNameIsRefusedAndTheEditorShowsTheRefusal() {
        loggedInMember("gus@mail.example")
        val main = open(MainActivity::class.java)
        ToPageUtil.toEditPage(main)
        waitUntil("profile editor") { shownFragment(main, ComposeNavHostFragment::class.java) }
        fun node(text: String) = composeNodes(main.window.decorView).firstOrNull { text in it.texts() }
        waitUntil("the member's name") { frame(); node("gus") != null }
        node("gus")!!.config[SemanticsActions.SetText].action!!(AnnotatedString(""))
        frame()
        node("提交")!!.config[SemanticsActions.OnClick].action!!()
        val refusal = "The member name cannot be empty."
        waitUntil("the refusal") { frame(); ShadowDialog.getShownDialogs().any { d -> composeNodes(d.window?.decorView).any { refusal in it.texts() } } }
        assertEquals("gus", post("memberDetails", "email" to "gus@mail.example").getString("userName"))
    }

    @Test
    @Config(qualifiers = "w360dp-h760dp-xhdpi")
    fun aCampaignsBannerOpensItsForm() {
        loggedInMember("hal@mail.example")
        val main = open(MainActivity::class.java)
        click(campaignBanner(main))
        val page = next(main, ULCampaignActivity::class.java)
        waitUntil("campaign form") { page.findViewById<View>(R.id.form_layout).visibility == View.VISIBLE }
        assertTrue(shows(page, "Photo contest"))
        // Submitted before the terms are ticked: the page scrolls to the terms and tells.
        click(page.findViewById(R.id.submit_btn))
        idle()
        assertTrue(shows(page, "請選擇接受"))
    }

    @Test
    @Config(qualifiers = "w360dp-h760dp-xhdpi")
    fun aCampaignAskingTheIncomeWithNoIncomeChoicesStillBuildsItsForm() {
        val folder = dataFolder()
        Files.write(folder.resolve("campaigns.json"), """[{"id": "c1", "title": "Photo contest", "member_only": "1",
            "description": "<p>Send us a photo</p>", "question_description": "", "terms": "<p>Rules</p>",
            "questionList": [], "end_date": "2030-12-31", "signatureCode": "member",
            "income": {"display": 1, "paramName": "income", "type": "picker", "required": 0, "text": "Your income"},
            "income_education": {"income": [], "education": []}}]""".toByteArray())
        loggedInMember("ida@mail.example", folder)
        val main = open(MainActivity::class.java)
        click(campaignBanner(main))
        val page = next(main, ULCampaignActivity::class.java)
        waitUntil("campaign form") { page.findViewById<View>(R.id.form_layout).visibility == View.VISIBLE }
        // The whole form is built, down to the terms: submitted before they are ticked, the page tells.
        click(page.findViewById(R.id.submit_btn))
        idle()
        assertTrue(shows(page, "請選擇接受"))
    }

    @Test
    fun anOrderOfAPaidRewardShowsItsDetail() {
        var refNo = ""
        loggedInMember("ivy@mail.example") {
            // Two of a paid reward, reserved as the purchase sheet reserves them and ordered as ULGetRewardActivity
            // orders them (by the reservation's token); the payment itself never completes.
            val token = post("udollar/reserve", "email" to "ivy@mail.example", "rewardId" to "703", "quantity" to "2")
                .getJSONObject("payload").getString("token")
            refNo = post("stripe/cashRedeem", "email" to "ivy@mail.example", "token" to token).getJSONObject("payload").getString("refNo")
        }
        val order = fromMain(OrderHistoryActivity::class.java) { ToPageUtil.toOrderDetailPage(it, refNo) }
        waitUntil("order detail") { shows(order, refNo) && shows(order, "Cinema ticket") }
        assertEquals("2", order.findViewById<TextView>(R.id.tvOrderHistoryQtyText).text.toString())
        // The receipt link, which shows its word, opens the order's PDF, which the stand-in serves.
        assertTrue(shows(order, "Receipt"))
        click(order.findViewById(R.id.tvOrderDetailRecept))
        val pdf = next(order, OrderHistoryPDFWebviewActivity::class.java)
        val url = pdf.intent.getStringExtra(OrderHistoryPDFWebviewActivity.INTENT_PDFURL)!!
        OkHttpClient().newCall(Request.Builder().url(url).build()).execute().use {
            val text = it.body!!.string()
            assertTrue(text.startsWith("%PDF") && "(Cinema ticket)" in text && "(Quantity: 2)" in text && url.endsWith(refNo))
        }
    }

    /** The row of reward [title] on [page] lies below the list's sort and type header, not under it. */
    private fun belowTheHeader(page: Activity, title: String) {
        var row: View = textViews(page.window.decorView).first { it.isShown && it.text == title }
        while (row.parent !is RecyclerView) row = row.parent as View
        val cell = Rect().also { row.getGlobalVisibleRect(it) }
        for (id in listOf(R.id.reward_filter, R.id.rewardItemTypeLayout)) {
            val header = Rect()
            if (page.findViewById<View>(id).getGlobalVisibleRect(header)) assertTrue("$title under the header", cell.top >= header.bottom)
        }
    }

    @Test
    @Config(qualifiers = "w360dp-h760dp-xhdpi")
    fun theRewardListShowsTheRewards() {
        val main = open(MainActivity::class.java)
        menuStored(main)
        // As the deals page's footer opens it; the page places its list for the member menu's "ul-dollar-list-gift".
        ToPageUtil.toRewardListPage(main, false, true, "", "", "", "", false)
        val rewards = next(main, RewardListActivity::class.java)
        // The member scrolls the list from its top down: its cells are taller than the test's screen.
        val list = rewards.findViewById<RecyclerView>(R.id.rvRefreshRV)
        waitUntil("the list") { shows(rewards, "Coffee coupon") }
        // As it opens, the first reward's row lies whole on the screen, below the sort and type bars.
        assertTrue("the first reward is cut off", wholeOnScreen(list.findViewHolderForAdapterPosition(0)!!.itemView))
        belowTheHeader(rewards, "Harbour cruise for two")
        val seen = mutableSetOf<String>()
        // each points reward shows its points (300 and 50)
        waitUntil("rewards with their points") {
            textViews(list).filter { it.isShown }.mapTo(seen) { it.text.toString() }
            list.scrollBy(0, 100)
            "Harbour cruise for two" in seen && "Coffee coupon" in seen && "300" in seen && "50" in seen
        }
        assertTrue(received("udollar/rewardlist"))
    }

    @Test
    @Config(qualifiers = "w360dp-h760dp-xhdpi")
    fun aTypeChoiceListsItsRewardsFromTheFirst() {
        // Twelve more gifts after the first, Harbour cruise for two: the gifts fill two of the stand-in's pages (10 a page).
        val folder = dataFolder()
        addToJsonList(folder.resolve("rewards.json"), (1..12).joinToString(",", "[", "]") {
            """{"id": "${800 + it}", "name1": "Gift $it", "cost": "10", "type": "item", "merchantId": "61", "stock": 5, "maxRedeem": "1"}"""
        })
        server = BackendServer.start(folder)
        val main = open(MainActivity::class.java)
        menuStored(main)
        ToPageUtil.toRewardListPage(main, false, true, "", "", "", "", false)
        val rewards = next(main, RewardListActivity::class.java)
        val list = rewards.findViewById<RecyclerView>(R.id.rvRefreshRV)
        waitUntil("the list") { shows(rewards, "Coffee coupon") }
        tap(rewards.findViewById(R.id.rewardItemTypeLayout), "Gifts")
        // The list starts again at its first gift, whole at the top of the list below the bars.
        waitUntil("the first gift") { !shows(list, "Coffee coupon") && shows(list, "Harbour cruise for two") }
        val first = list.findViewHolderForAdapterPosition(0)!!.itemView
        assertTrue("the first gift is not the first row on the screen", shows(first, "Harbour cruise for two") && wholeOnScreen(first))
        belowTheHeader(rewards, "Harbour cruise for two")
    }

    @Test
    @Config(qualifiers = "w360dp-h760dp-xhdpi")
    fun theSortAndTypeControlsNameTheChoices() {
        val main = open(MainActivity::class.java)
        menuStored(main)
        ToPageUtil.toRewardListPage(main, false, true, "", "", "", "", false)
        val rewards = next(main, RewardListActivity::class.java)
        val type = rewards.findViewById<TextView>(R.id.rewardType)
        fun pick(word: String) = click(textViews(shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView).first { it.text == word })
        // The type control names the first tag once the list has come, then the tag the member picks from its popup.
        waitUntil("the first tag") { shows(rewards, "Coffee coupon") && type.text == "Travel" }
        click(rewards.findViewById(R.id.rewardTypeLayout))
        pick("Food")
        waitUntil("the chosen tag") { !shows(rewards, "Harbour cruise for two") && type.text == "Food" }
        click(rewards.findViewById(R.id.rewardSortLayout))
        pick("積分 : 低至高")
        waitUntil("the chosen sort") { rewards.findViewById<TextView>(R.id.rewardSort).text == "Points: low to high" }
        click(rewards.findViewById(R.id.rewardSortLayout))
        pick("最新發佈")
        waitUntil("the newest sort") { rewards.findViewById<TextView>(R.id.rewardSort).text == "Newest" }
    }

    @Test
    @Config(qualifiers = "w360dp-h760dp-xhdpi")
    fun aRewardListLinkListsTheRewardsOfItsTag() {
        val main = open(MainActivity::class.java)
        menuStored(main)
        // A reward_list link (ExternalDeepLink, AppInUtil.gotoDeepLink) and a reward-listing push both name a tag.
        ToPageUtil.toRewardListPage(main, true, false, "", "", "travel")
        val linked = next(main, RewardListActivity::class.java)
        waitUntil("travel rewards") { shows(linked, "Harbour cruise for two") }
        assertTrue(!shows(linked, "Coffee coupon"))
        AppInUtil.rewardListingLinkIn(main, true, "food")
        val pushed = next(main, RewardListActivity::class.java)
        waitUntil("food rewards") { shows(pushed, "Coffee coupon") }
        assertTrue(!shows(pushed, "Harbour cruise for two"))
    }

    @Test
    @Config(qualifiers = "w360dp-h760dp-xhdpi")
    fun aMerchantsPageShowsItsNameAndRewards() {
        val page = fromMain(MerchantProfileActivity::class.java) { ToPageUtil.toMerchantProfilePage(it, "61", "") }
        waitUntil("merchant name") { shows(page, "Harbour Cruises") }
        waitUntil("merchant's rewards") { shows(page, "Harbour cruise for two") }
        belowTheHeader(page, "Harbour cruise for two")
        assertTrue(received("getMerchantDetail") && received("udollar/rewardlist/merchant"))
    }

    @Test
    fun theMerchantsStartPageShowsThePinnedMerchantAndOpensItsPage() {
        val page = fromMain(NewMerchantPageActivity::class.java) { ToPageUtil.toNewMerchantPage(it) }
        waitUntil("pins") { received("getMerchantPins") }
        // The pinned merchant is a tab (its name), preselected, with its rewards below it.
        waitUntil("pinned merchant's rewards") { shows(page, "Harbour cruise for two") }
        assertTrue(textViews(page.window.decorView).any { it.id == R.id.tabText && it.text == "Harbour Cruises" })
        // "View all" under the pin's rewards, below the screen's end until the member scrolls down, opens the pinned merchant's page.
        val list = page.findViewById<RecyclerView>(R.id.rvRefreshRV)
        dragUntil("\"View all\"", { list }, 150f) { page.findViewById<View>(R.id.imageViewLayout)?.getGlobalVisibleRect(Rect()) == true }
        click(page.findViewById(R.id.imageViewLayout))
        idle()
        assertEquals(MerchantProfileActivity::class.java.name, shadowOf(page).nextStartedActivity.component!!.className)
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // words as wide as their font draws them, not a pixel a letter
    fun theMerchantsPageReadDownKeepsItsBarWithBackShareAndName() {
        val main = harbourCruisesTappedInTheDealsTab(dataFolder())
        val page = open(MerchantProfileActivity::class.java, started(main, MerchantProfileActivity::class.java))
        waitUntil("the merchant's rewards") { shows(page, "Harbour cruise for two") }
        // Read down, the header collapses to its bar: Back, the small logo and name, Share, whole above the tabs.
        val header = page.findViewById<AppBarLayout>(R.id.app_bar)
        dragUntil("the header collapsed", { shownView(page.window.decorView, R.id.rvRefreshRV) }, 400f) { header.top == -header.totalScrollRange }
        val tabs = onScreen(page.window.decorView, R.id.tabs)
        for (id in listOf(R.id.header_back, R.id.merchant_profile_logo_small, R.id.merchant_profile_name_small, R.id.header_share)) {
            val view = page.findViewById<View>(id)
            assertTrue("${page.resources.getResourceEntryName(id)} is not whole in the bar", view.isShown && wholeOnScreen(view) &&
                Rect().also { view.getGlobalVisibleRect(it) }.bottom <= tabs.top)
        }
        // The name, wider than its quarter of the bar, keeps to one line there, ended with an ellipsis.
        val name = page.findViewById<TextView>(R.id.merchant_profile_name_small)
        assertEquals("Harbour Cruises", name.text.toString())
        assertTrue("name in ${name.lineCount} lines", name.lineCount == 1 && name.layout.getEllipsisCount(0) > 0)
        fingerTap(tappable(page.findViewById(R.id.header_back)))
        idle()
        assertTrue(page.isFinishing)
    }

    @Test
    fun aMerchantsNewsTabListsTheArticlesTaggedWithItsNameAndOpensThem() {
        // Two of our articles carry the name of Harbour Cruises as a tag.
        val main = harbourCruisesTappedInTheDealsTab(dataFolder().also { tagArticles(it, "Harbour Cruises", 0, 3) })
        /** The merchant page that [main] opened, a finger on its 消息 tab, and that tab's list (on the screen once the tab shows). */
        fun newsTab() = open(MerchantProfileActivity::class.java, started(main, MerchantProfileActivity::class.java)).let { page ->
            waitUntil("the merchant's tabs") { textOnScreen(page.window.decorView, "消息") != null }
            fingerTap(textOnScreen(page.window.decorView, "消息")!!)
            page to fragments(page.supportFragmentManager).filterIsInstance<GenMainListFragment>().single()
                .requireView().findViewById<RecyclerView>(R.id.rvRefreshRV)
        }
        val (page, list) = newsTab()
        val titles = listOf("Five brunch places by the harbour", "A weekend on the islands")
        fun row(title: String) = textViews(list).firstOrNull { it.text == title }?.let { list.findContainingItemView(it) }
        dragUntil("both articles whole on the screen", { list.takeIf { it.getGlobalVisibleRect(Rect()) } }, 200f) {
            titles.all { row(it)?.let(::wholeOnScreen) == true } }
        fingerTap(textOnScreen(list, titles[0])!!)
        val article = open(ChannelArticleActivity::class.java, started(page, ChannelArticleActivity::class.java))
        waitUntil("the article's page") { textOnScreen(article.window.decorView, titles[0])?.id == R.id.channelArticleTitle }
        // Corner Coffee, which no article names, shows the tab's empty panel.
        ToPageUtil.toMerchantProfilePage(main, "62", "")
        val (empty, emptyList) = newsTab()
        dragUntil("the empty panel whole on the screen", { emptyList.takeIf { it.getGlobalVisibleRect(Rect()) } }, 200f) {
            shownView(empty.window.decorView, R.id.nonFeedResultIcon)?.let(::wholeOnScreen) == true }
    }

    /** The deals tab on the stand-in serving [folder], with a merchant section showing Harbour Cruises, and a finger on its card. */
    private fun harbourCruisesTappedInTheDealsTab(folder: Path): MainActivity {
        addToJsonList(folder.resolve("sliderItems.json"), """[{"id": "61", "title": "Harbour Cruises", "category": "hotMerchants"}]""")
        Files.write(folder.resolve("containers/jetso.json"), """[{"title": "Merchants", "layoutType": "merchantHorizontal",
            "functionalSliderApi": "/app/functionalslider?category=hotMerchants", "hideLoadMoreButton": true}]""".toByteArray())
        server = BackendServer.start(folder)
        val main = dealsTab()
        waitUntil("the merchant section") { textOnScreen(main.window.decorView, "Harbour Cruises") != null }
        fingerTap(textOnScreen(main.window.decorView, "Harbour Cruises")!!)
        return main
    }

    /** The words a field shows while empty (its TextInputLayout's hint), where the field lies on the screen. */
    private fun hintOnScreen(root: View, field: Int) =
        root.findViewById<TextInputLayout>(field).takeIf { it.isShown && it.getGlobalVisibleRect(Rect()) }?.hint?.toString()

    /** Taps a row of the drop-down list [field] shows (opened by a tap on the field). */
    private fun tapDropDownRow(field: AutoCompleteTextView, row: Int) {
        click(field)
        idle()
        val rows = (AutoCompleteTextView::class.java.getDeclaredField("mPopup").apply { isAccessible = true }.get(field) as ListPopupWindow).listView!!
        rows.performItemClick(rows.getChildAt(row), row, rows.adapter.getItemId(row))
    }

    @Test
    @Config(qualifiers = "w360dp-h760dp-xhdpi")
    fun theProfilesPhoneGetsAnSmsPinAndThePageWaitsForIt() {
        loggedInMember("joe@mail.example")
        val main = open(MainActivity::class.java)
        // As the profile editor asks for it, with the member's phone.
        CoroutineScope(Dispatchers.Main).launch { LaunchIntentForResultUtil.toMobileVerificationPage(main, "61234567").collect {} }
        idle()
        val page = next(next(main, ProxyActivity::class.java), MobileVerificationActivity::class.java)
        assertEquals(listOf("Country/region", "Phone"),
            listOf(R.id.tel_code_input_layout, R.id.user_phone_input_layout).map { hintOnScreen(page.window.decorView, it) })
        // The country code is typed, then picked from the list it narrows down to.
        val code = page.findViewById<AutoCompleteTextView>(R.id.tel_code_auto)
        code.requestFocus()
        code.setText("Mac")
        waitUntil("narrowed list") { code.adapter.count == 1 }
        tapDropDownRow(code, 0)
        assertEquals(page.getString(R.string.mobile_verification_macau), code.text.toString())
        click(page.findViewById(R.id.next_button))
        waitUntil("pin entry") { page.findViewById<View>(R.id.input_sms_layout).visibility == View.VISIBLE }
        assertTrue(received("/getMobileVerificationPin"))
        assertEquals("SMS code", hintOnScreen(page.window.decorView, R.id.sms_et_layout))
        assertTrue(shows(page, "Your code was sent to 61234567") && shows(page, "Resend code"))
        // No way past the pin: the page shows no "Done" before the right pin.
        assertFalse(shows(page, page.getString(R.string.done)))
    }

    @Test
    @Config(qualifiers = "w360dp-h760dp-xhdpi")
    fun wrongPinsAreToldAndTheSixthGoesBackToTheNumber() {
        loggedInMember("kim@mail.example")
        // As the legacy profile page (ULEditActivity) opens it with the typed phone; Hong Kong is the list's first row.
        val page = open(MobileVerificationActivity::class.java, Intent(RuntimeEnvironment.getApplication(),
            MobileVerificationActivity::class.java).putExtra(MobileVerificationActivity.DEFAULT_PHONE_NUMBER, "91234567"))
        // The number step shows no back arrow, and Back there asks whether to stop (kept on: the dialog's second button).
        assertFalse(page.findViewById<View>(R.id.header_back).isShown)
        page.onBackPressedDispatcher.onBackPressed()
        val ask = ShadowDialog.getLatestDialog()
        assertTrue(ask?.isShowing == true && shows(ask.window!!.decorView, page.getString(R.string.mobile_verification_cancel_msg_1)))
        click((ask as androidx.appcompat.app.AlertDialog).getButton(DialogInterface.BUTTON_NEGATIVE))
        tapDropDownRow(page.findViewById(R.id.tel_code_auto), 0)
        click(page.findViewById(R.id.next_button))
        waitUntil("pin entry") { page.findViewById<View>(R.id.input_sms_layout).visibility == View.VISIBLE }
        assertTrue(tappable(page.findViewById(R.id.header_back)).isShown)
        // The header is one row: the arrow at its start, the close icon at its end.
        val (back, close) = listOf(R.id.header_back, R.id.header_close).map { onScreen(page.window.decorView, it) }
        assertTrue("arrow $back, close $close", back.top == close.top && back.right <= close.left)
        page.findViewById<EditText>(R.id.sms_et).setText("0000000") // the stand-in's pins have six digits
        val hint = page.findViewById<TextView>(R.id.sms_hint_msg)
        for (told in listOf("incorrect.，請重新輸入。", "incorrect.，請重新輸入。", "尚有3次機會", "尚有2次機會", "尚有1次機會")) {
            click(page.findViewById(R.id.verify_button))
            waitUntil(told) { hint.text.contains(told) }
        }
        click(page.findViewById(R.id.verify_button))
        waitUntil("back to the number") { page.findViewById<View>(R.id.input_tel_layout).visibility == View.VISIBLE }
        assertTrue(page.findViewById<View>(R.id.input_sms_layout).visibility == View.GONE)
    }

    /** A logged-in member who earned [points] points (a welcome event of the data folder) and, before logging in, did [before]. */
    private fun memberWithPoints(email: String, points: Int, folder: Path = dataFolder(), before: () -> Unit = {}) {
        Files.write(folder.resolve("udollarEvents.json"), """[{"id": "90", "name": "Welcome",
            "rules": {"dollar": $points, "dailyMaxAttempts": 1}}]""".toByteArray())
        loggedInMember(email, folder) {
            post("udollar/earn", "email" to email, "eventId" to "90")
            before()
        }
    }

    /** The member's points balance as the stand-in keeps it. */
    private fun balance(email: String) = post("udollar/balance", "email" to email).getJSONObject("payload").getInt("balance")

    @Test
    fun aMemberRedeemsARewardWithPointsAndSeesTheResult() {
        memberWithPoints("gus@mail.example", 400)
        val detail = rewardDetail("Harbour cruise for two", "701")
        // A points reward offers its redeem action, not the merchant reward's Reserve or the paid reward's Buy.
        assertTrue(detail.findViewById<View>(R.id.redeem).isShown && !detail.findViewById<View>(R.id.dotcept_go_to_reservation).isShown &&
            !detail.findViewById<View>(R.id.purchase_go_to_buy).isShown)
        while (shadowOf(detail).nextStartedActivity != null) Unit // what logging in opened before (InterestActivity)
        click(detail.findViewById(R.id.redeem))
        val order = nextOnceStarted("reserved", detail, ULGetRewardActivity::class.java)
        // Redeem before the terms are ticked: the page scrolls to the terms and tells.
        click(order.binding.checkUdBtn)
        idle()
        assertTrue(order.binding.tCCheckViewError.isShown && shadowOf(order).peekNextStartedActivity() == null)
        order.binding.tCCheckView.isChecked = true
        click(order.binding.checkUdBtn)
        val result = nextOnceStarted("redeemed", order, UDRedeemResultActivity::class.java)
        assertTrue(shows(result, "Harbour cruise for two"))
        assertTrue(received("udollar/redeem"))
        assertEquals(100, balance("gus@mail.example"))
    }

    @Test
    fun payingCashEndsOnTheFailedPaymentPageAsStripeNeverPays() {
        loggedInMember("hal@mail.example")
        val detail = rewardDetail("Cinema ticket", "703", "HK$120")
        // A cash reward offers Buy, not the merchant reward's Reserve.
        assertFalse(shows(detail, detail.getString(R.string.reserve)))
        // The page scrolls between its header and its bottom bar: the member draws it up until the reward's name shows,
        // and it lies above the bar.
        val name = detail.findViewById<TextView>(R.id.reward_desc)
        dragUntil("the reward's name on the screen", { detail.window.decorView }, 300f) { wholeOnScreen(name) }
        val bar = IntArray(2).also { detail.findViewById<View>(R.id.footer).getLocationInWindow(it) }[1]
        val end = IntArray(2).also { name.getLocationInWindow(it) }[1] + name.height
        assertTrue("the name ends at y=$end, the bar starts at y=$bar", end <= bar)
        while (shadowOf(detail).nextStartedActivity != null) Unit // what logging in opened before (InterestActivity)
        click(detail.findViewById(R.id.purchase_go_to_buy))
        idle()
        val sheet = fragments(detail.supportFragmentManager).filterIsInstance<PurchaseBottomDialogFragment>().single()
        // The sheet tells how many are left; its plus makes the order two.
        assertEquals("5", sheet.requireView().findViewById<TextView>(R.id.remain_quantity).text.toString())
        click(sheet.requireView().findViewById(R.id.add_button))
        click(sheet.requireView().findViewById(R.id.next_button))
        val order = nextOnceStarted("reserved", detail, ULGetRewardActivity::class.java)
        order.binding.tCCheckView.isChecked = true
        click(order.binding.purchaseBuyButton)
        val result = nextOnceStarted("answered", order, UDRedeemResultActivity::class.java)
        assertTrue(shows(result, "付款失敗"))
        assertTrue(received("stripe/cashRedeem"))
    }

    @Test
    fun aPaidRewardsOrderCarriesTheDeliveryAddressAndContactDetailsTyped() {
        val folder = dataFolder()
        Files.write(folder.resolve("rewards.json"), """[{"id": "706", "name1": "Harbour print", "name2": "Map Shop",
            "cost": "0", "price": "HK$80", "type": "cash", "displayType": "cash", "merchantId": "61", "stock": 5,
            "maxRedeem": "1", "showFormInput": 1, "deliveryMethods": ["post"]}]""".toByteArray())
        loggedInMember("kay@mail.example", folder)
        // Her phone was verified before (as the verification page keeps it).
        PreferencesUtils.getInstance(RuntimeEnvironment.getApplication()).run { setSMSVerified("true"); setUserPhone("61234567") }
        val detail = rewardDetail("Harbour print", "706", "HK$80")
        while (shadowOf(detail).nextStartedActivity != null) Unit // what logging in opened before (InterestActivity)
        click(detail.findViewById(R.id.purchase_go_to_buy))
        idle()
        click(fragments(detail.supportFragmentManager).filterIsInstance<PurchaseBottomDialogFragment>().single().requireView().findViewById(R.id.next_button))
        val order = nextOnceStarted("reserved", detail, ULGetRewardActivity::class.java)
        // The form: her name and e-mail, delivery by post to her address, the start of her ID card.
        order.binding.fullNameEditText.setText("Kay Lee")
        order.binding.emailEditText.setText("kay@home.example")
        click(order.binding.postAddress)
        order.binding.postAddressContentEditText.setText("1 Harbour Road")
        order.binding.idCardNumEditText.setText("A123")
        order.binding.tCCheckView.isChecked = true
        click(order.binding.purchaseBuyButton)
        nextOnceStarted("answered", order, UDRedeemResultActivity::class.java)
        // The order sent for payment carries them, with her verified phone.
        val typed = mapOf("delivery" to "1", "deliveryMethod" to "post", "address" to "1 Harbour Road", "name" to "Kay Lee",
            "contactEmail" to "kay@home.example", "hkid" to "A123", "phone" to "61234567")
        assertEquals(typed, server!!.lastFields("stripe/cashRedeem").filterKeys { it in typed })
    }

    @Test
    fun aPaidRewardPricedInThousandsOpensItsPurchaseSheetWithItsTotal() {
        val folder = dataFolder()
        Files.write(folder.resolve("rewards.json"), """[{"id": "705", "name1": "Hotel night", "name2": "Harbour Hotel",
            "cost": "0", "price": "HK$1,200", "type": "cash", "displayType": "cash", "merchantId": "61", "stock": 5,
            "maxRedeem": "2"}]""".toByteArray())
        loggedInMember("jon@mail.example", folder)
        val detail = rewardDetail("Hotel night", "705", "HK$1,200")
        while (shadowOf(detail).nextStartedActivity != null) Unit // what logging in opened before (InterestActivity)
        click(detail.findViewById(R.id.purchase_go_to_buy))
        idle()
        val sheet = fragments(detail.supportFragmentManager).filterIsInstance<PurchaseBottomDialogFragment>().single()
        assertEquals("HK$1,200", sheet.requireView().findViewById<TextView>(R.id.total_price).text.toString())
    }

    /** A stand-in operation posted as the member's e-mail (setup, and the merchant's side of a redemption). */
    private fun post(path: String, vararg fields: Pair<String, String>): JSONObject {
        val body = FormBody.Builder().apply { fields.forEach { add(it.first, it.second) } }.build()
        OkHttpClient().newCall(Request.Builder().url("https://member.shopguide.example/member-app/$path").post(body).build())
            .execute().use { return JSONObject(it.body!!.string()) }
    }

    /** A logged-in member who redeemed points for a coupon shown as a QR code for the merchant (mc-qr); its id. */
    private fun memberWithQrCoupon(email: String): String {
        val folder = dataFolder()
        Files.write(folder.resolve("rewards.json"), """[{"id": "703", "name1": "Tea for two", "name2": "Afternoon tea",
            "photo": "/images/r703.jpg", "cost": "50", "type": "coupon", "codeType": "mc-qr", "stock": 5}]""".toByteArray())
        memberWithPoints(email, 100, folder) {
            val token = post("udollar/reserve", "email" to email, "rewardId" to "703").getJSONObject("payload").getString("token")
            post("udollar/redeem", "email" to email, "token" to token)
        }
        return post("coupon/list", "email" to email).getJSONArray("payload").getJSONObject(0).getString("id")
    }

    @Test
    fun aMerchantConfirmsTheShownQrCodeAndThePollingAppShowsItUsed() {
        val couponId = memberWithQrCoupon("liz@mail.example")
        val main = open(MainActivity::class.java)
        InternalDeepLink(main, null).goEcouponMainLandingFragment("")
        waitUntil("the coupon") { shows(main, "Afternoon tea") }
        click(generateSequence(textViews(main.window.decorView).first { it.text == "Afternoon tea" } as View) { it.parent as? View }
            .first { it.parent is RecyclerView })
        val detail = next(main, ECouponDetailActivity::class.java)
        waitUntil("the QR code to show") { shows(detail, "請向商戶出示優惠碼") && shows(detail, "優惠碼：C") }
        // Its order row, which shows its word, opens the order of the redemption with points.
        assertTrue(shows(detail, "View order history"))
        click(detail.findViewById(R.id.cashRedeemResult))
        val order = next(detail, OrderHistoryActivity::class.java)
        waitUntil("its order") { shows(order, "Tea for two") }
        // The merchant scans it and its side marks the coupon used.
        assertEquals("ok", post("coupon/use", "email" to "liz@mail.example", "couponId" to couponId).getString("status"))
        waitUntil("used") { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); shownFragment(detail, MCQRConfirmFragment::class.java) }
        assertTrue(received("dollar/listenToStatus"))
    }

    @Test
    fun aConfirmedCouponIsListedAsRedeemedAndNoLongerUsable() {
        val couponId = memberWithQrCoupon("max@mail.example")
        post("coupon/use", "email" to "max@mail.example", "couponId" to couponId)
        val main = open(MainActivity::class.java)
        InternalDeepLink(main, null).goEcouponMainLandingFragment("")
        // A coupon row (not the recommended rewards an empty list shows).
        fun listed() = textViews(main.window.decorView).any { it.id == R.id.couponTitle && it.isShown && it.text == "Afternoon tea" }
        waitUntil("no usable coupon") { shows(main, "暫無可使用的電子券") }
        assertTrue(!listed())
        InternalDeepLink(main, null).goEcouponMainLandingFragment("已兌換")
        waitUntil("the redeemed coupon") { listed() }
    }

    /** The page of the old coupon list that is on the screen. */
    private fun couponPageOnScreen(page: ECouponActivity) =
        fragments(page.supportFragmentManager).filterIsInstance<ECouponFragment>().single { it.isResumed }.requireView()

    @Test
    fun theOldCouponListEndsItsLoadingWhenItsRequestFails() {
        loggedInMember("ned@mail.example")
        val main = open(MainActivity::class.java)
        ToPageUtil.toECouponListPage(main, "可使用")
        // The connection drops before the list comes.
        server!!.close()
        val page = next(main, ECouponActivity::class.java)
        waitUntil("the loading ends") { !couponPageOnScreen(page).findViewById<View>(R.id.progress_bar).isShown }
    }

    @Test
    fun theOldCouponListKeepsItsPagesKindsWhenTheScreenIsRebuilt() {
        loggedInMember("oli@mail.example")
        val main = open(MainActivity::class.java)
        ToPageUtil.toECouponListPage(main, "可使用")
        val screen = Robolectric.buildActivity(ECouponActivity::class.java, started(main, ECouponActivity::class.java)).setup()
        waitUntil("no usable coupon") { shows(couponPageOnScreen(screen.get()), "暫無任何可使用優惠券") }
        screen.recreate()
        waitUntil("no usable coupon again") { shows(couponPageOnScreen(screen.get()), "暫無任何可使用優惠券") }
    }
}
