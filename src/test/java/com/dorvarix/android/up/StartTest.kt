package com.dorvarix.android.up

import android.content.Intent
import android.graphics.Rect
import android.net.ConnectivityManager
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dorvarix.android.up.ui.general.mainList.GenMainListFragment
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import org.robolectric.RuntimeEnvironment
import com.dorvarix.android.up.activity.AppStartActivity
import com.dorvarix.android.up.ui.main.MainActivity
import com.dorvarix.android.up.util.DisconnectUtil
import com.dorvarix.android.up.util.PreferencesUtils
import com.dorvarix.android.up.widget.refreshRecyclerView.RefreshRecyclerView
import java.nio.file.Files
import java.nio.file.Paths
import java.util.Calendar
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import standin.backend.BackendServer

/**
 * The start: the manifest's launcher shows the splash screen, checks the version and loads the
 * menu from the backend stand-in, then hands over to MainActivity, whose bottom bar opens each
 * of the six tabs, each showing what the shipped data (stubs/server/data) gives it, and the TV tab's second
 * menu tab its videos. An outdated app gets the update dialog instead, and a member's login lasts across the start's
 * renewal of the app's encryption key.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h760dp-xhdpi", instrumentedPackages = ["retrofit2"])
class StartTest {
    private lateinit var server: BackendServer

    @Before
    fun startBackend() {
        retrofitAsOnADevice()
        server = BackendServer.start(Paths.get("stubs/server/data"))
    }

    @After
    fun stopBackend() = server.close()

    /** The feed lists on the screen: the home tab's pager keeps its other channels' pages beside it, off the screen. */
    private fun feedsOnScreen(view: View): List<RecyclerView> = when {
        view is RecyclerView && view.id == R.id.rvRefreshRV && view.isShown && view.getGlobalVisibleRect(Rect()) -> listOf(view)
        view is ViewGroup -> (0 until view.childCount).flatMap { feedsOnScreen(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun theLauncherShowsTheSplashThenMainActivityWhoseTabsEachOpen() {
        val context = (RuntimeEnvironment.getApplication() as EpcApp)
        val launcher = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(context.packageName)
        assertEquals(AppStartActivity::class.java.name, context.packageManager.resolveActivity(launcher, 0)!!.activityInfo.name)

        val start = Robolectric.buildActivity(AppStartActivity::class.java, launcher).setup().get()
        assertTrue(start.findViewById<TextView>(R.id.appStartCopyRight).text.endsWith("4.50.1"))

        var next: Intent? = null
        val end = System.currentTimeMillis() + 60_000
        while (next == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            next = shadowOf(start).nextStartedActivity
            Thread.sleep(20)
        }
        assertEquals(MainActivity::class.java.name, next!!.component!!.className)
        assertTrue(start.isFinishing)

        val controller = Robolectric.buildActivity(MainActivity::class.java, next).setup()
        val main = controller.get()
        shadowOf(Looper.getMainLooper()).idle()
        assertNotNull(main.findViewById<View>(R.id.bottomNavView))
        // each tab, its destination and a text of the shipped data that it shows
        val tabs = listOf(
            Triple(R.id.bot_bar_home_layout, R.id.channelSliderFragment, "A guide to night markets"),
            Triple(R.id.bot_bar_tv_layout, R.id.TVMainFragment, "Night market noodle crawl"),
            Triple(R.id.bot_bar_jetSo_layout, R.id.jetSoMainFragment, "Harbour cruise for two"),
            Triple(R.id.bot_bar_miniProgram_layout, R.id.miniProgramFragment, "Parking finder"),
            Triple(R.id.bot_bar_user_menu_layout, R.id.userMenuFragment, "All campaigns"),
            Triple(R.id.bot_bar_community_layout, R.id.cmuMainLandingFragment, "Food"),
        )
        for ((tab, destination, text) in tabs) {
            // A tab restarts MainActivity (CLEAR_TOP | SINGLE_TOP), which Android hands to the
            // running one as a new intent between its pause and resume.
            main.findViewById<View>(tab).performClick()
            controller.pause().newIntent(started(main, MainActivity::class.java)).resume()
            shadowOf(Looper.getMainLooper()).idle()
            val host = main.supportFragmentManager.findFragmentById(R.id.content_fragment) as NavHostFragment
            assertEquals(main.resources.getResourceEntryName(destination),
                main.resources.getResourceEntryName(host.navController.currentDestination!!.id))
            assertTrue(host.childFragmentManager.primaryNavigationFragment!!.isAdded)
            // The home feed's first cell, its hero, is as high as the screen (HeroViewHolder): the member scrolls down to the next article.
            // A feed still empty after a few seconds (its first load failed) the member pulls down, which reloads it.
            var pulled = System.currentTimeMillis()
            waitUntil(text) { shows(main, text) || tab == R.id.bot_bar_home_layout && run {
                feedsOnScreen(main.window.decorView).forEach {
                    if (it.adapter?.itemCount == 0 && System.currentTimeMillis() - pulled > 5_000) {
                        pulled = System.currentTimeMillis()
                        (it.parent.parent as RefreshRecyclerView).listener.onRefresh()
                    }
                    drag(it, 200f)
                }
                false
            } }
            if (tab == R.id.bot_bar_home_layout) {
                // the hero's picture fills its media area, most of the cell
                val picture = shownView(feedsOnScreen(main.window.decorView).first(), R.id.mcImageView)!!
                assertTrue(picture.height * 2 > (picture.parent.parent as View).height)
                // no empty-list panel over the loaded feed
                for (panel in listOf(R.id.GenNoBookmark, R.id.GenNoFeed, R.id.GenNoReward, R.id.GenSearchResult)) {
                    assertNull(shownView(main.window.decorView, panel))
                }
            }
            if (tab == R.id.bot_bar_tv_layout) {
                // the video menu's second tab, "Food", lists its videos
                val strip = main.findViewById<RecyclerView>(R.id.rvVideoListingBaseTab)
                click((strip.getChildAt(1) as ViewGroup).getChildAt(0))
                waitUntil("the Food tab's videos") {
                    fragments(main.supportFragmentManager).filterIsInstance<GenMainListFragment>()
                        .any { it.view?.let { view -> shows(view, "Dim sum before sunrise") } == true }
                }
            }
        }
    }

    private val launcher
        get() = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
            .setPackage(RuntimeEnvironment.getApplication().packageName)

    @Test
    fun anOutdatedAppShowsTheUpdateMessageWhoseButtonOpensTheUpdateLink() {
        server.close()
        val data = shippedDataCopy("start-data")
        val url = "https://play.google.com/store/apps/details?id=com.dorvarix.android.up"
        Files.write(data.resolve("app.json"), """{"minVersion": "9.0.0", "message": "Update to go on.", "updateUrl": "$url"}""".toByteArray())
        server = BackendServer.start(data)

        val start = Robolectric.buildActivity(AppStartActivity::class.java, launcher).setup().get()
        waitUntil("update dialog") { start.supportFragmentManager.findFragmentByTag("forceUpdate") != null }
        idle()
        val dialog = (start.supportFragmentManager.findFragmentByTag("forceUpdate") as DialogFragment).dialog as AlertDialog
        assertEquals("Update to go on.", dialog.findViewById<TextView>(android.R.id.message)!!.text.toString())
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        val opened = generateSequence { shadowOf(start).nextStartedActivity }.first { it.action == Intent.ACTION_VIEW }
        assertEquals(url, opened.dataString)
    }

    /**
     * An offline start shows the no-network panel, with its words and picture, over the splash screen; once the
     * phone is online again, its Try again goes on to MainActivity.
     */
    @Test
    fun anOfflineStartShowsTheNoNetworkPanelWhoseTryAgainGoesOnOnceOnline() {
        val connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)
        val network = connectivity.activeNetworkInfo
        shadowOf(connectivity).setActiveNetworkInfo(null)

        val start = Robolectric.buildActivity(AppStartActivity::class.java, launcher).setup().get()
        waitUntil("the no-network panel") { start.supportFragmentManager.findFragmentByTag(DisconnectUtil.disConnecntFragmentTag)?.view != null }
        idle()
        val panel = start.supportFragmentManager.findFragmentByTag(DisconnectUtil.disConnecntFragmentTag)!!.requireView()
        assertNotNull(textOnScreen(panel, "No network connection"))
        assertTrue(panel.findViewById<View>(R.id.disconnect_icon).height > 0)

        shadowOf(connectivity).setActiveNetworkInfo(network)
        tap(panel, "Try again")
        started(start, MainActivity::class.java)
    }

    /**
     * A member who registered and logged in before the app's first start (the key of year 2019) is logged in again by
     * the start, which renews the key (SocialLoginUtil.checkAndUpdateEncryptKey), and stays logged in.
     */
    @Test
    fun aMemberLoggedInBeforeTheFirstStartStaysLoggedInAfterIt() {
        val context = RuntimeEnvironment.getApplication()
        context.getSharedPreferences("CTgoodjobs-Prefs", 0).edit().clear().commit()
        registerByEmail("amy@mail.example", "sesame-42")
        logInByEmail("amy@mail.example", "sesame-42")
        val preferences = PreferencesUtils.getInstance(context)
        val firstToken = preferences.authToken

        Robolectric.buildActivity(AppStartActivity::class.java, launcher).setup()
        assertEquals(Calendar.getInstance().get(Calendar.YEAR).toString(), preferences.encryptKeyYear)
        waitUntil("logged in again or out") { preferences.authToken != firstToken || !preferences.isLogin }
        assertTrue(preferences.isLogin)
    }
}
