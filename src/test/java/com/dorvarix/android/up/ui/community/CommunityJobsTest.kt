package com.dorvarix.android.up.ui.community

import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.os.Looper
import android.view.View
import android.widget.CompoundButton
import android.widget.TextView
import androidx.core.graphics.ColorUtils.calculateContrast
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.dorvarix.android.up.R
import com.dorvarix.android.up.addToJsonList
import com.dorvarix.android.up.onScreen
import com.dorvarix.android.up.destination
import com.dorvarix.android.up.host
import com.dorvarix.android.up.logIn
import com.dorvarix.android.up.startMain
import com.dorvarix.android.up.click
import com.dorvarix.android.up.dragUntil
import com.dorvarix.android.up.fragments
import com.dorvarix.android.up.idle
import com.dorvarix.android.up.players
import com.dorvarix.android.up.shippedDataCopy
import com.dorvarix.android.up.shownFragment
import com.dorvarix.android.up.shownView
import com.dorvarix.android.up.shows
import com.dorvarix.android.up.tap
import com.dorvarix.android.up.tappable
import com.dorvarix.android.up.textViews
import com.dorvarix.android.up.views
import com.dorvarix.android.up.waitUntil
import com.dorvarix.android.up.ui.community.draftList.draft.DraftFragment
import com.dorvarix.android.up.ui.community.draftList.scheduled.ScheduledPostFragment
import com.dorvarix.android.up.ui.community.gallery.CmuGalleryFragment
import com.dorvarix.android.up.ui.community.listFilter.CmuListFilterBottomSheetFragment
import com.dorvarix.android.up.ui.community.mainLanding.detail.mostUpdate.CmuMostUpdateFragment
import com.dorvarix.android.up.ui.community.postDetail.CmuPostDetailFragment
import com.dorvarix.android.up.ui.community.postDetail.adapter.CmuCommentDetailAdapter
import com.dorvarix.android.up.ui.community.postDetail.`object`.CommentItem
import com.dorvarix.android.up.ui.community.postDetail.`object`.toPostDetailDataModel
import com.dorvarix.android.up.ui.community.postListingSlider.model.CmuTagItem
import com.dorvarix.android.up.ui.community.searchResult.CmuSearchResultViewPagerFragment
import com.dorvarix.android.up.ui.community.themeLanding.CmuThemeLandingFragment
import com.dorvarix.android.up.ui.general.model.CmuPostListDataModel
import com.dorvarix.android.up.ui.general.model.CmuPostMediaDataModel
import com.dorvarix.android.up.ui.general.view.CmuVoteDetailResultDialog
import com.dorvarix.android.up.ui.general.view.imageSwiper.view.ImageSwiperView
import com.dorvarix.android.up.ui.main.MainActivity
import com.dorvarix.android.up.ui.search.searchResultSlider.SearchResultSliderPM
import com.dorvarix.android.up.util.InternalDeepLink
import com.dorvarix.android.up.util.PreferencesUtils
import com.dorvarix.android.up.widget.refreshRecyclerView.RefreshRecyclerView
import com.dorvarix.android.up.textOnScreen
import java.nio.file.Path
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import standin.backend.BackendServer

/**
 * The community home, post, draft, upload-status, theme-grid, gallery, search and following-tab
 * jobs, each reached from MainActivity through the app's own internal deep links, with the backend
 * stand-in answering from a data folder: the shipped one plus, for the member's own posts, two
 * drafts and a video still being processed written by the test.
 */
@RunWith(RobolectricTestRunner::class)
class CommunityJobsTest {
    private var server: BackendServer? = null

    @After
    fun stopBackend() {
        server?.close()
    }

