package com.dorvarix.android.up.ui.contentDetail.videoDetail

import android.os.Looper
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.dorvarix.android.up.R
import com.dorvarix.android.up.activity.AppStartActivity
import com.dorvarix.android.up.click
import com.dorvarix.android.up.addToJsonList
import com.dorvarix.android.up.dragUntil
import com.dorvarix.android.up.fingerTap
import com.dorvarix.android.up.homeFeed
import com.dorvarix.android.up.homeFeedRow
import com.dorvarix.android.up.fragments
import com.dorvarix.android.up.logIn
import com.dorvarix.android.up.onScreen
import com.dorvarix.android.up.players
import com.dorvarix.android.up.retrofitAsOnADevice
import com.dorvarix.android.up.shippedDataCopy
import com.dorvarix.android.up.shownView
import com.dorvarix.android.up.shows
import com.dorvarix.android.up.started
import com.dorvarix.android.up.tap
import com.dorvarix.android.up.tappable
import com.dorvarix.android.up.textOnScreen
import com.dorvarix.android.up.waitUntil
import com.dorvarix.android.up.wholeOnScreen
import com.dorvarix.android.up.ui.contentDetail.slider.ChannelArticleActivity
import com.dorvarix.android.up.ui.contentDetail.videoDetail.holder.ShortVideoItemVH
import com.dorvarix.android.up.ui.general.mainList.adapter.model.MCListingModel
import com.dorvarix.android.up.ui.main.MainActivity
import com.google.android.material.bottomsheet.BottomSheetBehavior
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
import java.nio.file.Path
import java.time.Duration

/**
 * Short videos of a series, from the start: the launcher hands over to MainActivity, whose home channel lists a
 * video of a series (the member drags the feed to its row); its row
 * opens ChannelArticleActivity on the short-video pager (ShortVideoFragment), whose series button ("合集：…") opens
 * the series' episode sheet (functionalslider, type series); another episode's tap opens the pager on that
 * episode. The video plays in its page cell's video layout, in an ExoPlayer whose media item is the video's URL; its
 * comment button opens its comments sheet, where the member (logged in) posts a comment.
 */
// A sandbox of its own (the @Config key): the app's process-wide singletons that other test classes leave
// behind (the menu, the login) made this job fail in the whole run; it starts as a fresh process. A phone's
// screen (as StartTest's): the page's list plays a cell only where at least 400 px of it show.
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h760dp-xhdpi", instrumentedPackages = ["retrofit2", "com.dorvarix.android.up.ui.contentDetail.videoDetail"])
class ShortVideoFragmentTest {
    private lateinit var server: BackendServer
    private lateinit var data: Path

    @Before
    fun startBackend() {
        retrofitAsOnADevice()
        data = shippedDataCopy("short-video-data")
        for ((id, title, code) in listOf(Triple(301, "Night market tour", "ul-channel-food"), Triple(302, "Harbour noodles", "uhk-video"))) {
            addToJsonList(data.resolve("articles.json"),
                """[{"id": $id, "standardDocumentId": "$id", "signatureCode": "$code", "signatureCodeDetail": "uhk-video",
                    "post_type": "video", "displayChannelValue": "Food TV", "headlines": {"items": [{"name": "$title"}]},
                    "ulifestyleVideoInformation": {"id": "$id", "title": "$title", "series_id": "s1", "series_name": "Eat out",
                        "url_m3u8": "https://video.example/$id.m3u8"}}]""")
        }
        Files.writeString(
            data.resolve("sliderItems.json"),
            """[{"id": "301", "title": "Night market tour", "type": "video", "signatureCodeDetail": "uhk-video", "series_id": "s1",
                 "series_name": "Eat out", "layout": "videoListing", "searchType": "shortVideo", "tags": ["s1"]},
                {"id": "302", "title": "Harbour noodles", "type": "video", "signatureCodeDetail": "uhk-video", "series_id": "s1",
                 "series_name": "Eat out", "layout": "videoListing", "searchType": "shortVideo", "tags": ["s1"]}]"""
        )
        server = BackendServer.start(data)
    }

    @After
    fun stopBackend() = server.close()

