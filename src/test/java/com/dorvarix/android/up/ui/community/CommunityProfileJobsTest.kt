package com.dorvarix.android.up.ui.community

import android.graphics.Rect
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayout
import com.dorvarix.android.up.R
import com.dorvarix.android.up.addToJsonList
import com.dorvarix.android.up.click
import com.dorvarix.android.up.onScreen
import com.dorvarix.android.up.host
import com.dorvarix.android.up.profileSettled
import com.dorvarix.android.up.startMain
import com.dorvarix.android.up.destination
import com.dorvarix.android.up.drag
import com.dorvarix.android.up.dragUntil
import com.dorvarix.android.up.fingerTap
import com.dorvarix.android.up.fragments
import com.dorvarix.android.up.shippedDataCopy
import com.dorvarix.android.up.shownFragment
import com.dorvarix.android.up.shownView
import com.dorvarix.android.up.started
import com.dorvarix.android.up.tappable
import com.dorvarix.android.up.shows
import com.dorvarix.android.up.tagArticles
import com.dorvarix.android.up.tap
import com.dorvarix.android.up.textViews
import com.dorvarix.android.up.waitUntil
import com.dorvarix.android.up.wholeOnScreen
import com.dorvarix.android.up.textOnScreen
import com.dorvarix.android.up.ui.community.badgeList.BadgeListFragment
import com.dorvarix.android.up.ui.community.badgeList.ReceiveBadgeListFragment
import com.dorvarix.android.up.ui.community.hashTag.detail.HashTagDetailFragment
import com.dorvarix.android.up.ui.community.postCreateV2.CmuPostCreateFragmentV2
import com.dorvarix.android.up.ui.community.postDetail.CmuPostDetailFragment
import com.dorvarix.android.up.ui.community.postListingSlider.CmuPostListingSliderFragment
import com.dorvarix.android.up.ui.community.profileLanding.CmuProfileLandingFragment
import com.dorvarix.android.up.ui.community.profileLandingViewPagerV2.CmuProfileLandingViewPagerV2Fragment
import com.dorvarix.android.up.ui.community.profileListingSlider.CmuProfileSliderFragment
import com.dorvarix.android.up.ui.community.socialLinks.SocialLinksBottomSheetFragment
import com.dorvarix.android.up.ui.community.socialLinks.SocialLinksFragment
import com.dorvarix.android.up.ui.community.themeLanding.CmuThemeLandingFragment
import com.dorvarix.android.up.ui.community.webview.CmuWebViewDataModel
import com.dorvarix.android.up.ui.community.webview.CmuWebViewFragment
import com.dorvarix.android.up.ui.contentDetail.slider.ChannelArticleActivity
import com.dorvarix.android.up.ui.general.cmuActionMenuBSD.CmuActionMenuBSDFragment
import com.dorvarix.android.up.ui.general.mainList.GenMainListFragment
import com.dorvarix.android.up.ui.main.MainActivity
import com.dorvarix.android.up.ui.community.badgeList.v2.CmuLevelUpgradeViewPagerFragment
import com.dorvarix.android.up.util.ToPageUtil
import com.dorvarix.android.up.util.InternalDeepLink
import com.dorvarix.android.up.widget.refreshRecyclerView.RefreshRecyclerView
import java.nio.file.Files
import java.nio.file.Path
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.Shadows.shadowOf
import standin.backend.BackendServer

/**
 * The community profile, merchant, social-link, follow-list, theme, hashtag, badge, level and
 * web-page jobs, each opened from MainActivity through the app's own internal deep links, with the
 * backend stand-in answering from the shipped data folder plus a merchant user (cu3) and its
 * merchant entry written by the test.
 */
@RunWith(RobolectricTestRunner::class)
class CommunityProfileJobsTest {
    private var server: BackendServer? = null

    @After
    fun stopBackend() {
        server?.close()
    }

