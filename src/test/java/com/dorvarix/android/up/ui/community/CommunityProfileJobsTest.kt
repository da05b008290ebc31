package com.dorvarix.android.up.ui.community

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.dorvarix.android.up.R
import com.dorvarix.android.up.ui.community.badgeList.BadgeListFragment
import com.dorvarix.android.up.ui.community.hashTag.detail.HashTagDetailFragment
import com.dorvarix.android.up.ui.community.profileLanding.CmuProfileLandingFragment
import com.dorvarix.android.up.ui.community.profileLandingViewPagerV2.CmuProfileLandingViewPagerV2Fragment
import com.dorvarix.android.up.ui.community.profileListingSlider.CmuProfileSliderFragment
import com.dorvarix.android.up.ui.community.socialLinks.SocialLinksFragment
import com.dorvarix.android.up.ui.community.themeLanding.CmuThemeLandingFragment
import com.dorvarix.android.up.ui.community.webview.CmuWebViewDataModel
import com.dorvarix.android.up.ui.community.webview.CmuWebViewFragment
import com.dorvarix.android.up.ui.main.MainActivity
import com.dorvarix.android.up.util.InternalDeepLink
import com.dorvarix.android.up.util.PreferencesUtils
import java.nio.file.Files
import java.nio.file.Path
import java.nio.file.Paths
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import standin.backend.BackendServer

/**
 * The community jobs I9, I10, I11, I13, I16 and I17, each opened from MainActivity through the app's own
 * internal deep links, with the backend stand-in answering from the shipped data folder plus a
 * merchant user (cu3) and its merchant entry written by the test.
 */
@RunWith(RobolectricTestRunner::class)
class CommunityProfileJobsTest {
    private var server: BackendServer? = null

    @After
    fun stopBackend() {
        server?.close()
    }

    private fun dataFolder(): Path {
        val folder = Files.createTempDirectory("cmu-profile-data")
        val shipped = Paths.get("stubs/server/data")
        Files.walk(shipped).use { paths ->
            paths.forEach { source ->
                val target = folder.resolve(shipped.relativize(source).toString())
                if (Files.isDirectory(source)) Files.createDirectories(target) else Files.copy(source, target)
            }
        }
        val usersFile = folder.resolve("community/users.json")
        val users = String(Files.readAllBytes(usersFile)).trim().removeSuffix("]")
        Files.write(usersFile, (users + """,
            {"id": "cu3", "name": "Harbour Deli", "imagePath": "https://images.example/community/food.png",
             "communityDescription": "Sandwiches by the pier.", "merchantId": "m-301", "point": 10,
             "followedTags": [], "followedUsers": []}
            ]""").toByteArray())
        Files.write(folder.resolve("merchants.json"), """[{"id": "m-301", "name": "Harbour Deli", "brandName": "", "tags": []}]""".toByteArray())
        return folder
    }

    private fun start(loginAs: String? = null): MainActivity {
        server = BackendServer.start(dataFolder())
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        if (loginAs != null) {
            PreferencesUtils.getInstance(main).setLogin("", "", "", "", "", "", "", "email", "$loginAs@mail.example", "",
                loginAs, "", "", loginAs, "Y", true, "token-$loginAs", false)
        }
        idle()
        return main
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun waitUntil(what: String, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 60_000
        while (!condition() && System.currentTimeMillis() < end) {
            idle()
            Thread.sleep(20)
        }
        assertTrue(what, condition())
    }

    private fun links(main: MainActivity) =
        InternalDeepLink((main.supportFragmentManager.findFragmentById(R.id.content_fragment) as NavHostFragment).navController)

    private fun texts(view: View?): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun rows(view: View?): List<RecyclerView> = when (view) {
        is RecyclerView -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { rows(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun shows(main: MainActivity, text: String) = texts(main.window.decorView).any { it.contains(text) }

    private fun fragments(fm: FragmentManager): List<Fragment> = fm.fragments.flatMap { listOf(it) + fragments(it.childFragmentManager) }

    private var scrolledTo = 0

    /**
     * The page's posts are a section of its list below the first screen: each call scrolls the list
     * one row further and lets the simulated clock run the layout frame that binds it.
     */
    private inline fun <reified F : Fragment> scrollDown(main: MainActivity) {
        val list = rows(fragments(main.supportFragmentManager).first { it is F }.view?.findViewById(R.id.refreshRV)).firstOrNull()
        list?.adapter?.itemCount?.takeIf { it > 0 }?.let { list.scrollToPosition(minOf(scrolledTo++, it - 1)) }
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100))
    }

    private inline fun <reified F : Fragment> opened(main: MainActivity) =
        fragments(main.supportFragmentManager).any { it is F && it.isResumed }

    @Test
    fun i9_aMerchantOpensItsOwnProfilePages() {
        val main = start()
        links(main).goCmuProfileLandingFragment("cu3", false)
        waitUntil("merchant profile") { opened<CmuProfileLandingViewPagerV2Fragment>(main) }
        waitUntil("the merchant's name") { shows(main, "Harbour Deli") }
    }

    @Test
    fun i10_theSocialLinksPageOpensForTheSignedInMember() {
        val main = start(loginAs = "cu1")
        links(main).goSocialLinksListFragment()
        waitUntil("social links page") { opened<SocialLinksFragment>(main) }
    }

    @Test
    fun i11_aUsersFollowListsShowTheThemesTheyFollow() {
        val main = start(loginAs = "cu1")
        links(main).goCmuProfileSliderFragment("", 0, "cu1", "harbourwalker")
        waitUntil("follow lists") { opened<CmuProfileSliderFragment>(main) }
        waitUntil("a followed theme") { shows(main, "Travel") }
    }

    @Test
    fun i13_aHashtagPageOpensForTheHashtag() {
        val main = start()
        links(main).goCmuHashTagDetailFragment("tag-brunch", "brunch")
        waitUntil("hashtag page") { opened<HashTagDetailFragment>(main) }
        waitUntil("the hashtag") { shows(main, "brunch") }
    }

    @Test
    fun i16_theMembersBadgePageListsTheBadges() {
        val main = start(loginAs = "cu1")
        links(main).goCmuBadgeListSelfFragment()
        waitUntil("badge page") { opened<BadgeListFragment>(main) }
        waitUntil("a badge of the data folder") { shows(main, "First bite") || shows(main, "First trail") }
    }

    @Test
    fun i17_aCommunityWebPageOpensItsAddress() {
        val main = start()
        links(main).goCmuWebViewFragment(CmuWebViewDataModel(url = "https://community.example/map"))
        waitUntil("web page") { opened<CmuWebViewFragment>(main) }
    }
}
