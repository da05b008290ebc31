package com.dorvarix.android.up.ui.contentDetail.slider

import androidx.fragment.app.FragmentActivity
import com.dorvarix.android.up.R
import com.dorvarix.android.up.addToJsonList
import com.dorvarix.android.up.click
import com.dorvarix.android.up.shippedDataCopy
import com.dorvarix.android.up.shownView
import com.dorvarix.android.up.shows
import com.dorvarix.android.up.waitUntil
import com.dorvarix.android.up.webViews
import com.dorvarix.android.up.ui.general.mainList.adapter.model.MCListingModel
import com.dorvarix.android.up.util.ToPageUtil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLog
import standin.backend.BackendServer

/**
 * Reading an article: a list row opens ChannelArticleActivity the way the lists do
 * (ToPageUtil.toArticlePage), and the article page shows the title and body of the article that
 * the backend stand-in serves for the row's id (standardmodel) from the shipped data; the read is
 * put in the recommender's history, and a share from the footer told to the recommender too. An
 * article that a mission names shows that mission the first time it is read, and an article's button
 * opens its link in the browser, also when it comes without a colour.
 */
@RunWith(RobolectricTestRunner::class)
class ChannelArticleActivityTest {
    private lateinit var server: BackendServer

    @Before
    fun startBackend() {
        val data = shippedDataCopy("article-data")
        // a mission for reading article 101, which the event's url names
        addToJsonList(data.resolve("udollarEvents.json"), """[{"id": "90", "name": "Read the brunch guide",
            "rules": {"dollar": 3, "dailyMaxAttempts": 1, "url": "https://www.app-site.example/article/101"}}]""")
        // an article whose booking button comes without a colour code
        addToJsonList(data.resolve("articles.json"), """[{"id": 107, "standardDocumentId": "107", "signatureCodeDetail": "ul-channel",
            "post_type": "article", "headlines": {"items": [{"name": "A table by the harbour"}]},
            "content": [{"type": "webview", "text": "<p>Book ahead.</p>"},
                {"type": "ctaButton", "title": "Book a table", "url": "https://booking.example/harbour"}]}]""")
        server = BackendServer.start(data)
    }

    @After
    fun stopBackend() = server.close()

    @Test
    @Config(qualifiers = "w360dp-h760dp-xhdpi")
    fun aListRowOpensTheArticlePageWithTheServedArticle() {
        val list = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val row = MCListingModel(postType = "article", standardDocumentId = "101", signatureCodeDetail = "ul-channel")
        val next = MCListingModel(postType = "article", standardDocumentId = "102", signatureCodeDetail = "ul-channel")

        ToPageUtil.toArticlePage(list, row, arrayListOf(row, next), "Home", false)
        val intent = shadowOf(list).nextStartedActivity
        assertEquals(ChannelArticleActivity::class.java.name, intent.component!!.className)

        val page = Robolectric.buildActivity(ChannelArticleActivity::class.java, intent).setup().get()
        fun body() = webViews(page.window.decorView).mapNotNull { shadowOf(it).lastLoadDataWithBaseURL?.data }
        waitUntil("the served article's title and body") {
            shows(page, "Five brunch places by the harbour") && body().any { "Eggs, coffee and a view" in it }
        }
        // no "no network" cover over the loaded article
        assertFalse(shows(page, page.getString(R.string.no_network_try_again)))
        // the read goes to the recommender's history (pushRecommenderHistory), whose answer the app logs
        waitUntil("the recommender's answer") { ShadowLog.getLogs().any { it.msg.startsWith("callPushHistoryAPI response") } }
        click(shownView(page.window.decorView, R.id.shareLayout)!!)
        waitUntil("the recommender's answer to the share") { ShadowLog.getLogs().any { it.msg.endsWith("1 in the shares") } }
    }

    @Test
    @Config(qualifiers = "w360dp-h760dp-xhdpi")
    fun anArticleWithAMissionShowsItTheFirstTimeItIsRead() {
        val list = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val row = MCListingModel(postType = "article", standardDocumentId = "101", signatureCodeDetail = "ul-channel")
        ToPageUtil.toArticlePage(list, row, arrayListOf(row), "Home", false)
        val page = Robolectric.buildActivity(ChannelArticleActivity::class.java, shadowOf(list).nextStartedActivity).setup().get()
        // nothing is stored on this device yet: the mission comes with the refreshed events
        waitUntil("the article's mission") { shows(page, "Read the brunch guide") }
    }

    @Test
    @Config(qualifiers = "w360dp-h760dp-xhdpi")
    fun aButtonWithoutAColourStillOpensItsLink() {
        val list = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val row = MCListingModel(postType = "article", standardDocumentId = "107", signatureCodeDetail = "ul-channel")
        ToPageUtil.toArticlePage(list, row, arrayListOf(row), "Home", false)
        val page = Robolectric.buildActivity(ChannelArticleActivity::class.java, shadowOf(list).nextStartedActivity).setup().get()
        waitUntil("the article's button") { shows(page, "Book a table") }
        click(shownView(page.window.decorView, R.id.cta_button)!!)
        val browser = shadowOf(page).nextStartedActivity
        assertEquals("https://booking.example/harbour", browser?.data?.toString())
    }
}