    private fun dataFolder(): Path {
        val folder = shippedDataCopy("cmu-profile-data")
        addToJsonList(folder.resolve("community/users.json"), """[
            {"id": "cu3", "name": "Harbour Deli", "imagePath": "https://images.example/community/food.png",
             "communityDescription": "Sandwiches by the pier.", "merchantId": "m-301", "point": 10,
             "followedTags": [], "followedUsers": []}
            ]""")
        // theme Food's sub-themes: names wider than a tab's least width (48dp)
        val tags = folder.resolve("community/tags.json")
        Files.write(tags, String(Files.readAllBytes(tags)).replace(""""name": "Cafes", "status": "active"}""",
            """"name": "Seaside cafes", "status": "active"}, {"subtagId": "sub-market", "name": "Night market stalls", "status": "active"}""").toByteArray())
        addToJsonList(tags, """[
            {"id": "theme-pets", "type": "theme", "name": "Pets", "description": "Cats, dogs and their walks.", "shortDescription": "Paws"}
            ]""")
        Files.write(folder.resolve("merchants.json"), """[{"id": "m-301", "name": "Harbour Deli", "brandName": "",
            "desc": "Fresh bread from six every morning.", "tags": []}]""".toByteArray())
        return folder
    }

    private fun start(loginAs: String? = null): MainActivity {
        server = BackendServer.start(dataFolder())
        return startMain(loginAs)
    }

    private fun links(main: MainActivity) = InternalDeepLink(host(main).navController)

    private fun merchantTabs(main: MainActivity) = shownView(main.window.decorView, R.id.tabItemCmuMerchantTab) as? TabLayout

    /** The merchant user cu3's profile page, opened in [main] by the app's own link, once its tabs show. */
    private fun openMerchantProfile(main: MainActivity): View {
        links(main).goCmuProfileLandingFragment("cu3", false)
        waitUntil("the merchant's tabs") { merchantTabs(main)?.getTabAt(3)?.text == "被提及" }
        return fragments(main.supportFragmentManager).first { it is CmuProfileLandingViewPagerV2Fragment }.requireView()
    }

    /** The list of the tab that the merchant's profile in [main] shows. */
    private fun merchantTabList(main: MainActivity) =
        fragments(main.supportFragmentManager).lastOrNull { it is GenMainListFragment && it.isResumed }?.view?.findViewById<RecyclerView>(R.id.rvRefreshRV)

    /** A finger drags the shown tab's list up until the header of the merchant's [page] has gone up under the bar. */
    private fun readDown(main: MainActivity, page: View) {
        val header = page.findViewById<AppBarLayout>(R.id.app_bar)
        dragUntil("the header collapsed", { merchantTabList(main) }, 150f) { header.totalScrollRange > 0 && header.top == -header.totalScrollRange }
    }

    private fun rows(view: View?): List<RecyclerView> = when (view) {
        is RecyclerView -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { rows(view.getChildAt(it)) }
        else -> emptyList()
    }

    private var scrolledTo = 0

