package com.dorvarix.android.up.ui.tv.series

import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.view.View
import androidx.core.graphics.ColorUtils.calculateContrast
import androidx.fragment.app.FragmentActivity
import com.dorvarix.android.up.EpcApp
import com.dorvarix.android.up.R
import com.dorvarix.android.up.activity.ChannelArticleActivity
import com.dorvarix.android.up.activity.DeepLinkActivity
import com.dorvarix.android.up.click
import com.dorvarix.android.up.dragUntil
import com.dorvarix.android.up.retrofitAsOnADevice
import com.dorvarix.android.up.shows
import com.dorvarix.android.up.textOnScreen
import com.dorvarix.android.up.util.AppInUtil
import com.dorvarix.android.up.viewmodel.ArticleListViewModel
import com.dorvarix.android.up.waitUntil
import com.dorvarix.android.up.wholeOnScreen
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import standin.backend.BackendServer
import java.nio.file.Files

/**
 * Watching a video of a series: a TV series entry (TVSearchFragment's hot series) loads its
 * videos into the app-wide ArticleListViewModel and opens ChannelArticleActivity in TV mode, as its
 * graph action does; the video page shows the video the stand-in's ufbtdetail serves, and its series
 * bar opens TVSeriesDetailFragment over the page, which shows the series and its play list from the
 * series container. A series link opens DeepLinkActivity on the series' TV search result page.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h760dp-xhdpi", instrumentedPackages = ["retrofit2", "com.dorvarix.android.up.ui.tv.series"])
class TVSeriesDetailFragmentTest {
    private lateinit var server: BackendServer

    @Before
    fun startBackend() {
        retrofitAsOnADevice()
        val data = Files.createTempDirectory("tv-video-data")
        Files.writeString(
            data.resolve("articles.json"),
            """[{"standardDocumentId": "v1", "signatureCode": "uhk-video", "signatureCodeDetail": "uhk-video",
                 "post_type": "video", "content": {"htmlFull": "<p>Stalls by the pier.</p>"},
                 "ulifestyleVideoInformation": {"id": "v1", "title": "Night market tour", "series_id": "s1",
                     "series_name": "Eat out", "total_view": "12",
                     "url_m3u8": "https://video.example/v1.m3u8"}}]"""
        )
        // the series container: series s1's detail and episode sliders
        Files.createDirectories(data.resolve("containers"))
        Files.writeString(
            data.resolve("containers/videoSeries.json"),
            """[{"layoutType": "videoSeriesDetail", "functionalSliderApi": "/app/functionalslider?category=videoSeriesDetail&tagId=s1"},
                {"layoutType": "videoListing", "functionalSliderApi": "/app/functionalslider?category=videoSeriesListing&tagId=s1"}]"""
        )
        Files.writeString(
            data.resolve("sliderItems.json"),
            """[{"id": "v1", "title": "Episode 1", "signatureCodeDetail": "uhk-video", "category": "videoListing", "tags": ["s1"]},
                {"id": "s1", "title": "Eat out: food by night", "category": "videoSeriesDetail", "tags": ["s1"]},
                {"id": "v1", "title": "Episode 1", "category": "videoSeriesListing", "tags": ["s1"]},
                {"id": "v3", "title": "Episode 2", "category": "videoSeriesListing", "tags": ["s1"]},
                {"id": "v2", "title": "Harbour noodles", "category": "videoListing", "layout": "videoListing", "searchType": "keyword", "tags": ["Eat out"]}]"""
        )
        // the page's tag button plays a Lottie animation from the image host
        Files.createDirectories(data.resolve("images"))
        Files.writeString(data.resolve("images/button-arrow.json"), """{"v": "5.7.4", "fr": 30, "ip": 0, "op": 30, "w": 10, "h": 10, "layers": []}""")
        server = BackendServer.start(data)
    }

    @After
    fun stopBackend() = server.close()

    @Test
    fun aSeriesVideoShowsItsDetailAndOpensItsSeries() {
        // what HotSeriesViewHolder does before navigating (action_TVSearchFragment_to_channelArticleActivity)
        val list = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val articles = (list.application as EpcApp).getAppViewModelProvider(list).get(ArticleListViewModel::class.java)
        articles.articleListLiveData = runBlocking {
            articles.getArticleListFromServer("/app/functionalslider?category=videoListing&tagId=s1")
        }
        articles.currentArticleId = "v1"
        articles.currentArticleTitle = "Episode 1"
        val intent = Intent(list, ChannelArticleActivity::class.java).putExtra(ChannelArticleActivity.TV_ARTICLE_LIST, true)

        val page = Robolectric.buildActivity(ChannelArticleActivity::class.java, intent).setup().get()
        waitUntil("the video page shows its video") { shows(page, "Night market tour") }
        assertTrue(server.received().any { it.contains("ufbtdetail") })

        // the series bar lies below the video and its texts, above the page's comment footer: the viewer scrolls down to it
        dragUntil("the series bar on the screen", { page.findViewById(R.id.scrollView) }, 300f) { wholeOnScreen(page.findViewById(R.id.tvChannelLayout)) }
        click(page.findViewById<View>(R.id.tvChannelLayout))
        fun series() = page.supportFragmentManager.findFragmentByTag("TVSeriesDetailFragment")?.view
        waitUntil("the series page shows its series") { series()?.let { shows(it, "Eat out: food by night") } == true }
        // the series panel lies over the page: its title and its whole play list on the screen, down to the last episode
        val playList = page.findViewById<View>(R.id.seriesRecyclerView)
        waitUntil("the series panel on the screen") { textOnScreen(series(), "Eat out: food by night") != null && textOnScreen(playList, "Episode 1") != null }
        assertTrue(wholeOnScreen(playList))
        // the panel is opaque, so the page under it does not show through, and its title reads on it
        val panel = series()!!.background as ColorDrawable
        assertTrue(panel.alpha == 255 && calculateContrast(textOnScreen(series(), "Eat out: food by night")!!.currentTextColor, panel.color) >= 4.5)
        dragUntil("the last episode on the screen", { playList }, 300f) { textOnScreen(playList, "Episode 2") != null }
    }

    @Test
    fun aSeriesLinkShowsTheSeriesVideos() {
        val from = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        AppInUtil.videoSeriesListLinkIn(from, "Eat out", true)
        val page = Robolectric.buildActivity(DeepLinkActivity::class.java, shadowOf(from).nextStartedActivity).setup().get()
        waitUntil("the series link shows the series' videos") { shows(page, "Harbour noodles") }
        assertTrue(shows(page, "Eat out"))
        assertTrue(server.received().any { it.endsWith("/app/functionalslider") })
    }
}