    /**
     * The shipped data folder, with two drafts, one pending video post and two scheduled posts (one
     * still to come, one whose time has come) of user cu1 added, and a published video post of cu2.
     */
    private fun dataFolder(): Path {
        val folder = shippedDataCopy("cmu-data")
        addToJsonList(folder.resolve("community/posts.json"), """[
            {"postId": "9101", "userId": "cu1", "title": "Half-written dim sum notes", "content": "to finish",
             "postDate": "2024-05-01 10:00:00", "postStatus": "draft", "mainTags": ["theme-food"], "media": []},
            {"postId": "9106", "userId": "cu1", "title": "Ferry pier notes", "content": "to finish",
             "postDate": "2024-05-03 10:00:00", "postStatus": "draft", "mainTags": ["theme-travel"], "media": []},
            {"postId": "9102", "userId": "cu1", "title": "Tram ride video", "content": "processing",
             "postDate": "2024-05-02 10:00:00", "postStatus": "videoPending", "mainTags": ["theme-travel"],
             "media": [{"mediaId": "m9102", "mediaType": "video", "src": "/v/9102.mp4", "width": 720, "height": 1280}]},
            {"postId": "9105", "userId": "cu2", "title": "Tram ride at dusk", "content": "Upper deck, front seat.",
             "postDate": "2026-01-06 18:00:00", "mainTags": ["theme-travel"],
             "media": [{"mediaId": "m9105", "mediaType": "video", "src": "https://video.example/9105.mp4", "width": 720, "height": 1280}]},
            {"postId": "9103", "userId": "cu1", "title": "Harbour fireworks night", "content": "for new year",
             "postDate": "2099-01-01 00:00:00", "postStatus": "scheduled", "mainTags": ["theme-travel"], "media": []},
            {"postId": "9104", "userId": "cu1", "title": "Spring rolls at noon", "content": "its time has come",
             "postDate": "2025-03-01 12:00:00", "postStatus": "scheduled", "mainTags": ["theme-food"], "media": []}
            ]""")
        return folder
    }

    private fun start(loginAs: String? = null): MainActivity {
        server = BackendServer.start(dataFolder())
        return startMain(loginAs)
    }

    /** The list (refreshRV) of the shown [F]. */
    private inline fun <reified F : Fragment> list(main: MainActivity): RecyclerView? =
        fragments(main.supportFragmentManager).lastOrNull { it is F && it.isResumed }?.view
            ?.findViewById<RefreshRecyclerView>(R.id.refreshRV)?.recyclerView


