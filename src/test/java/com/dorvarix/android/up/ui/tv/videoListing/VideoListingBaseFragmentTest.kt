package com.dorvarix.android.up.ui.tv.videoListing

import android.content.Intent
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.ColorDrawable
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.graphics.ColorUtils.calculateContrast
import androidx.recyclerview.widget.RecyclerView
import com.dorvarix.android.up.R
import com.dorvarix.android.up.activity.AppStartActivity
import com.dorvarix.android.up.click
import com.dorvarix.android.up.destination
import com.dorvarix.android.up.fingerTap
import com.dorvarix.android.up.fragments
import com.dorvarix.android.up.retrofitAsOnADevice
import com.dorvarix.android.up.shippedDataCopy
import com.dorvarix.android.up.shownView
import com.dorvarix.android.up.shows
import com.dorvarix.android.up.started
import com.dorvarix.android.up.tappable
import com.dorvarix.android.up.textOnScreen
import com.dorvarix.android.up.waitUntil
import com.dorvarix.android.up.wholeOnScreen
import com.dorvarix.android.up.ui.contentDetail.slider.ChannelArticleActivity
import com.dorvarix.android.up.ui.main.MainActivity
import com.dorvarix.android.up.ui.search.main.SearchMainFragment
import com.dorvarix.android.up.ui.tv.section.TVSectionFragment
import com.dorvarix.android.up.ui.tv.tvTabTapped
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import standin.backend.BackendServer
import java.nio.file.Files

/**
 * The TV tab: the bottom bar's TV button shows VideoListingBaseFragment, whose menu tabs come
 * from the backend stand-in's video menu (functionalslider, category videoMenu), and each menu tab
 * lists its videos (functionalslider, category videoListing, tagId the menu item's id).
 */
@RunWith(RobolectricTestRunner::class)
class VideoListingBaseFragmentTest {
    private lateinit var server: BackendServer

    @Before
    fun startBackend() {
        val data = shippedDataCopy("tv-data")
        Files.writeString(
            data.resolve("sliderItems.json"),
            """[{"id": "m1", "title": "Food", "category": "videoMenu", "layout": "videoMenu"},
                {"id": "m2", "title": "Travel", "category": "videoMenu", "layout": "videoMenu"},
                {"id": "v1", "title": "Night market tour", "type": "video", "signatureCodeDetail": "uhk-video",
                 "category": "videoListing", "layout": "videoListing", "videoMainCategory": "Food", "tags": ["m1"]},
                {"id": "v2", "title": "Island hopping", "type": "video", "signatureCodeDetail": "uhk-video",
                 "category": "videoListing", "layout": "videoListing", "videoMainCategory": "Travel", "tags": ["m2"]}]"""
        )
        server = BackendServer.start(data)
    }

    @After
    fun stopBackend() = server.close()

    /** The backend stand-in on the shipped data, Retrofit handing its answers to the main thread as on a device. */
    private fun onTheShippedData() {
        server.close()
        retrofitAsOnADevice()
        server = BackendServer.start(shippedDataCopy("tv-shipped-data"))
    }

    @Test
    fun theTvTabListsTheVideosOfEachMenuTab() {
        val main = tvTabTapped()
        fun tab() = fragments(main.supportFragmentManager).filterIsInstance<VideoListingBaseFragment>().firstOrNull()
        // both menu tabs side by side in the strip, the first one's videos below
        waitUntil("the video menu") { tab()?.view?.let { shows(it, "Food") && shows(it, "Travel") } == true }
        waitUntil("the first tab's videos") { shows(tab()!!.requireView(), "Night market tour") }
        // on the TV tab the bottom bar is dark: its labels read on it, the current tab's (TV) in a colour of its own
        val bar = (main.findViewById<View>(R.id.bottomNavView).background as ColorDrawable).color
        val (tv, home) = listOf(R.id.bot_bar_tv_text, R.id.bot_bar_home_text).map { main.findViewById<TextView>(it).currentTextColor }
        assertTrue(calculateContrast(tv, bar) >= 3 && calculateContrast(home, bar) >= 3 && tv != home)

        val strip = tab()!!.requireView().findViewById<RecyclerView>(R.id.rvVideoListingBaseTab)
        // the menu tabs' words read on their backgrounds, the selected tab's (Food) a background of its own
        val (food, travel) = (0..1).map { (strip.getChildAt(it) as ViewGroup).getChildAt(0) as TextView }
        fun under(tab: TextView) = (tab.background as BitmapDrawable).bitmap.getPixel(0, 0)
        assertTrue(listOf(food, travel).all { calculateContrast(it.currentTextColor, under(it)) >= 4.5 } && under(food) != under(travel))
        click(travel)
        waitUntil("the second tab's videos") { shows(tab()!!.requireView(), "Island hopping") }
    }

