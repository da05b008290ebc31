package com.dorvarix.android.up.ui.contentDetail.videoDetail

import androidx.fragment.app.FragmentActivity
import com.dorvarix.android.up.fragments
import com.dorvarix.android.up.shows
import com.dorvarix.android.up.waitUntil
import com.dorvarix.android.up.ui.contentDetail.slider.ChannelArticleActivity
import com.dorvarix.android.up.ui.general.mainList.adapter.model.MCListingModel
import com.dorvarix.android.up.util.ToPageUtil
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
 * Short videos (D4): a video row of a list opens ChannelArticleActivity the way the lists do
 * (ToPageUtil.toArticlePage); a video post becomes the short-video pager (ShortVideoFragment), whose
 * page shows the row's channel and series.
 */
@RunWith(RobolectricTestRunner::class)
class ShortVideoFragmentTest {
    private lateinit var server: BackendServer

    @Before
    fun startBackend() {
        server = BackendServer.start(Files.createTempDirectory("short-video-data"))
    }

    @After
    fun stopBackend() = server.close()

    @Test
    fun aVideoRowOpensTheShortVideoPagerOnThatVideo() {
        val list = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val row = MCListingModel(postType = "video", standardDocumentId = "v1", signatureCodeDetail = "uhk-video",
            videoUrl = "https://video.example/v1.m3u8", desc = "Night market tour", displayChannelValue = "Food TV",
            seriesName = "Eat out")

        ToPageUtil.toArticlePage(list, row, arrayListOf(row), "TV", false)
        val page = Robolectric.buildActivity(ChannelArticleActivity::class.java, shadowOf(list).nextStartedActivity).setup().get()
        waitUntil("the series") { shows(page, "Eat out") }
        assertTrue(fragments(page.supportFragmentManager).any { it is ShortVideoFragment })
        assertTrue(shows(page, "Food TV"))
    }
}