    @Test
    @Config(qualifiers = "w360dp-h760dp-xhdpi")
    fun theCommunityHomeOpensWithItsThreePagesAndTheLatestPosts() {
        // (the bottom bar's community tab reaching this destination is StartTest's path)
        // cu1 follows the author cu2 (and two themes)
        val main = start(loginAs = "cu1")
        InternalDeepLink(host(main).navController).goCmuMainLandingFragment(1)
        waitUntil("community home") { destination(main) == "cmuMainLandingFragment" && main.findViewById<TabLayout>(R.id.tlMainLanding) != null }
        val tabs = main.findViewById<TabLayout>(R.id.tlMainLanding)
        assertEquals(listOf("帖文", "探索", "關注中"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })
        // the first page shows a post on its first screen, below its row of topic tiles
        waitUntil("a post on the first screen") { listOf("Tram ride at dusk", "Brunch by the harbour", "Late-night noodles",
            "Dragon's Back at sunrise", "Wet market morning").any { textOnScreen(main.window.decorView, it) != null } }
        // no spinner stays over its pages once they show
        assertNull(shownView(main.window.decorView, R.id.cmuMainLandingProgressBar))
        // the Create post card at the foot is a finger's size (48dp) and lies over none of the pages' lists
        val create = onScreen(main.window.decorView, R.id.cmuPostCreateFabBtn)
        assertTrue("${create.height()} px", create.height() >= 48 * main.resources.displayMetrics.density)
        assertFalse(Rect.intersects(onScreen(main.window.decorView, R.id.vp2MainLanding), create))
        // the theme feed's tabs are a theme page's only: no other row shows them
        assertNull(shownView(main.window.decorView, R.id.tvTabLeft))
        // its topic tiles lie side by side on that screen: the next tile's picture beside the first
        val tile = tappable(shownView(main.window.decorView, R.id.cmuSquOutImg)!!).parent as View
        val row = tile.parent as RecyclerView
        tappable(row.getChildAt(row.indexOfChild(tile) + 1).findViewById(R.id.cmuSquOutImg))
        // a tap on the Travel tile opens that topic's theme page, with the topic's own description
        tap(row, "Travel")
        waitUntil("the Travel theme page") { destination(main) == "cmuThemeLandingFragment" && shownFragment(main, CmuThemeLandingFragment::class.java) }
        waitUntil("the topic's description") { shows(main, "Go out") }
        main.onBackPressedDispatcher.onBackPressed()
        waitUntil("community home again") { destination(main) == "cmuMainLandingFragment" && shownView(main.window.decorView, R.id.tlMainLanding) != null }
        // the latest posts of the data folder reach the first page
        // (the member scrolls down the feed to them: once its cells are placed, later posts sit below the test screen)
        val feed = { list<CmuMostUpdateFragment>(main) }
        dragUntil("a latest post", feed, 150f, backAtEnd = true) { listOf("Brunch by the harbour", "Late-night noodles", "Wet market morning").any { shows(main, it) } }
        // the newest, a video post, opens from the feed: its page shows the video in a player made with the post's video
        dragUntil("the video post on the screen", feed, 150f, backAtEnd = true) { textOnScreen(main.window.decorView, "Tram ride at dusk") != null }
        tap(main.window.decorView, "Tram ride at dusk")
        waitUntil("its detail") { destination(main) == "cmuPostDetailFragment" && shownFragment(main, CmuPostDetailFragment::class.java) }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // (the member scrolls the post's page to its video)
        dragUntil("its player", { list<CmuPostDetailFragment>(main) }, 150f, backAtEnd = true) {
            players(fragments(main.supportFragmentManager).last { it is CmuPostDetailFragment }.view, "https://video.example/9105.mp4").isNotEmpty()
        }
        // the player has a real height at the top, and the post's text lies on the screen below it
        val page = fragments(main.supportFragmentManager).last { it is CmuPostDetailFragment }.view
        val player = players(page, "https://video.example/9105.mp4").first()
        assertTrue("the player is ${player.height} px high", player.height > 300)
        // its play/pause icon has a size and lies on the player (not on the hidden thumbnail's top edge)
        val box = generateSequence(player.parent as View) { it.parent as? View }.first { it.id == R.id.short_video_player }
        val icon = (box.parent as View).findViewById<View>(R.id.shortVideoPlayerStatusImageView)
        assertTrue(icon.height > 0 && Rect().let { box.getGlobalVisibleRect(it) && IntArray(2).also(icon::getLocationOnScreen).let { (x, y) -> it.contains(Rect(x, y, x + icon.width, y + icon.height)) } })
        fun text() = textViews(page).firstOrNull { it.isShown && it.text.contains("Upper deck, front seat.") }
        dragUntil("the post's text on the screen", { list<CmuPostDetailFragment>(main) }, 150f, backAtEnd = true) { text()?.getGlobalVisibleRect(Rect()) == true }
        val text = text()!!
        fun top(view: View) = IntArray(2).also { view.getLocationOnScreen(it) }[1]
        assertTrue("the post's text lies below the player", top(text) >= top(player) + player.height)
        // back on the community home, the Following tab lists the followed author's posts on the screen
        main.onBackPressedDispatcher.onBackPressed()
        waitUntil("community home again") { shownView(main.window.decorView, R.id.tlMainLanding) != null }
        click((shownView(main.window.decorView, R.id.tlMainLanding) as TabLayout).getTabAt(2)!!.view)
        val following = { (shownView(main.window.decorView, R.id.refreshRvCmuFollow) as? RefreshRecyclerView)?.recyclerView }
        for (title in listOf("Tram ride at dusk", "Wet market morning")) dragUntil(title, following, 150f, backAtEnd = true) {
            textViews(following()).any { it.isShown && it.text.toString() == title && it.getGlobalVisibleRect(Rect()) }
        }
    }

    // the member picks the large preview in the feed's display settings: the feed's posts show one a row, across the list
    @Test
    @Config(qualifiers = "w360dp-h760dp-xhdpi")
    fun theLargePreviewShowsTheFeedsPostsOneARow() {
        val main = start()
        InternalDeepLink(host(main).navController).goCmuMainLandingFragment()
        waitUntil("the feed's display settings") { shownView(main.window.decorView, R.id.listFilter) != null }
        click(shownView(main.window.decorView, R.id.listFilter)!!)
        waitUntil("the display settings") { shownFragment(main, CmuListFilterBottomSheetFragment::class.java) }
        val sheet = fragments(main.supportFragmentManager).first { it is CmuListFilterBottomSheetFragment }.requireView()
        dragUntil("the large preview on the screen", { sheet.findViewById(R.id.rvListFilter) }, 300f) { textOnScreen(sheet, "大圖預覽") != null }
        tap(sheet, "大圖預覽")
        val feed = { list<CmuMostUpdateFragment>(main)!! }
        waitUntil("the posts one a row, across the list") { feed().let { list -> shows(list, "Brunch by the harbour") &&
            (0 until list.childCount).all { list.getChildAt(it).width > list.width / 2 } } }
    }