    @Test
    fun aSeriesVideoListsItsEpisodesAndPlaysAnother() {
        val start = Robolectric.buildActivity(AppStartActivity::class.java).setup().get()
        val main = Robolectric.buildActivity(MainActivity::class.java, started(start, MainActivity::class.java)).setup().get()
        logIn(main)
        // the member drags the home feed up until the video's row is on the screen
        dragUntil("the home channel lists the video", { homeFeed(main.window.decorView) }, 200f) { homeFeedRow(main, "Night market tour") != null }
        tap(homeFeedRow(main, "Night market tour"), "Night market tour")

        val page = Robolectric.buildActivity(ChannelArticleActivity::class.java, started(main, ChannelArticleActivity::class.java)).setup().get()
        waitUntil("the short-video page shows the series") { shows(page, "合集：Eat out") }
        val pager = fragments(page.supportFragmentManager).filterIsInstance<ShortVideoFragment>().single()
        // the video's detail (standardmodel) comes in, as from a near server, before time passes on the page: its cell
        // settles for half a second and its player starts 300 ms later, in the cell's video layout
        waitUntil("the video's detail") { pager.videoDetailVM.updateViewHolderFlow.value.videoDetailCallStatus == "Success" }
        waitUntil("the video plays in the page's video layout") {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            players(page.window.decorView, "https://video.example/301.m3u8")
                .any { player -> generateSequence(player.parent as? View) { it.parent as? View }.any { it.id == R.id.short_video_player } }
        }
        // the member opens the video's comments: with the keyboard down, the input lies whole on the screen at the
        // sheet's bottom, the comment list above it
        val root = page.window.decorView
        click(tappable(shownView(root, R.id.comment_btn)!!))
        waitUntil("the comments sheet") { pager.commentSheetBehavior?.state == BottomSheetBehavior.STATE_EXPANDED && shows(root, "Comments") }
        val input = page.findViewById<EditText>(R.id.chatRoomInput)
        assertTrue(input.isShown && wholeOnScreen(input) && onScreen(root, R.id.bottomEditLayout).bottom == onScreen(root, R.id.clComment).bottom
            && onScreen(root, R.id.srlVideoComment).bottom <= onScreen(root, R.id.chatRoomInput).top)
        // a tap brings up the keyboard (the host's part: the page hears it as KeyboardUtils tells it when the window's
        // visible frame shrinks) and with it the action row's Send; the typed comment is posted and listed
        click(input)
        pager.softKeyboardToggleListener.onToggleSoftKeyboard(true)
        input.setText("Looks tasty!")
        tap(root, "Send")
        waitUntil("the comment is listed") { textOnScreen(page.findViewById(R.id.srlVideoComment), "Looks tasty!") != null }
        // the keyboard goes down once it is sent, and the member closes the sheet
        pager.softKeyboardToggleListener.onToggleSoftKeyboard(false)
        click(page.findViewById(R.id.tvCommentClose))
        tap(page.window.decorView, "合集：Eat out")
        val sheet = page.findViewById<RecyclerView>(R.id.rvShortVideoPopup)
        // the sheet's episodes are picture cards, each tagged with its video
        fun card(id: String) = (0 until sheet.childCount).map { sheet.getChildAt(it).findViewById<View>(R.id.cardView) }
            .firstOrNull { (it?.tag as? MCListingModel)?.standardDocumentId == id }
        waitUntil("the series' episodes") { card("301") != null && card("302") != null }
        click(card("302")!!)
        val episode = Robolectric.buildActivity(ChannelArticleActivity::class.java, started(page, ChannelArticleActivity::class.java)).setup().get()
        // the pager opens with the tapped episode as its video
        waitUntil("the other episode plays") {
            fragments(episode.supportFragmentManager).filterIsInstance<ShortVideoFragment>()
                .any { it.videoDetailVM.currentMcListingModel.standardDocumentId == "302" } && shows(episode, "Harbour noodles")
        }
    }

