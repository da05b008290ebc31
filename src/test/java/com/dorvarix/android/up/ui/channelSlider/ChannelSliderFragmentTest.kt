package com.dorvarix.android.up.ui.channelSlider

import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.dorvarix.android.up.R
import com.dorvarix.android.up.shows
import com.dorvarix.android.up.waitUntil
import com.dorvarix.android.up.ui.main.MainActivity
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import standin.backend.BackendServer
import java.nio.file.Paths

/**
 * The home feed: MainActivity opens on the Home tab (ChannelSliderFragment), whose first
 * channel tab lists the articles that the backend stand-in's shipped data files under that channel.
 */
// A sandbox of its own (the @Config key): the app keeps process-wide singletons (EntryDataUtil and
// the menu it holds) that other test classes would leave behind; this job starts as a fresh process.
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["com.dorvarix.android.up.ui.channelSlider"])
class ChannelSliderFragmentTest {
    private lateinit var server: BackendServer

    @Before
    fun startBackend() {
        server = BackendServer.start(Paths.get("stubs/server/data"))
    }

    @After
    fun stopBackend() = server.close()

    @Test
    fun theHomeTabListsTheFirstChannelsArticles() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // the placeholder layouts leave the list no height on the test screen: it is given a phone's
        fun listed(): Boolean {
            shadowOf(Looper.getMainLooper()).idle()
            val list: RecyclerView = main.findViewById(R.id.rvRefreshRV) ?: return false
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
            list.layout(0, 0, 1080, 1920)
            return shows(list, "A guide to night markets")
        }
        waitUntil("the first channel's articles") { listed() }
        assertTrue(shows(main, "Food"))
    }
}