    // the member turns the phone on the community home opened on its latest posts: the feed keeps that order
    @Test
    @Config(qualifiers = "w360dp-h760dp-xhdpi")
    fun theCommunityHomeKeepsTheLatestOrderWhenTheScreenIsRebuilt() {
        server = BackendServer.start(dataFolder())
        val screen = Robolectric.buildActivity(MainActivity::class.java).setup()
        idle()
        InternalDeepLink(host(screen.get()).navController).goCmuMainLandingFragment(1)
        fun latest() = shownView(screen.get().window.decorView, R.id.tvRight)?.isSelected == true
        waitUntil("the latest order picked") { latest() }
        screen.recreate()
        waitUntil("the latest order still picked") { latest() }
    }

    @Test
    fun twoCommentsWithoutRepliesAreTwoRowsOfTheCommentList() {
        val first = CommentItem(commentId = "c1", content = "Lovely view")
        val second = CommentItem(commentId = "c2", content = "Went there too")
        assertFalse(CmuCommentDetailAdapter.POST_COMPARATOR.areItemsTheSame(first, second))
    }

    @Test
    @Config(qualifiers = "w360dp-h760dp-xhdpi")
    fun aPostOpensWithItsTitleAuthorAndCommentsAndCountsTheMembersLike() {
        val main = start()
        logIn(main)
        fun open() {
            InternalDeepLink(host(main).navController).goCmuPostDetailFragment("5003", "theme-travel", false)
            waitUntil("post detail") { destination(main) == "cmuPostDetailFragment" && shownFragment(main, CmuPostDetailFragment::class.java) }
        }
        fun count() = shownView(main.window.decorView, R.id.tvCMUCommentHeartCount) as? TextView
        // the heart in the comment bar: a tap sends the like (or its removal) to the backend; the member goes back
        // and opens the post again, which shows the backend's count
        fun tapHeartAndOpenAgain() {
            val sent = server!!.received().size
            click(shownView(main.window.decorView, R.id.tvCMUCommentHeart)!!)
            waitUntil("the reaction sent") { server!!.received().drop(sent).any { it.contains("graphql") } }
            main.onBackPressedDispatcher.onBackPressed()
            idle()
            open()
        }
        open()
        // (the member scrolls down the post's page, its rows between the header and the comment bar)
        val page = { list<CmuPostDetailFragment>(main) }
        dragUntil("the post's title", page, 150f, backAtEnd = true) { shows(main, "Dragon's Back at sunrise") }
        dragUntil("the post's author", page, 150f, backAtEnd = true) { shows(main, "harbourwalker") }
        // no comment begun: the comment bar shows neither the reply's Cancel nor Submit
        assertNull(shownView(main.window.decorView, R.id.tvCMUCommentFooterReplyCancel))
        assertNull(shownView(main.window.decorView, R.id.submit))
        waitUntil("no likes yet") { count()?.text == "0" }
        tapHeartAndOpenAgain()
        waitUntil("the member's like counted") { count()?.text == "1" }
        tapHeartAndOpenAgain()
        waitUntil("the like taken back") { count()?.text == "0" }
    }

