package com.dorvarix.android.up.ui.combinedDetail

import androidx.recyclerview.widget.RecyclerView
import com.dorvarix.android.up.EpcApp
import com.dorvarix.android.up.R
import com.dorvarix.android.up.retrofitAsOnADevice
import com.dorvarix.android.up.shippedDataCopy
import com.dorvarix.android.up.shownFragment
import com.dorvarix.android.up.shows
import com.dorvarix.android.up.waitUntil
import com.dorvarix.android.up.ui.contentDetail.silderVP2.channelArticleV3.ChannelArticleV3Fragment
import com.dorvarix.android.up.ui.contentDetail.silderVP2.channelArticleV3.ChannelArticleV3PM
import com.dorvarix.android.up.ui.main.MainActivity
import com.dorvarix.android.up.viewmodel.ArticleListViewModel
import java.nio.file.Files
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import standin.backend.BackendServer

/**
 * The vertical mixed feed: an article entry, built as the lists build it (ArticleListViewModel's
 * transformCoreArticleDetailItem) and handed over through the app-wide ArticleListViewModel, opens
 * CombinedDetailPage (in MainActivity) on the article page, which shows the article the stand-in's
 * channelArticle (standardmodel) serves: the shipped data folder with this test's article.
 */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["retrofit2", "com.dorvarix.android.up.ui.combinedDetail"])
class CombinedDetailPageTest {
    private lateinit var server: BackendServer

    @Before
    fun startBackend() {
        retrofitAsOnADevice()
        val data = shippedDataCopy("combined-data")
        Files.writeString(
            data.resolve("articles.json"),
            """[{"id": "a1", "title": "Harbour walk at dawn", "postType": "article", "signatureCode": "uhk",
                 "signatureCodeDetail": "uhk-news", "content": [{"type": "text", "text": "<p>Start at the pier.</p>"}]},
                {"id": "a2", "title": "Deals along the harbour", "postType": "article", "signatureCode": "uhk",
                 "signatureCodeDetail": "uhk-news", "content": [{"type": "text", "text": "<p>Two deals.</p>"}],
                 "containers": [{"title": "Retired", "layoutType": "retiredLayout"},
                   {"title": "Rewards", "layoutType": "rewardHorizontal",
                    "functionalSliderApi": "/app/functionalslider?category=jetsoReward&layout=rewardHorizontal"}]}]"""
        )
        server = BackendServer.start(data)
    }

    @After
    fun stopBackend() = server.close()

    /** MainActivity, then the feed page on the article [id], as the app opens an article entry. */
    private fun openTheArticle(id: String): CombinedDetailPage {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val articles = (main.application as EpcApp).getAppViewModelProvider(main).get(ArticleListViewModel::class.java)
        val entry = ArticleListViewModel.transformCoreArticleDetailItem("Home", ChannelArticleV3PM("MainArticle", id, "uhk-news"))
        articles.setCoreArticleDetailItem(entry)
        articles.setVP2ItemList(arrayListOf(entry))

        val page = CombinedDetailPage()
        main.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        waitUntil("the article page") { shownFragment(main, ChannelArticleV3Fragment::class.java) }
        return page
    }

    @Test
    fun anArticleEntryOpensTheFeedOnTheServedArticle() {
        val page = openTheArticle("a1")
        waitUntil("the served article") { shows(page.requireView(), "Harbour walk at dawn") }
        assertTrue(server.received().any { it.endsWith("/mobile-app/standardmodel") })
    }

    @Test
    fun anArticleShowsItsContainersAfterOneTheAppHasNoCellFor() {
        val page = openTheArticle("a2")
        waitUntil("the served article") { shows(page.requireView(), "Deals along the harbour") }
        // the rewards container below the article, after the first container (a layout the app has no cell for)
        val list = page.requireView().findViewById<RecyclerView>(R.id.channelArticleRV)
        waitUntil("the rewards container's reward") {
            list.adapter?.let { list.scrollToPosition(it.itemCount - 1) }
            shows(page.requireView(), "Harbour cruise for two")
        }
    }
}