    /**
     * The shipped "Watch a video" U Fun event (41): once the video plays, its countdown floats over the pager; when it
     * runs out, the member collects with a finger on the claim row, which the stand-in earns, and the got row follows.
     */
    @Test
    fun theUFunCountdownRunsOutAndAFingerCollects() {
        val start = Robolectric.buildActivity(AppStartActivity::class.java).setup().get()
        val main = Robolectric.buildActivity(MainActivity::class.java, started(start, MainActivity::class.java)).setup().get()
        logIn(main)
        dragUntil("the home channel lists the video", { homeFeed(main.window.decorView) }, 200f) { homeFeedRow(main, "Night market tour") != null }
        tap(homeFeedRow(main, "Night market tour"), "Night market tour")
        val root = Robolectric.buildActivity(ChannelArticleActivity::class.java, started(main, ChannelArticleActivity::class.java)).setup().get().window.decorView
        waitUntil("the U Fun countdown") { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); shownView(root, R.id.llSVUFunCountdown) != null }
        waitUntil("the claim row") { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500)); shows(root, "Collect") }
        fingerTap(root.findViewById(R.id.llSVUFunGet))
        waitUntil("the stand-in's earn") { server.received().any { it.endsWith("udollar/earn") } }
        waitUntil("the got row") { shows(root.findViewById(R.id.llSVUFunGot), "Collected") }
    }

    /**
     * Six more videos of the home channel after Night market tour, each with the picture that Night market tour lacks:
     * the member opens the first of them, swipes down the pager to the last and back up to Night market tour, whose
     * cell the list has used for other videos by then, and taps its bookmark button. No other video is bookmarked.
     */
    @Test
    fun theBookmarkOfAVideoWithoutAPictureBookmarksNoOtherVideo() {
        // the stand-in starts again with the six videos
        server.close()
        val picture = "https://images.example/videos/food.png"
        addToJsonList(data.resolve("articles.json"), (303..308).joinToString(",", "[", "]") { id ->
            """{"id": $id, "standardDocumentId": "$id", "signatureCode": "ul-channel-food", "signatureCodeDetail": "uhk-video",
                "post_type": "video", "displayChannalIcon": "ufood", "displayChannelValue": "Food TV",
                "standardMedia": {"mediaThumbnail": {"items": [{"mobileLarge": "$picture"}]}}, "headlines": {"items": [{"name": "Video $id"}]},
                "ulifestyleVideoInformation": {"id": "$id", "title": "Video $id", "url_m3u8": "https://video.example/$id.m3u8", "thumbnail_url": "$picture"}}"""
        })
        server = BackendServer.start(data)
        val start = Robolectric.buildActivity(AppStartActivity::class.java).setup().get()
        val main = Robolectric.buildActivity(MainActivity::class.java, started(start, MainActivity::class.java)).setup().get()
        logIn(main)
        dragUntil("the home channel lists the videos", { homeFeed(main.window.decorView) }, 200f) { homeFeedRow(main, "Video 303") != null }
        tap(homeFeedRow(main, "Video 303"), "Video 303")
        val page = Robolectric.buildActivity(ChannelArticleActivity::class.java, started(main, ChannelArticleActivity::class.java)).setup().get()
        val list = page.findViewById<RecyclerView>(R.id.shortVideoRV)
        fun cell(title: String) = (0 until list.childCount).map { list.getChildAt(it) }.firstOrNull { textOnScreen(it, title) != null && wholeOnScreen(it) }
        waitUntil("the first video") { cell("Video 303") != null }
        // down to the last video and back up to the first, staying on each until its cell shows the video's detail
        val titles = (304..308).map { "Video $it" } + (307 downTo 303).map { "Video $it" } + "Night market tour"
        for ((i, title) in titles.withIndex()) {
            dragUntil(title, { list }, if (i < 5) 1500f else -1500f) { cell(title) != null }
            waitUntil("its detail") { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); cell(title)?.let { (list.getChildViewHolder(it) as ShortVideoItemVH).model?.videoDetailCallStatus } == "Success" }
        }
        click(cell("Night market tour")!!.findViewById(R.id.bookmark_btn))
        val end = System.currentTimeMillis() + 2_000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertNull(server.lastFields("togglebookmark")["articleId"])
    }
}
