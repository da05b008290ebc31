package com.dorvarix.android.up.ui.contentDetail.slider

import androidx.fragment.app.FragmentActivity
import com.dorvarix.android.up.shows
import com.dorvarix.android.up.waitUntil
import com.dorvarix.android.up.ui.general.mainList.adapter.model.MCListingModel
import com.dorvarix.android.up.util.ToPageUtil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import standin.backend.BackendServer
import java.nio.file.Files

/**
 * Reading an article (C2): a list row opens ChannelArticleActivity the way the lists do
 * (ToPageUtil.toArticlePage), and the article page shows the article that the backend stand-in
 * serves for the row's id (standardmodel).
 */
@RunWith(RobolectricTestRunner::class)
class ChannelArticleActivityTest {
    private lateinit var server: BackendServer

    @Before
    fun startBackend() {
        val data = Files.createTempDirectory("article-data")
        Files.writeString(
            data.resolve("articles.json"),
            """[{"id": "a1", "title": "Harbour walk at dawn", "postType": "article", "signatureCode": "uhk",
                 "signatureCodeDetail": "uhk-news", "content": [{"type": "text", "text": "<p>Start at the pier.</p>"}]},
                {"id": "a2", "title": "Noodles by the tram", "postType": "article", "signatureCode": "uhk",
                 "signatureCodeDetail": "uhk-news", "content": [{"type": "text", "text": "<p>Four shops.</p>"}]}]"""
        )
        server = BackendServer.start(data)
    }

    @After
    fun stopBackend() = server.close()

    @Test
    fun aListRowOpensTheArticlePageWithTheServedArticle() {
        val list = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val row = MCListingModel(postType = "article", standardDocumentId = "a1", signatureCodeDetail = "uhk-news")
        val next = MCListingModel(postType = "article", standardDocumentId = "a2", signatureCodeDetail = "uhk-news")

        ToPageUtil.toArticlePage(list, row, arrayListOf(row, next), "Home", false)
        val intent = shadowOf(list).nextStartedActivity
        assertEquals(ChannelArticleActivity::class.java.name, intent.component!!.className)

        val page = Robolectric.buildActivity(ChannelArticleActivity::class.java, intent).setup().get()
        waitUntil("the served article") { shows(page, "Harbour walk at dawn") }
    }
}