    /**
     * On the shipped data the TV tab opens on 最新 (VideoListingMostUpdateFragment), whose Food section's see-all goes to
     * a video category: a finger on its More opens the section page (TVSectionFragment), which lists the programmes at
     * the section's loadMoreLandingPageApi; a finger on a programme opens its video, and the header's Back returns to the TV tab.
     */
    @Test
    @Config(qualifiers = "w360dp-h760dp-xhdpi", instrumentedPackages = ["retrofit2"])
    fun aSectionsMoreOpensItsProgrammesOneOfWhichOpensAndBackReturns() {
        onTheShippedData()
        val main = tvTabTapped()
        fun latest() = fragments(main.supportFragmentManager).filterIsInstance<VideoListingMostUpdateFragment>().firstOrNull()?.view
        waitUntil("the Food section's More") { latest()?.let { shownView(it, R.id.tvMainLoadMore) } != null }
        val more = shownView(latest()!!, R.id.tvMainLoadMore) as TextView
        assertEquals(main.getString(R.string.more), more.text.toString())
        fingerTap(tappable(more))

        fun section() = fragments(main.supportFragmentManager).filterIsInstance<TVSectionFragment>().firstOrNull()?.view
        waitUntil("the section page's programmes") { section()?.let { shows(it, "Night bites") && shows(it, "Tea house mornings") } == true }
        // the programme list ends at the screen's bottom, not below it
        assertTrue("the programme list runs past the screen's bottom", wholeOnScreen(section()!!.findViewById(R.id.refreshRV)))
        assertNull("the merchant-join icon", shownView(section()!!, R.id.merchantJoin))
        fingerTap(textOnScreen(section(), "Night bites")!!)
        assertEquals("Night market noodle crawl", started(main, ChannelArticleActivity::class.java).getStringExtra(ChannelArticleActivity.TITLE))

        fingerTap(tappable(shownView(section()!!, R.id.headerBack)!!))
        waitUntil("back on the TV tab, its More again") {
            destination(main) == "TVMainFragment" && latest()?.let { shownView(it, R.id.tvMainLoadMore) } != null
        }
    }

    /**
     * Back on the home tab closes the app, and the launcher opens it again in the same process: the new MainActivity's
     * bottom bar follows its pages as on the first start, shown on the TV tab, hidden on a section's page (its More),
     * shown again after the header's Back.
     */
    @Test
    @Config(qualifiers = "w360dp-h760dp-xhdpi", instrumentedPackages = ["retrofit2"])
    fun afterBackClosesTheAppTheLauncherOpensItAgainWithTheBottomBarFollowingThePages() {
        onTheShippedData()
        val launcher = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
            .setPackage(RuntimeEnvironment.getApplication().packageName)
        fun launched() = Robolectric.buildActivity(MainActivity::class.java,
            started(Robolectric.buildActivity(AppStartActivity::class.java, launcher).setup().get(), MainActivity::class.java)).setup()
        val first = launched()
        assertEquals("channelSliderFragment", destination(first.get()))
        for (action in listOf(KeyEvent.ACTION_DOWN, KeyEvent.ACTION_UP))
            first.get().window.decorView.dispatchKeyEvent(KeyEvent(action, KeyEvent.KEYCODE_BACK))
        assertTrue("the app closed", first.get().isFinishing)
        first.pause().stop().destroy()

        val main = tvTabTapped(launched())
        fun bar() = main.findViewById<View>(R.id.bottomNavView).isShown
        fun latest() = fragments(main.supportFragmentManager).filterIsInstance<VideoListingMostUpdateFragment>().firstOrNull()?.view
        waitUntil("the Food section's More") { latest()?.let { shownView(it, R.id.tvMainLoadMore) } != null }
        assertTrue("the bottom bar is not shown on the TV tab", bar())
        fingerTap(tappable(shownView(latest()!!, R.id.tvMainLoadMore)!!))
        fun section() = fragments(main.supportFragmentManager).filterIsInstance<TVSectionFragment>().firstOrNull()?.view
        waitUntil("the section page's programmes") { section()?.let { shows(it, "Night bites") } == true }
        assertFalse("the bottom bar is shown on the section page", bar())
        fingerTap(tappable(shownView(section()!!, R.id.headerBack)!!))
        waitUntil("back on the TV tab") { destination(main) == "TVMainFragment" }
        assertTrue("the bottom bar is not shown on the TV tab after the header's Back", bar())
    }

    /**
     * The member picks the second menu tab, opens the search and comes back after the video menu has lost that tab: the TV
     * tab shows its first tab's videos.
     */
    @Test
    fun backOnTheTvTabAfterItsMenuLostTheChosenTabShowsTheFirstTab() {
        val main = tvTabTapped()
        fun tab() = fragments(main.supportFragmentManager).filterIsInstance<VideoListingBaseFragment>().firstOrNull()
        waitUntil("the video menu") { tab()?.view?.let { shows(it, "Food") && shows(it, "Travel") } == true }
        val strip = tab()!!.requireView().findViewById<RecyclerView>(R.id.rvVideoListingBaseTab)
        click((strip.getChildAt(1) as ViewGroup).getChildAt(0))
        waitUntil("the second tab's videos") { shows(tab()!!.requireView(), "Island hopping") }

        click(main.findViewById<View>(R.id.tvVideoListingBaseSearch))
        waitUntil("the search page") { fragments(main.supportFragmentManager).any { it is SearchMainFragment && it.isResumed } }
        // meanwhile the video menu has only its first tab
        server.close()
        val data = shippedDataCopy("tv-one-tab-data")
        Files.writeString(
            data.resolve("sliderItems.json"),
            """[{"id": "m1", "title": "Food", "category": "videoMenu", "layout": "videoMenu"},
                {"id": "v1", "title": "Night market tour", "type": "video", "signatureCodeDetail": "uhk-video",
                 "category": "videoListing", "layout": "videoListing", "videoMainCategory": "Food", "tags": ["m1"]}]"""
        )
        server = BackendServer.start(data)
        for (action in listOf(KeyEvent.ACTION_DOWN, KeyEvent.ACTION_UP))
            main.window.decorView.dispatchKeyEvent(KeyEvent(action, KeyEvent.KEYCODE_BACK))
        waitUntil("the first tab's videos") { tab()?.view?.let { shows(it, "Night market tour") } == true }
    }
}
