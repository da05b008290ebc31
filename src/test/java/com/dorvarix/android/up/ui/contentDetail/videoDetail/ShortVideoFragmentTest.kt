package com.dorvarix.android.up.ui.contentDetail.videoDetail

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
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

    private fun shows(view: View, text: String): Boolean = when (view) {
        is TextView -> view.text.toString().contains(text)
        is ViewGroup -> (0 until view.childCount).any { shows(view.getChildAt(it), text) }
        else -> false
    }

    private fun fragments(fm: FragmentManager): List<Fragment> = fm.fragments.flatMap { listOf(it) + fragments(it.childFragmentManager) }

    @Test
    fun aVideoRowOpensTheShortVideoPagerOnThatVideo() {
        val list = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val row = MCListingModel(postType = "video", standardDocumentId = "v1", signatureCodeDetail = "uhk-video",
            videoUrl = "https://video.example/v1.m3u8", desc = "Night market tour", displayChannelValue = "Food TV",
            seriesName = "Eat out")

        ToPageUtil.toArticlePage(list, row, arrayListOf(row), "TV", false)
        val page = Robolectric.buildActivity(ChannelArticleActivity::class.java, shadowOf(list).nextStartedActivity).setup().get()
        val end = System.currentTimeMillis() + 15_000
        while (!shows(page.window.decorView, "Eat out") && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
        }
        assertTrue(fragments(page.supportFragmentManager).any { it is ShortVideoFragment })
        assertTrue(shows(page.window.decorView, "Food TV"))
        assertTrue(shows(page.window.decorView, "Eat out"))
    }
}
