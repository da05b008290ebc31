package com.dorvarix.android.up.ui.tv.search

import android.content.Intent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import androidx.navigation.Navigation
import com.dorvarix.android.up.R
import com.dorvarix.android.up.activity.ArticleAllCommentActivity
import com.dorvarix.android.up.activity.ChannelArticleActivity
import com.dorvarix.android.up.click
import com.dorvarix.android.up.dragUntil
import com.dorvarix.android.up.fingerTap
import com.dorvarix.android.up.fragments
import com.dorvarix.android.up.retrofitAsOnADevice
import com.dorvarix.android.up.shippedDataCopy
import com.dorvarix.android.up.shownView
import com.dorvarix.android.up.shows
import com.dorvarix.android.up.tap
import com.dorvarix.android.up.ui.search.main.SearchMainFragment
import com.dorvarix.android.up.textViews
import com.dorvarix.android.up.texts
import com.dorvarix.android.up.ui.main.MainActivity
import com.dorvarix.android.up.ui.tv.searchResult.TVSearchResultFragment
import com.dorvarix.android.up.ui.tv.tvTabTapped
import com.dorvarix.android.up.ui.tv.videoListing.VideoListingBaseFragment
import com.dorvarix.android.up.waitUntil
import com.dorvarix.android.up.textOnScreen
import org.junit.After
import org.junit.Assert.assertNull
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
 * Searching videos: on MainActivity's TV tab, the TV destination's search action opens
 * TVSearchFragment, which shows the stand-in's hot video searches (gethotsearch/video); tapping one
 * opens TVSearchResultFragment with the videos tagged with it (functionalslider, searchType video).
 * The tab's own search bar opens the global search (SearchMainFragment) in its TV flow instead,
 * whose hot topic row shows the same hot video words. A hot series of TVSearchFragment opens the
 * older reader (activity.ChannelArticleActivity) on the series' videos, a shipped article among
 * them, and its "all comments" link opens ArticleAllCommentActivity with the served reactions.
 */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["retrofit2", "com.dorvarix.android.up.ui.tv.search"])
class TVSearchFragmentTest {
    private lateinit var server: BackendServer

    @Before
    fun startBackend() {
        retrofitAsOnADevice()
        val data = shippedDataCopy("tv-search-data")
        Files.writeString(data.resolve("hotSearch.json"), """{"default": ["sale"], "video": ["night market", "hiking"]}""")
        Files.writeString(
            data.resolve("sliderItems.json"),
            """[{"id": "m1", "title": "Food", "category": "videoMenu", "layout": "videoMenu"},
                {"id": "v1", "title": "Night market noodles", "category": "videoListing", "layout": "videoListing", "searchType": "video", "tags": ["night market"]},
                {"id": "v2", "title": "Ridge walk", "category": "videoListing", "layout": "videoListing", "searchType": "video", "tags": ["hiking"]},
                {"id": "v3", "title": "Dim sum trolleys", "category": "videoListing", "layout": "videoListing", "searchType": "keyword", "tags": ["dim sum"]},
                {"id": "s1", "title": "Weekend brunch", "layout": "videoSeries", "landingPage": "videoListing",
                 "landingPageApi": "/app/functionalslider?category=brunchSeries"},
                {"id": "101", "title": "Brunch by the harbour", "category": "brunchSeries", "signatureCodeDetail": "ul-channel-food"}]"""
        )
        Files.writeString(data.resolve("reactions.json"),
            """[{"id": "1", "name": "Clap"}, {"id": "2", "name": "Oh"}, {"id": "3", "name": "Punch"}, {"id": "4", "name": "Scared"}]""")
        server = BackendServer.start(data)
    }

    @After
    fun stopBackend() = server.close()

    /** MainActivity on the TV tab, reached as the bottom bar's TV button does. */
    private fun tvTab(): MainActivity {
        val main = tvTabTapped()
        waitUntil("the TV tab") { fragments(main.supportFragmentManager).any { it is VideoListingBaseFragment && it.isResumed } }
        return main
    }

    @Test
    fun aHotSearchOpensTheMatchingVideos() {
        val main = tvTab()
        // the TV destination's own action to its search page (no view of the tab's layout asks for it)
        Navigation.findNavController(main, R.id.content_fragment).navigate(R.id.action_TVMainFragment_to_TVSearchFragment)
        fun search() = fragments(main.supportFragmentManager).filterIsInstance<TVSearchFragment>().firstOrNull()?.view
        waitUntil("the hot video searches") { search()?.let { shows(it, "night market") && shows(it, "hiking") } == true }

        click(textViews(search()!!.findViewById(R.id.hot_word_flex_box)).first { it.text == "night market" })
        fun result() = fragments(main.supportFragmentManager).filterIsInstance<TVSearchResultFragment>().firstOrNull()?.view
        waitUntil("the matching videos") { result()?.let { shows(it, "Night market noodles") } == true }
        assertTrue(!shows(result()!!, "Ridge walk"))
        // listed, the page's spinner has gone from over them
        assertNull(shownView(result()!!, R.id.loadingHint))
    }

