package com.dorvarix.android.up.ui.tv.videoListing

import android.view.View
import com.dorvarix.android.up.R
import com.dorvarix.android.up.fragments
import com.dorvarix.android.up.shows
import com.dorvarix.android.up.waitUntil
import com.dorvarix.android.up.ui.main.MainActivity
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import standin.backend.BackendServer
import java.nio.file.Files

/**
 * The TV tab (D1): the bottom bar's TV button shows VideoListingBaseFragment, whose menu tabs come
 * from the backend stand-in's video menu (functionalslider, category videoMenu).
 */
@RunWith(RobolectricTestRunner::class)
class VideoListingBaseFragmentTest {
    private lateinit var server: BackendServer

    @Before
    fun startBackend() {
        val data = Files.createTempDirectory("tv-data")
        Files.writeString(
            data.resolve("sliderItems.json"),
            """[{"id": "m1", "title": "Food", "category": "videoMenu", "layout": "videoMenu"}]"""
        )
        server = BackendServer.start(data)
    }

    @After
    fun stopBackend() = server.close()

    @Test
    fun theTvTabShowsTheVideoMenu() {
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val main = controller.get()
        main.findViewById<View>(R.id.bot_bar_tv_layout).performClick()
        // the tab button asks for MainActivity again (single top): paused, given the intent, resumed
        var intent = shadowOf(main).nextStartedActivity
        while (intent.component?.className != MainActivity::class.java.name) intent = shadowOf(main).nextStartedActivity
        controller.pause().newIntent(intent).resume()
        fun tab() = fragments(main.supportFragmentManager).filterIsInstance<VideoListingBaseFragment>().firstOrNull()
        waitUntil("the video menu") { tab()?.view?.let { shows(it, "Food") } == true }
    }
}
