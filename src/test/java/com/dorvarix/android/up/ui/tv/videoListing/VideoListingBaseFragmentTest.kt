package com.dorvarix.android.up.ui.tv.videoListing

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.dorvarix.android.up.R
import com.dorvarix.android.up.ui.main.MainActivity
import org.junit.After
import org.junit.Assert.assertTrue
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

    private fun shows(view: View, text: String): Boolean = when (view) {
        is TextView -> view.isShown && view.text.toString().contains(text)
        is ViewGroup -> (0 until view.childCount).any { shows(view.getChildAt(it), text) }
        else -> false
    }

    private fun fragments(fm: FragmentManager): List<Fragment> = fm.fragments.flatMap { listOf(it) + fragments(it.childFragmentManager) }

    @Test
    fun theTvTabShowsTheVideoMenu() {
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val main = controller.get()
        main.findViewById<View>(R.id.bot_bar_tv_layout).performClick()
        // the tab button asks for MainActivity again (single top): paused, given the intent, resumed
        var intent = shadowOf(main).nextStartedActivity
        while (intent.component?.className != MainActivity::class.java.name) intent = shadowOf(main).nextStartedActivity
        controller.pause().newIntent(intent).resume()
        val end = System.currentTimeMillis() + 15_000
        fun tab() = fragments(main.supportFragmentManager).filterIsInstance<VideoListingBaseFragment>().firstOrNull()
        while (tab()?.view?.let { shows(it, "Food") } != true && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
        }
        assertTrue(shows(tab()!!.requireView(), "Food"))
    }
}