    @Test
    fun aTypedWordOpensItsVideos() {
        val main = tvTab()
        Navigation.findNavController(main, R.id.content_fragment).navigate(R.id.action_TVMainFragment_to_TVSearchFragment)
        fun search() = fragments(main.supportFragmentManager).filterIsInstance<TVSearchFragment>().firstOrNull()?.view
        waitUntil("the search page") { search() != null }
        // the member types a word into the search bar and presses the keyboard's search key
        val bar = search()!!.findViewById<EditText>(R.id.searchBarView)
        bar.setText("dim sum")
        bar.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        fun result() = fragments(main.supportFragmentManager).filterIsInstance<TVSearchResultFragment>().firstOrNull()?.view
        waitUntil("the word's video") { result()?.let { shows(it, "Dim sum trolleys") } == true }
        assertNull(shownView(result()!!, R.id.noSearchResult))
        assertTrue(!shows(result()!!, "Ridge walk"))
    }

    @Test
    @Config(qualifiers = "w360dp-h760dp-xhdpi")
    fun aHotSeriesOpensTheOlderReaderOnAShippedArticleAndItsComments() {
        val main = tvTab()
        Navigation.findNavController(main, R.id.content_fragment).navigate(R.id.action_TVMainFragment_to_TVSearchFragment)
        fun search() = fragments(main.supportFragmentManager).filterIsInstance<TVSearchFragment>().firstOrNull()?.view
        waitUntil("the hot series") { search()?.let { shows(it, "Weekend brunch") } == true }
        var row: View? = textViews(search()!!.findViewById(R.id.hotSeriesRecyclerView)).first { it.text == "Weekend brunch" }
        while (row != null && !row.hasOnClickListeners()) row = row.parent as? View
        click(row!!)

        var intent: Intent? = null
        waitUntil("the older reader") {
            intent = shadowOf(main).nextStartedActivity ?: intent
            intent?.component?.className == ChannelArticleActivity::class.java.name
        }
        val reader = Robolectric.buildActivity(ChannelArticleActivity::class.java, intent).setup().get()
        // the page is read once its comments are answered (the comment button under the link then goes, and the page shortens)
        waitUntil("the shipped article's headline and comments") {
            shows(reader, "Five brunch places by the harbour") && shownView(reader.window.decorView, R.id.first_comment_btn) == null
        }
        // a finger on the comment bar at the foot of the screen opens the writing box
        fingerTap(reader.findViewById(R.id.comment_text))
        waitUntil("the writing box") { reader.findViewById<View>(R.id.comment_write).isShown }

        // (the article has no comments yet: its comments link reads as an invitation to write the first;
        // it lies below the article's picture and text, so the reader scrolls down to it)
        val link = reader.getString(R.string.cmub_first_comment)
        dragUntil("the comments link on the screen", { shownView(reader.window.decorView, R.id.scrollView)!! }, 600f) {
            textOnScreen(reader.window.decorView, link) != null
        }
        tap(reader.window.decorView, link)
        var comments: Intent? = null
        waitUntil("the comment page") {
            comments = shadowOf(reader).nextStartedActivity ?: comments
            comments?.component?.className == ArticleAllCommentActivity::class.java.name
        }
        val page = Robolectric.buildActivity(ArticleAllCommentActivity::class.java, comments).setup().get()
        // the served reactions are on their "+1" labels, which show only for a tap's fade
        val reactions = listOf("Clap", "Oh", "Punch", "Scared")
        waitUntil("the four reactions") { reactions.all { "$it+1" in texts(page.window.decorView) } }
        assertTrue(reactions.none { shows(page, "$it+1") })
    }

    @Test
    fun theTvTabsSearchBarShowsTheHotVideoWords() {
        val main = tvTab()
        click(main.findViewById<View>(R.id.tvVideoListingBaseSearch))
        fun search() = fragments(main.supportFragmentManager).filterIsInstance<SearchMainFragment>().firstOrNull()?.view
        // the global search in its TV flow: its hot topic row holds the hot video words
        waitUntil("the hot video words") { search()?.let { shows(it, "night market") && shows(it, "hiking") } == true }
    }
}