    @Test
    @Config(qualifiers = "w360dp-h760dp-xhdpi")
    fun theDraftListShowsTheMembersDraftAndThePostsStillScheduled() {
        // two older drafts besides: four make the list longer than the screen
        server = BackendServer.start(dataFolder().also { addToJsonList(it.resolve("community/posts.json"), """[
            {"postId": "9107", "userId": "cu1", "title": "Egg tart queue notes", "content": "to finish",
             "postDate": "2024-04-20 10:00:00", "postStatus": "draft", "mainTags": ["theme-food"], "media": []},
            {"postId": "9108", "userId": "cu1", "title": "Night market list", "content": "to finish",
             "postDate": "2024-04-10 10:00:00", "postStatus": "draft", "mainTags": ["theme-food"], "media": []}]""") })
        val main = startMain("cu1")
        InternalDeepLink(host(main).navController).goCmuDraftListFragment(0)
        waitUntil("draft list") { destination(main) == "draftListFragment" }
        waitUntil("the draft") { shows(main, "Half-written dim sum notes") }
        // the member's two newest drafts, each with its picture, lie on one screen
        waitUntil("two drafts on the screen") { listOf("Half-written dim sum notes", "Ferry pier notes").all { textOnScreen(main.window.decorView, it) != null } }
        tappable(shownView(main.window.decorView, R.id.img_draft_item)!!)
        // the member draws the list up to its end: its last draft lies above the delete bar, not under it
        val drafts = fragments(main.supportFragmentManager).first { it is DraftFragment }.requireView().findViewById<RecyclerView>(R.id.rvRefreshRV)
        dragUntil("the list's end", { drafts }, 300f) { !drafts.canScrollVertically(1) }
        val last = textOnScreen(main.window.decorView, "Night market list")!!
        val row = generateSequence(last as View) { it.parent as? View }.first { it.parent == drafts }
        val rowEnd = IntArray(2).also { row.getLocationInWindow(it) }[1] + row.height
        val barTop = IntArray(2).also { shownView(main.window.decorView, R.id.cb_select_all)!!.getLocationInWindow(it) }[1]
        assertTrue("the last draft ends at y=$rowEnd, the delete bar starts at y=$barTop", rowEnd <= barTop)
        InternalDeepLink(host(main).navController).goCmuDraftListFragment(1)
        waitUntil("the post still to come") { shows(main, "Harbour fireworks night") }
        // a scheduled post whose time has come is live, no longer scheduled
        assertFalse(shows(main, "Spring rolls at noon"))
    }

    @Test
    fun theUploadStatusPageListsTheVideoStillProcessingWithItsStatus() {
        val main = start(loginAs = "cu1")
        InternalDeepLink(host(main).navController).goCmuVideoUploadStatusFragment()
        waitUntil("upload status") { destination(main) == "cmuVideoUploadStatusFragment" }
        waitUntil("the pending video post") { shows(main, "Tram ride video") || shows(main, "processing") }
        waitUntil("its pending status") { shows(main, main.getString(R.string.community_video_upload_status)) }
    }

    // a phone's screen: the gallery plays a video only where at least 400 px of its cell show
    @Test
    @Config(qualifiers = "w360dp-h760dp-xhdpi")
    fun aThemesPostGridAndAPostsGalleryOpen() {
        val main = start()
        // the theme's post grid, as its theme page's sub-theme tile opens it: its posts show, and a tap opens one
        InternalDeepLink(host(main).navController).goCmuPostListingSliderFragment(
            CmuTagItem(mainTagId = "theme-food", mainTagName = "Food", displayName = "Food"), "", "ThemeLand_In", false, "")
        waitUntil("post grid") { destination(main) == "cmuPostListingSliderFragment" }
        waitUntil("a food post") { textOnScreen(main.window.decorView, "Brunch by the harbour") != null }
        // the grid's first screen shows its posts with no empty, no-result or no-permission panel above them
        listOf(R.id.clNoPermission, R.id.tvCmuPostListingEmpty, R.id.cmuPostListingNoResult, R.id.cmuPostListingLocationNoResult,
            R.id.cmuGenNoBookmark, R.id.cmu_sub_theme_empty_view).forEach { assertNull(shownView(main.window.decorView, it)) }
        tap(main.window.decorView, "Brunch by the harbour")
        waitUntil("the post") { shownFragment(main, CmuPostDetailFragment::class.java) }

        val post = CmuPostListDataModel(postId = "5001", uId = "cu1", uName = "harbourwalker", pTitle = "Brunch by the harbour",
            pMainTag = "Food", pMainTagId = "theme-food",
            pMediaList = listOf(CmuPostMediaDataModel().apply { mediaType = "image"; src = "/images/5001.jpg"; width = 800; height = 600 }))
        InternalDeepLink(host(main).navController).goCmuGalleryFragment(0, post.toPostDetailDataModel(), false, "CmuListing", main)
        waitUntil("gallery") { shownFragment(main, CmuGalleryFragment::class.java) }
        // the post's picture page fills the screen, and the poster's header lies below the toolbar, not over it
        val gallery = fragments(main.supportFragmentManager).last { it is CmuGalleryFragment }.requireView()
        waitUntil("the picture's page") { gallery.findViewById<RecyclerView>(R.id.rv).getChildAt(0)?.height == gallery.height }
        assertFalse(Rect.intersects(onScreen(gallery, R.id.toolbar), onScreen(gallery, R.id.hvCMUPGalleryLayout)))
        // the header's theme row lies in the header, not pushed down onto the picture's count
        val theme = onScreen(gallery, R.id.tvPostDetailGroupName)
        assertTrue(onScreen(gallery, R.id.hvCMUPGalleryLayout).contains(theme))
        assertFalse(Rect.intersects(theme, onScreen(gallery, R.id.imageCount)))
        // the header's words (author, theme, share), the picture's count and its caption read on the gallery's opaque background
        val background = (gallery.background as ColorDrawable).color
        assertTrue(listOf(R.id.tvPostDetailUserName, R.id.tvPostDetailGroupName, R.id.galleryShare, R.id.imageCount, R.id.imageCaption)
            .all { calculateContrast(gallery.findViewById<TextView>(it).currentTextColor, background) >= 4.5 })
        // the member closes the gallery with its close button
        click(tappable(gallery.findViewById(R.id.cmuHeaderClose)))
        waitUntil("the gallery closed") { !shownFragment(main, CmuGalleryFragment::class.java) }

        // a video post's gallery, as its page's video opens it: the video plays in the gallery's page
        val video = CmuPostListDataModel(postId = "9105", uId = "cu2", pTitle = "Tram ride at dusk", pMainTag = "Travel", pMainTagId = "theme-travel",
            pMediaList = listOf(CmuPostMediaDataModel().apply { mediaType = "video"; src = "https://video.example/9105.mp4"; width = 720; height = 1280 }))
        InternalDeepLink(host(main).navController).goCmuGalleryFragment(0, video.toPostDetailDataModel(), false, "CmuPostDetail", main)
        waitUntil("the video plays in the gallery's page") {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            players(main.window.decorView, "https://video.example/9105.mp4")
                .any { player -> generateSequence(player.parent as? View) { it.parent as? View }.any { it.id == R.id.short_video_player } }
        }
    }