    /**
     * The page's posts are a section of its list below the first screen: each call scrolls the list
     * one row further and lets the simulated clock run the layout frame that binds it.
     */
    private inline fun <reified F : Fragment> scrollDown(main: MainActivity) {
        val list = rows(fragments(main.supportFragmentManager).last { it is F && it.isResumed }.view?.findViewById(R.id.refreshRV)).firstOrNull()
        list?.adapter?.itemCount?.takeIf { it > 0 }?.let { list.scrollToPosition(minOf(scrolledTo++, it - 1)) }
        // the placeholder layouts leave the list no height on the test screen: it is given a phone's
        list?.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list?.layout(0, 0, 1080, 1920)
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100))
    }

    private inline fun <reified F : Fragment> opened(main: MainActivity) = shownFragment(main, F::class.java)

    @Test
    @Config(qualifiers = "w360dp-h760dp-xhdpi")
    fun aMemberOpensAPostsAuthorsProfileAndPullsItDownToTheirPosts() {
        val main = start(loginAs = "cu1")
        links(main).goCmuPostDetailFragment("5002", "theme-food", false)
        waitUntil("the post") { opened<CmuPostDetailFragment>(main) }
        // (the member scrolls down the post's page to its author)
        val post = fragments(main.supportFragmentManager).first { it is CmuPostDetailFragment }.view!!
            .findViewById<RefreshRecyclerView>(R.id.refreshRV).recyclerView
        dragUntil("the post's author", { post }, 150f) { textViews(main.window.decorView).firstOrNull { it.isShown && it.text.contains("noodlehunter") }?.getGlobalVisibleRect(Rect()) == true }
        // the member taps the post's author
        tap(main.window.decorView, "noodlehunter")
        waitUntil("profile page") { opened<CmuProfileLandingFragment>(main) }
        val profile = fragments(main.supportFragmentManager).first { it is CmuProfileLandingFragment }.view!!
        waitUntil("the user's name") { shows(profile, "noodlehunter") }
        // the page asks for its posts beside its header and keeps them only once the header has come (the
        // first commit's order; its reload 800 ms later shows the same list again), so posts that answer first
        // are dropped: the member pulls the list down, which loads it again, once the page has settled (the name
        // shows earlier, from the link)
        val page = profile.findViewById<RefreshRecyclerView>(R.id.refreshRV)
        profileSettled(profile)
        page.listener.onRefresh()
        // (the member scrolls the page down to its posts, below the profile's rows)
        dragUntil("one of the user's posts", { page.recyclerView }, 150f) { shows(main, "Late-night noodles") || shows(main, "Wet market morning") }
    }

    // the member's own profile: its banner pages between two pages, each marked by a small picture at its own side
    @Test
    @Config(qualifiers = "w360dp-h760dp-xhdpi")
    fun theMembersOwnProfileBannerShowsItsTwoPageMarksAtItsSides() {
        val main = start(loginAs = "cu1")
        links(main).goCmuProfileLandingFragment("cu1", false)
        waitUntil("the banner's page marks") { main.window.decorView.findViewById<ImageView>(R.id.ivLeft)?.drawable != null }
        val (banner, left, right) = listOf(R.id.clCmuPersonalBanner, R.id.ivLeft, R.id.ivRight).map { onScreen(main.window.decorView, it) }
        assertFalse(Rect.intersects(left, right))
        assertTrue(left.left == banner.left && right.right == banner.right)
    }

    @Test
    @Config(qualifiers = "w360dp-h760dp-xhdpi")
    fun aMerchantOpensItsOwnProfilePages() {
        val main = start()
        links(main).goCmuProfileLandingFragment("cu3", false)
        waitUntil("merchant profile") { opened<CmuProfileLandingViewPagerV2Fragment>(main) }
        waitUntil("the merchant's name") { shows(main, "Harbour Deli") }
        // its first page, About, below the header and tabs, shows the merchant's description
        waitUntil("the About page's text") { shows(main, "Fresh bread from six every morning.") }
    }

    // a merchant with a long name: at the top and read down, the bar keeps its height, its small name on one line ended
    // by an ellipsis, wholly in the bar; Share and More read whole on one line; no stray back icon lies over the page
    @Test
    @Config(qualifiers = "w360dp-h760dp-xhdpi")
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // words as wide as their font draws them, not a pixel a letter
    fun aMerchantsBarShowsALongNameOnOneLineAndShareAndMoreWhole() {
        val name = "Sky Reel Workshop for Fighter Kites and Line Spools"
        server = BackendServer.start(dataFolder().also { tagArticles(it, name, 0, 3)
            val merchants = it.resolve("merchants.json")
            Files.writeString(merchants, Files.readString(merchants).replace("Harbour Deli", name)) })
        val main = startMain()
        val page = openMerchantProfile(main)
        val (bar, small) = page.findViewById<View>(R.id.toolbar) to page.findViewById<TextView>(R.id.merchant_profile_name_small)
        waitUntil("the small name") { small.text == name }
        fun looked(where: String) {
            assertTrue("$where: the small name on ${small.lineCount} lines, the bar ${bar.height} px high",
                small.lineCount == 1 && small.layout.getEllipsisCount(0) > 0 && bar.height == bar.minimumHeight)
            assertTrue("$where: the small name whole in the bar", wholeOnScreen(small) && Rect().also(bar::getGlobalVisibleRect).contains(onScreen(page, small.id)))
            for (word in listOf(R.id.cmuProfileLandingShare, R.id.cmuProfileLandingMore).map { page.findViewById<TextView>(it) }.filter { it.isShown })
                assertTrue("$where: ${word.text} on ${word.lineCount} lines", word.lineCount == 1 && wholeOnScreen(word))
            assertFalse("$where: the invalid page's back icon shows", page.findViewById<View>(R.id.invalid_header_back).isShown)
        }
        looked("at the top")
        fingerTap(merchantTabs(main)!!.getTabAt(3)!!.view)
        readDown(main, page)
        looked("read down")
    }

    // the merchant's 被提及 tab lists the articles tagged with its name (two of ours, tagged by the test): the header sits below
    // the bar; read down, it collapses to the bar (Back, the small name) over the tabs, each row whole under them; a row
    // opens its article, and Back on the bar returns to where the profile was opened from
    @Test
    @Config(qualifiers = "w360dp-h760dp-xhdpi")
    fun aMerchantsMentionedTabListsTheArticlesTaggedWithItsName() {
        val titles = listOf("Five brunch places by the harbour", "A weekend on the islands")
        server = BackendServer.start(dataFolder().also { tagArticles(it, "Harbour Deli", 0, 3) })
        val main = startMain()
        val from = destination(main)
        val page = openMerchantProfile(main)
        assertTrue(onScreen(page, R.id.toolbar).bottom <= onScreen(page, R.id.header_relative_layout).top)
        fingerTap(merchantTabs(main)!!.getTabAt(3)!!.view)
        // (the visitor drags the tab's list up, the header going up under the bar, to each article's row)
        val list = { merchantTabList(main) }
        for (title in titles) dragUntil("the row of $title whole", list, 150f) {
            list()?.let { rows -> textOnScreen(rows, title)?.let { wholeOnScreen(rows.findContainingItemView(it)!!) } } == true }
        readDown(main, page)
        for (id in listOf(R.id.cmuProfileLandingBack, R.id.merchant_profile_name_small)) page.findViewById<View>(id).let {
            assertTrue(it.alpha == 1f && wholeOnScreen(it) && Rect().also(it::getGlobalVisibleRect).bottom <= onScreen(page, R.id.tabItemCmuMerchantTab).top) }
        fingerTap(textOnScreen(list(), titles[1])!!)
        val article = Robolectric.buildActivity(ChannelArticleActivity::class.java, started(main, ChannelArticleActivity::class.java)).setup().get()
        waitUntil("the article's page") { textOnScreen(article.window.decorView, titles[1])?.id == R.id.channelArticleTitle }
        fingerTap(tappable(page.findViewById(R.id.cmuProfileLandingBack)))
        waitUntil("back where the profile was opened from") { destination(main) == from && !opened<CmuProfileLandingViewPagerV2Fragment>(main) }
    }

    // read down, the merchant's header collapses; a finger dragging down at the list's top brings it back whole, the app bar
    // at its top as the page opened, the banner unstretched on the way; only a further pull stretches the banner, which
    // springs back to its height once let go
    @Test
    @Config(qualifiers = "w360dp-h760dp-xhdpi")
    fun aMerchantsProfileReadDownComesBackToItsTopWhenDraggedDown() {
        server = BackendServer.start(dataFolder().also { tagArticles(it, "Harbour Deli", 0, 3) })
        val main = startMain()
        val page = openMerchantProfile(main)
        fingerTap(merchantTabs(main)!!.getTabAt(3)!!.view)
        val (header, banner) = page.findViewById<AppBarLayout>(R.id.app_bar) to page.findViewById<View>(R.id.merchant_profile_banner)
        val height = banner.height.also { assertTrue(it > 0 && header.top == 0) }
        var tallest = height
        banner.addOnLayoutChangeListener { _, _, top, _, bottom, _, _, _, _ -> tallest = maxOf(tallest, bottom - top) }
        readDown(main, page)
        // (the finger's drags go through the window, where the page's pull may take them, not to the list alone)
        dragUntil("the header back at the top", { main.window.decorView }, -150f) { header.top == 0 }
        assertEquals("the banner stretched before the header was back", height, tallest)
        dragUntil("the banner stretched", { main.window.decorView }, -150f) { tallest > height }
        waitUntil("the banner back to its height") { banner.height == height }
    }

    @Test
    fun theSocialLinksPageOpensForTheSignedInMember() {
        val main = start(loginAs = "cu1")
        links(main).goSocialLinksListFragment()
        waitUntil("social links page") { opened<SocialLinksFragment>(main) }
    }

    @Test
    @Config(qualifiers = "w360dp-h760dp-xhdpi")
    fun aUsersFollowListsShowTheThemesTheyFollow() {
        val main = start(loginAs = "cu1")
        links(main).goCmuProfileSliderFragment("", 0, "cu1", "harbourwalker")
        waitUntil("follow lists") { opened<CmuProfileSliderFragment>(main) }
        waitUntil("a followed theme") { shows(main, "Travel") }
        // the members' ranking (the explore page's "用戶排行榜"): a ranked member's row shows the name, and the
        // rank number beside the follow button, not on it
        links(main).goCmuProfileListingFragment("LEADERBOARD_USER", "用戶排行榜", true, "", "", "", "", "", "", "")
        fun name() = textViews(main.window.decorView).firstOrNull { it.id == R.id.cmuThemeTitle && it.text.toString() == "noodlehunter" }
        waitUntil("a ranked member") { name() != null }
        val row = name()!!.parent as View
        onScreen(row, R.id.cmuThemeTitle)
        assertFalse(Rect.intersects(onScreen(row, R.id.cmuLeaderboardCount), onScreen(row, R.id.cmuThemeFollow)))
    }

    // a tall screen: the page's rows (sub themes, hashtags, then the feed row) sit one below another, and
    // scrollDown leaves the list at its first two rows, so on the default 470dp screen the feed row is never laid out
    @Test
    @Config(qualifiers = "w360dp-h1920dp")
    fun aThemePageShowsTheThemeAndItsPosts() {
        val main = start()
        links(main).goCmuThemeLandingFragment("theme-food", "Food")
        waitUntil("theme page") { opened<CmuThemeLandingFragment>(main) }
        // the feed row lists the theme's posts for its selected ("latest") tab as the page opens, no tab tapped
        waitUntil("a food post") { scrollDown<CmuThemeLandingFragment>(main); shows(main, "Brunch by the harbour") || shows(main, "Late-night noodles") }
        // the feed row's two tabs are named, the left one tappable
        tappable(textOnScreen(main.window.decorView, "Latest posts")!!)
        assertNotNull(textOnScreen(main.window.decorView, "Recommended"))
        // its sub-themes' row starts with the "All" tile, a picture a finger finds
        tappable(shownView(main.window.decorView, R.id.cmuSquInlineImage)!!)
        // the add-post banner is the profile's empty feed's only: the theme's containers show none
        assertNull(shownView(main.window.decorView, R.id.cmuAddPostBanner))
        // a theme with posts asks for no first post
        assertNull(shownView(main.window.decorView, R.id.btn_cmu_share_first_post))
        // nor a floating create button: only the signed-in member's personal menu shows one
        assertNull(shownView(main.window.decorView, R.id.userMenuCreatePostFloatBtn))
        // a theme with no posts: its feed row shows the no-post panel, which asks for a first post
        links(main).goCmuThemeLandingFragment("theme-pets", "Pets")
        waitUntil("the empty theme's page") { opened<CmuThemeLandingFragment>(main) && shows(main, "Paws") }
        waitUntil("its no-post panel") { scrollDown<CmuThemeLandingFragment>(main); shownView(main.window.decorView, R.id.btn_cmu_share_first_post) != null }
        // whose button says what it does, and the page's floating Create post card lies over none of the list (so
        // none of the button, wherever the member scrolls it)
        val share = shownView(main.window.decorView, R.id.btn_cmu_share_first_post)
        assertEquals(main.getString(R.string.create_post), tappable(share!!).contentDescription)
        val page = fragments(main.supportFragmentManager).last { it is CmuThemeLandingFragment && it.isResumed }.view!!
        assertFalse(Rect.intersects(onScreen(page, R.id.refreshRV), onScreen(page, R.id.cmuThemeLandingCreatePostButton)))
        // the feed row's more button below the panel says More; the ranking row (no posters yet) ends with no bar
        assertTrue(shows(tappable(shownView(page, R.id.cmuContainerPostFeedMoreBtn)!!), main.getString(R.string.more)))
        waitUntil("the ranking row") { scrollDown<CmuThemeLandingFragment>(main); shows(page, "今期帖文主") }
        val ranking = generateSequence(textViews(page).first { it.isShown && it.text == "今期帖文主" } as View) { it.parent as? View }.first { it.parent is RecyclerView }
        assertNull(shownView(ranking, R.id.cmuContainerPostFeedMoreBtn))
    }

    // a phone's screen: the theme's feed row's More opens the theme's post listing, whose header (the theme's name,
    // Back) shows above its list, and whose Back returns to the theme page
    @Test
    @Config(qualifiers = "w360dp-h760dp-xhdpi")
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // words as wide as their font draws them, not a pixel a letter
    fun aThemePagesMoreOpensItsPostListingWithItsNameAndBack() {
        val main = start()
        links(main).goCmuThemeLandingFragment("theme-food", "Food")
        waitUntil("theme page") { opened<CmuThemeLandingFragment>(main) }
        val page = fragments(main.supportFragmentManager).last { it is CmuThemeLandingFragment && it.isResumed }.view!!
        // the visitor scrolls down to the feed row's More, below its posts, and taps it
        dragUntil("the feed row's More", { page.findViewById<RefreshRecyclerView>(R.id.refreshRV).recyclerView }, 300f) {
            shownView(page, R.id.cmuContainerPostFeedMoreBtn)?.let { wholeOnScreen(it) } == true }
        click(tappable(shownView(page, R.id.cmuContainerPostFeedMoreBtn)!!))
        waitUntil("the theme's post listing") { opened<CmuPostListingSliderFragment>(main) && shows(main, "Brunch by the harbour") }
        val listing = fragments(main.supportFragmentManager).last { it is CmuPostListingSliderFragment }.view!!
        assertNotNull(textOnScreen(listing.findViewById(R.id.cmuPostListingHeader), "Food"))
        // its list starts below the header, the sub-themes' row and their line
        assertTrue(onScreen(listing, R.id.cmuPostListingSliderVP2).top >= onScreen(listing, R.id.line).bottom)
        // the sub-themes' row lies right under the header, its tabs side by side: the first two wholly on the screen
        assertEquals(onScreen(listing, R.id.cmuPostListingHeader).bottom, onScreen(listing, R.id.rvCmuPostListingSlider).top)
        val row = listing.findViewById<RecyclerView>(R.id.rvCmuPostListingSlider)
        val tabs = (0 until row.childCount).map { row.getChildAt(it) }.filter { wholeOnScreen(it) }.map { Rect().also(it::getGlobalVisibleRect) }
        assertTrue("tabs wholly on the screen: $tabs", tabs.size >= 2 && tabs[0].top == tabs[1].top && tabs[1].left >= tabs[0].right)
        // the theme's first two sub-themes (after 推薦 and 最新) show their words apart, at least 8dp between them
        val words = (2..3).map { row.layoutManager!!.findViewByPosition(it)!!.findViewById<TextView>(R.id.cmuMainTagText).let { t ->
            val x = IntArray(2).also(t::getLocationOnScreen)[0] + t.compoundPaddingLeft; x + t.layout.getLineLeft(0) to x + t.layout.getLineRight(0) } }
        assertTrue("words' extents: $words", words[1].first - words[0].second >= 8 * main.resources.displayMetrics.density)
        // a tap on the second tab turns the list to its page
        click(tappable(row.getChildAt(1)))
        waitUntil("the second tab's page") { listing.findViewById<ViewPager2>(R.id.cmuPostListingSliderVP2).currentItem == 1 }
        click(tappable(listing.findViewById(R.id.headerBack)))
        waitUntil("the theme page again") { opened<CmuThemeLandingFragment>(main) }
    }

    @Test
    fun aHashtagPageOpensForTheHashtag() {
        val main = start(loginAs = "cu1")
        links(main).goCmuHashTagDetailFragment("tag-brunch", "brunch")
        waitUntil("hashtag page") { opened<HashTagDetailFragment>(main) }
        waitUntil("the hashtag") { shows(main, "brunch") }
        // the member taps the page's floating create button by its word, and post create opens
        tap(main.findViewById(R.id.cmuPostCreateFabBtn), main.getString(R.string.cmua_create_post))
        waitUntil("post create") { opened<CmuPostCreateFragmentV2>(main) }
    }

    @Test
    @Config(qualifiers = "w360dp-h760dp-xhdpi")
    fun theMembersBadgePageListsTheBadges() {
        // nine more badges in Travel: the page's list runs past the screen
        server = BackendServer.start(dataFolder().also { addToJsonList(it.resolve("community/badges.json"), (1..9).joinToString(",", "[", "]") { i ->
            """{"id": "b-travel-y$i", "name": "Trail $i", "tagId": "theme-travel", "postCount": 1}""" }) })
        val main = startMain(loginAs = "cu1")
        links(main).goCmuBadgeListSelfFragment()
        waitUntil("badge page") { opened<BadgeListFragment>(main) }
        waitUntil("a badge of the data folder") { shows(main, "First bite") || shows(main, "First trail") }
        // dragged to its end, the list's last row (Food's, with First bite) lies whole on the screen
        val list = main.window.decorView.findViewById<RecyclerView>(R.id.rvCmuBadgeList)
        dragUntil("the list's end", { list }, 400f) { !list.canScrollVertically(1) }
        val last = list.getChildAt(list.childCount - 1)
        assertTrue("the last row shows ${Rect().also(last::getGlobalVisibleRect)} of its ${last.height} px",
            textViews(last).any { it.text == "First bite" } && wholeOnScreen(last))
        // back at its top, a finger pulls it down: its header comes back to its size, the first row rests at the top
        dragUntil("the list's top", { list }, -400f) { !list.canScrollVertically(-1) }
        drag(main.window.decorView, -300f)
        val header = main.window.decorView.findViewById<View>(R.id.ivBadgeListBackground)
        waitUntil("the pull's end") { header.layoutParams.height == header.height && list.getChildAt(0).top == 0 }
    }

    @Test
    @Config(qualifiers = "w360dp-h760dp-xhdpi")
    fun theBadgesAMemberEarnedScrollToTheLastAboveTheScreensBottom() {
        // twelve more badges that the member's travel post earns
        server = BackendServer.start(dataFolder().also { addToJsonList(it.resolve("community/badges.json"), (1..12).joinToString(",", "[", "]") { i ->
            """{"id": "b-travel-x$i", "name": "Trail $i", "description": "A post in Travel.", "tagId": "theme-travel", "postCount": 1,
            "badgeImgInfo": {"imageURL": "https://images.example/community/travel.png", "width": 96, "height": 96}}""" }) })
        val main = startMain(loginAs = "cu1")
        links(main).goCmuBadgeListSelfFragment()
        waitUntil("the badge page") { opened<BadgeListFragment>(main) && shows(main, "First trail") }
        // the member taps the count of their badges in the page's header
        click(tappable(shownView(main.window.decorView, R.id.llCmuBadgeListBadge)!!))
        waitUntil("the badges the member earned") { opened<ReceiveBadgeListFragment>(main) && textOnScreen(main.window.decorView, "Trail 1") != null }
        val list = { shownView(main.window.decorView, R.id.cmuProfileRV) }
        dragUntil("the list's end", list, 400f) { !list()!!.canScrollVertically(1) }
        // the earliest badge, the list's last row, lies whole above the screen's bottom
        assertTrue(wholeOnScreen(textOnScreen(main.window.decorView, "First bite")!!.parent as View))
    }

    @Test
    @Config(qualifiers = "w360dp-h760dp-xhdpi")
    fun theCommunityLevelPageOpensByItsLinkAndItsMissionsDragToTheLastAboveTheScreensBottom() {
        // six more daily missions, so that the points tab's list runs past the screen
        server = BackendServer.start(dataFolder().also { addToJsonList(it.resolve("community/pointActions.json"), (1..6).joinToString(",", "[", "]") { i ->
            """{"id": "pa-share$i", "type": "daily", "action": "share", "name": "Share $i", "point": $i}""" }) })
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val main = controller.get()
        // the app's link, as a notification row opens it: MainActivity, asked for again, opens the page a second later
        ToPageUtil.toNormalDeepLink("https://www.ulifestyle.com.hk/community_level/requirement", main)
        controller.pause().newIntent(started(main, MainActivity::class.java)).resume()
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))
        val root = main.window.decorView
        waitUntil("the level page's tabs") { opened<CmuLevelUpgradeViewPagerFragment>(main) && textOnScreen(root, "積分") != null }
        fingerTap(textOnScreen(root, "積分")!!)
        waitUntil("the missions and their points") { textOnScreen(root, "+20") != null }
        val list = { shownView(root, R.id.rvCmuLevelPoint) }
        dragUntil("the list's end", list, 400f) { !list()!!.canScrollVertically(1) }
        // the last mission, its name and points, lies whole above the screen's bottom
        assertTrue(wholeOnScreen(textOnScreen(root, "First follow")!!.parent as View))
        // dragged back to its top and pulled down further, the list comes back to rest at its first mission
        fun top(view: View?) = view?.let { IntArray(2).also { xy -> it.getLocationOnScreen(xy) }[1] }
        dragUntil("the list's top", list, -400f) { top(textOnScreen(root, "日常任務")) == top(list()) }
        drag(list()!!, -300f)
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))
        assertEquals(top(list()), top(textOnScreen(root, "日常任務")))
    }

    @Test
    fun aCommunityWebPageOpensItsAddress() {
        val main = start()
        links(main).goCmuWebViewFragment(CmuWebViewDataModel(url = "https://community.example/map"))
        waitUntil("web page") { opened<CmuWebViewFragment>(main) }
    }

    // a member opens the profile of a user who has posted from no place (the profile has no map row):
    // the profile's own row, with the user's description, shows above the posts
    @Test
    @Config(qualifiers = "w360dp-h760dp-xhdpi")
    fun aUserWithoutPlacedPostsShowsTheirOwnRow() {
        val folder = dataFolder()
        addToJsonList(folder.resolve("community/users.json"), """[
            {"id": "cu4", "name": "quietreader", "imagePath": "https://images.example/community/food.png",
             "communityDescription": "Reads more than posts.", "point": 5, "followedTags": [], "followedUsers": []}
            ]""")
        server = BackendServer.start(folder)
        val main = startMain("cu1")
        links(main).goCmuProfileLandingFragment("cu4", false)
        waitUntil("profile page") { opened<CmuProfileLandingFragment>(main) }
        val profile = fragments(main.supportFragmentManager).first { it is CmuProfileLandingFragment }.view!!
        waitUntil("the user's description") { shows(profile, "Reads more than posts.") }
    }

    // a merchant's profile is open when the screen is rebuilt (turned, or brought back after the system
    // closed the app): the profile comes back with its tabs
    @Test
    @Config(qualifiers = "w360dp-h760dp-xhdpi")
    fun aMerchantsProfileComesBackWhenTheScreenIsRebuilt() {
        server = BackendServer.start(dataFolder())
        val screen = Robolectric.buildActivity(MainActivity::class.java).setup()
        com.dorvarix.android.up.idle()
        openMerchantProfile(screen.get())
        // (the merchant's posts tab is opened first)
        merchantTabs(screen.get())?.getTabAt(1)?.select()
        com.dorvarix.android.up.idle()
        screen.recreate()
        waitUntil("the merchant's tabs again") { merchantTabs(screen.get())?.getTabAt(3)?.text == "被提及" }
    }

    // a member turns the phone with a user's list of links open: the profile comes back, the list closed
    @Test
    @Config(qualifiers = "w360dp-h760dp-xhdpi")
    fun aProfileComesBackWithoutItsListOfLinksWhenTheScreenIsRebuilt() {
        val folder = dataFolder()
        addToJsonList(folder.resolve("community/users.json"), """[{"id": "cu5", "name": "tramspotter", "followedTags": [],
            "followedUsers": [], "socialMedia": {"categories": "{}", "links": [
            {"name": "IG", "type": "ig", "prefix": "https://", "path": "https://www.instagram.example/tram"},
            {"name": "FB", "type": "fb", "prefix": "https://", "path": "https://www.facebook.example/tram"}]}}]""")
        server = BackendServer.start(folder)
        val screen = Robolectric.buildActivity(MainActivity::class.java).setup()
        com.dorvarix.android.up.idle()
        links(screen.get()).goCmuProfileLandingFragment("cu5", false)
        waitUntil("the links' more") { shownView(screen.get().window.decorView, R.id.cmuProfileLinkMore) != null }
        click(shownView(screen.get().window.decorView, R.id.cmuProfileLinkMore)!!)
        waitUntil("the list of links") { opened<SocialLinksBottomSheetFragment>(screen.get()) }
        screen.recreate()
        waitUntil("the profile again, the list closed") { opened<CmuProfileLandingFragment>(screen.get()) &&
            fragments(screen.get().supportFragmentManager).none { it is SocialLinksBottomSheetFragment } }
    }

    // a member turns the phone with a user's more menu open: the profile comes back, the menu closed
    @Test
    @Config(qualifiers = "w360dp-h760dp-xhdpi")
    fun aProfileComesBackWithoutItsMoreMenuWhenTheScreenIsRebuilt() {
        server = BackendServer.start(dataFolder())
        val screen = Robolectric.buildActivity(MainActivity::class.java).setup()
        com.dorvarix.android.up.idle()
        links(screen.get()).goCmuProfileLandingFragment("cu2", false)
        waitUntil("profile page") { opened<CmuProfileLandingFragment>(screen.get()) }
        click(screen.get().findViewById(R.id.cmuProfileLandingMore))
        waitUntil("the more menu") { opened<CmuActionMenuBSDFragment>(screen.get()) }
        screen.recreate()
        waitUntil("the profile again, the menu closed") { opened<CmuProfileLandingFragment>(screen.get()) &&
            fragments(screen.get().supportFragmentManager).none { it is CmuActionMenuBSDFragment } }
    }
}