    @Test
    fun aCommunityKeywordSearchShowsItsResultPages() {
        val main = start()
        InternalDeepLink(host(main).navController).goSearchResultSliderFragment(
            SearchResultSliderPM(keyword = "brunch", pageType = "cmu", tabType = "keyword", tagClickType = "search"))
        waitUntil("search result") { shownFragment(main, CmuSearchResultViewPagerFragment::class.java) }
        waitUntil("a matching post") { shows(main, "Brunch by the harbour") }
    }

    @Test
    fun deletingOneOfTwoDraftsKeepsTheOtherListedWithoutTheEmptyNote() {
        val main = start(loginAs = "cu1")
        InternalDeepLink(host(main).navController).goCmuDraftListFragment(0)
        waitUntil("both drafts") { shows(main, "Half-written dim sum notes") && shows(main, "Ferry pier notes") }
        val row = generateSequence(textOnScreen(main.window.decorView, "Ferry pier notes") as View) { it.parent as? View }
            .first { it.findViewById<View>(R.id.cb_draft_item) != null }
        click(row.findViewById(R.id.cb_draft_item))
        click(shownView(main.window.decorView, R.id.delete_btn)!!)
        waitUntil("the confirmation") { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.llTopBtn)?.isShown == true }
        click(ShadowDialog.getLatestDialog().findViewById(R.id.llTopBtn))
        waitUntil("the deleted draft gone") { !shows(main, "Ferry pier notes") }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        // the other draft is still listed, and the "no drafts" note does not show over it
        assertTrue(shows(main, "Half-written dim sum notes"))
        assertNull(shownView(main.window.decorView, R.id.txv_draft_empty_title))
    }

    @Test
    @Config(qualifiers = "w360dp-h760dp-xhdpi")
    fun aDraftTickedAfterUntickingAllStaysTickedWhenScrolledBackTo() {
        // eight older drafts besides, so the newest leaves the screen when the member scrolls to the end
        server = BackendServer.start(dataFolder().also { addToJsonList(it.resolve("community/posts.json"), (1..8).joinToString(",", "[", "]") { i ->
            """{"postId": "${9200 + i}", "userId": "cu1", "title": "Older draft $i", "content": "to finish",
            "postDate": "2024-04-${10 + i} 10:00:00", "postStatus": "draft", "mainTags": ["theme-food"], "media": []}""" }) })
        val main = startMain("cu1")
        InternalDeepLink(host(main).navController).goCmuDraftListFragment(0)
        waitUntil("the newest draft on the screen") { textOnScreen(main.window.decorView, "Ferry pier notes") != null }
        val page = fragments(main.supportFragmentManager).first { it is DraftFragment }.requireView()
        fun box() = generateSequence(textOnScreen(page, "Ferry pier notes") as View) { it.parent as? View }
            .first { it.findViewById<View>(R.id.cb_draft_item) != null }.findViewById<CompoundButton>(R.id.cb_draft_item)
        // the member ticks all and unticks all, then ticks the newest draft alone
        click(page.findViewById(R.id.cb_select_all))
        click(page.findViewById(R.id.cb_select_all))
        click(box())
        // scrolls to the end of the list and back to the top: the draft is still ticked
        val drafts = page.findViewById<RecyclerView>(R.id.rvRefreshRV)
        dragUntil("the list's end", { drafts }, 300f) { !drafts.canScrollVertically(1) }
        dragUntil("the newest draft back", { drafts }, -300f) { textOnScreen(page, "Ferry pier notes") != null && !drafts.canScrollVertically(-1) }
        assertTrue(box().isChecked)
    }

    @Test
    @Config(qualifiers = "w360dp-h760dp-xhdpi")
    fun aScheduledPostUntickedAfterSelectAllIsNotDeleted() {
        server = BackendServer.start(dataFolder().also { addToJsonList(it.resolve("community/posts.json"), """[
            {"postId": "9109", "userId": "cu1", "title": "Lantern fair evening", "content": "later",
             "postDate": "2099-02-01 00:00:00", "postStatus": "scheduled", "mainTags": ["theme-travel"], "media": []}]""") })
        val main = startMain("cu1")
        InternalDeepLink(host(main).navController).goCmuDraftListFragment(1)
        waitUntil("both scheduled posts") { shows(main, "Harbour fireworks night") && shows(main, "Lantern fair evening") }
        val page = fragments(main.supportFragmentManager).first { it is ScheduledPostFragment }.requireView()
        fun box() = generateSequence(textOnScreen(page, "Harbour fireworks night") as View) { it.parent as? View }
            .first { it.findViewById<View>(R.id.cb_scheduled_post) != null }.findViewById<View>(R.id.cb_scheduled_post)
        // the member ticks the post, then all, then unticks the post again: only the other one is to go
        click(box())
        click(page.findViewById(R.id.cb_select_all))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        click(box())
        click(page.findViewById(R.id.delete_btn))
        waitUntil("the confirmation") { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.llTopBtn)?.isShown == true }
        click(ShadowDialog.getLatestDialog().findViewById(R.id.llTopBtn))
        waitUntil("the other post gone") { !shows(page, "Lantern fair evening") }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        assertTrue(shows(page, "Harbour fireworks night"))
    }

    // the Following tab of a member who has logged out no longer shows the posts of the authors she followed
    @Test
    @Config(qualifiers = "w360dp-h760dp-xhdpi")
    fun theFollowingTabDropsTheFollowedPostsOnceTheMemberHasLoggedOut() {
        val main = start(loginAs = "cu1")
        InternalDeepLink(host(main).navController).goCmuMainLandingFragment(1)
        waitUntil("community home") { shownView(main.window.decorView, R.id.tlMainLanding) != null }
        val tabs = { shownView(main.window.decorView, R.id.tlMainLanding) as TabLayout }
        click(tabs().getTabAt(2)!!.view)
        val following = { (shownView(main.window.decorView, R.id.refreshRvCmuFollow) as? RefreshRecyclerView)?.recyclerView }
        fun followedPost() = textViews(following()).any { it.isShown && it.text.toString() == "Tram ride at dusk" }
        dragUntil("the followed author's post", following, 150f, backAtEnd = true) { followedPost() }
        // (she goes to the next tab, logs out, and comes back)
        click(tabs().getTabAt(1)!!.view)
        idle()
        PreferencesUtils.getInstance(main).removeLogin()
        click(tabs().getTabAt(2)!!.view)
        waitUntil("the empty Following page") { shownView(main.window.decorView, R.id.tvEmptyFollowMore) != null }
        var seen = false
        dragUntil("the list's end", following, 300f) { seen = seen || followedPost(); !following()!!.canScrollVertically(1) }
        assertFalse(seen || followedPost())
    }

    @Test
    @Config(qualifiers = "w360dp-h760dp-xhdpi")
    fun aPostOpenedWithItsThemeShowsTheThemesOtherPostsBelowIt() {
        val main = start()
        InternalDeepLink(host(main).navController).goCmuPostDetailFragment("5003", "theme-travel", false)
        waitUntil("post detail") { destination(main) == "cmuPostDetailFragment" && shownFragment(main, CmuPostDetailFragment::class.java) }
        // (the member scrolls down the post's page to its related posts: another Travel post is among them)
        dragUntil("a related Travel post", { list<CmuPostDetailFragment>(main) }, 150f, backAtEnd = true) { shows(main, "Tram ride at dusk") }
    }

    // a member turns the phone with a voting post's full ranking open: the post comes back, the ranking closed
    @Test
    @Config(qualifiers = "w360dp-h760dp-xhdpi")
    fun aVotingPostComesBackWithoutItsFullRankingWhenTheScreenIsRebuilt() {
        server = BackendServer.start(dataFolder().also {
            addToJsonList(it.resolve("community/tags.json"), """[{"id": "theme-vote", "type": "theme", "name": "Best views",
                "latestCampaign": {"id": "camp-1", "name": "Best views", "type": "voting", "isEnd": false, "hasResult": true,
                "lastRankingDate": "2026-01-05"}}]""")
            addToJsonList(it.resolve("community/posts.json"), """[{"postId": "9107", "userId": "cu2", "title": "Two harbour views",
                "content": "Vote for one.", "postDate": "2026-01-05 09:00:00", "mainTags": ["theme-vote"], "media": [
                {"mediaId": "m9107a", "mediaType": "image", "src": "https://images.example/community/travel.png", "width": 600, "height": 600},
                {"mediaId": "m9107b", "mediaType": "image", "src": "https://images.example/community/food.png", "width": 600, "height": 600}]}]""")
        })
        val screen = Robolectric.buildActivity(MainActivity::class.java).setup()
        idle()
        InternalDeepLink(host(screen.get()).navController).goCmuPostDetailFragment("9107", "theme-vote", false)
        waitUntil("post detail") { shownFragment(screen.get(), CmuPostDetailFragment::class.java) }
        // the member swipes the post's pictures to the last page, the vote's ranking, and taps its full ranking
        fun pager() = views(screen.get().window.decorView).filterIsInstance<ImageSwiperView>().firstOrNull { it.isShown }?.getViewPager2()
        waitUntil("the pictures and the ranking") { (pager()?.adapter?.itemCount ?: 0) == 3 }
        pager()!!.currentItem = 2
        waitUntil("the ranking's button") { shownView(screen.get().window.decorView, R.id.btn_vote_result) != null }
        click(shownView(screen.get().window.decorView, R.id.btn_vote_result)!!)
        waitUntil("the full ranking") { fragments(screen.get().supportFragmentManager).any { it is CmuVoteDetailResultDialog } }
        screen.recreate()
        waitUntil("the post again, the ranking closed") { shownFragment(screen.get(), CmuPostDetailFragment::class.java) &&
            fragments(screen.get().supportFragmentManager).none { it is CmuVoteDetailResultDialog } }
    }

    @Test
    fun aRefreshOfTheUploadStatusListReloadsThePageTheMemberIsOn() {
        val main = start(loginAs = "cu1")
        InternalDeepLink(host(main).navController).goCmuVideoUploadStatusFragment()
        waitUntil("upload status") { destination(main) == "cmuVideoUploadStatusFragment" }
        fun page() = fragments(main.supportFragmentManager)
            .filterIsInstance<com.dorvarix.android.up.ui.community.videoUploadStatus.CmuVideoUploadStatusFragment>().firstOrNull()
        waitUntil("its list") { page() != null }
        val vm = page()!!.vm
        fun page(p: Int) = androidx.paging.PagingSource.LoadResult.Page(
            List(10) { com.dorvarix.android.up.ui.general.model.GenAdapterModel(0) }, if (p == 0) null else p - 1, p + 1)
        // three pages of ten loaded, the member at row 25: a refresh loads page 2, the page holding that row
        val state = androidx.paging.PagingState(listOf(page(0), page(1), page(2)), 25, androidx.paging.PagingConfig(1, 5), 0)
        assertEquals(2, com.dorvarix.android.up.ui.community.videoUploadStatus.adapter.CmuVideoUploadStatusPagingSource(vm).getRefreshKey(state))
    }
}
