/*
 * Starts a backend server on a copy of a shipped data folder, signs a member in, and drives three
 * community view models against it through an AppSync repository. Each test builds its view model
 * with a SavedStateHandle holding the arguments it reads, then checks what comes back: following
 * and unfollowing several users, the sections of a theme page, and a theme map's share message.
 * Setup and teardown run around every test, so each test starts its own server.
 */
package com.dorvarix.android.up.ui.community

import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import com.dorvarix.android.up.memberLogin
import com.dorvarix.android.up.repository.appSync.AppSyncRepoImpl
import com.dorvarix.android.up.shippedDataCopy
import com.dorvarix.android.up.ui.community.profileListing.CmuProfileListingFragment.CmuProfileFragmentListType
import com.dorvarix.android.up.ui.community.profileListing.CmuProfileListingVM
import com.dorvarix.android.up.ui.community.profileListing.model.CmuMultiFollowUserModel
import com.dorvarix.android.up.ui.community.themeLanding.CmuThemeLandingVM
import com.dorvarix.android.up.ui.community.webview.CmuThemeMapWebViewVM
import com.dorvarix.android.up.ui.community.webview.CmuWebViewDataModel
import com.dorvarix.android.up.ui.general.adapter.CmuLandingAdapter.CmuLandingAdapterType
import com.dorvarix.android.up.util.InternalDeepLink
import com.dorvarix.android.up.util.PreferencesUtils
import java.nio.file.Path
import kotlinx.coroutines.flow.single
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import standin.backend.BackendServer

/**
 * The rules the people lists, the theme page and the theme map rest on: their view models against
 * the backend stand-in (shipped data folder), with a member who signs in through the member API.
 */
@RunWith(RobolectricTestRunner::class)
class CommunityListingRulesTest {
    /**
     * Started in startBackend and closed in stopBackend after every test.
     */
    private lateinit var server: BackendServer
    private lateinit var repo: AppSyncRepoImpl
    private lateinit var preferences: PreferencesUtils
    private lateinit var memberId: String
    private lateinit var token: String

    @Before
    fun startBackend() {
        val folder = shippedDataCopy("cmu3-list")
        server = BackendServer.start(folder)
        // memberLogin yields a pair: the first value is the member id and the second is the token,
        // and both feed the preferences and the calls below.
        memberLogin("ann").let { memberId = it.first; token = it.second }
        val app = RuntimeEnvironment.getApplication()
        preferences = PreferencesUtils(app)
        // The login is stored before the repository is created from these preferences.
        preferences.setLogin("", "", "", "", "", "", "", "email", "ann@mail.example", "", memberId, "", "", "ann", "Y", true, token, false)
        repo = AppSyncRepoImpl(graphQlClient(), preferences)
    }

    @After
    fun stopBackend() = server.close()

    /**
     * Polls a LiveData until it holds a non-null value or 20 seconds pass. Each round idles the
     * Robolectric main looper so posted main-thread work runs, then sleeps 20 ms to let background
     * work progress. A null value counts as not yet published.
     */
    private fun <T> awaitValue(liveData: LiveData<T>): T {
        val until = System.currentTimeMillis() + 20_000
        while (System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle()
            liveData.value?.let { return it }
            Thread.sleep(20)
        }
        // Reached only when the deadline passes with no value.
        throw AssertionError("no value published")
    }

    @Test
    fun followingAllRecommendedUsersAtOnceListsThemAsFollowedAndUnfollowingEmptiesTheList() = runBlocking {
        val vm = CmuProfileListingVM(repo, preferences, SavedStateHandle(mapOf("searchUserId" to memberId)))
        // Joins the follower lists fetched for cu2 and cu1 into one list, so all of them are
        // followed in a single call.
        val users = vm.callProfileFollowerList(0, "cu2").single()!! + vm.callProfileFollowerList(0, "cu1").single()!!
        val me = CmuMultiFollowUserModel(memberId, "ann", "")

        // single() fails the test unless the flow emits exactly one value.
        assertEquals("success", vm.followMultiUser(me, users, token, memberId).single()!!.status())
        val followed = vm.callUserFollowerList(0, memberId, CmuProfileFragmentListType.FOLLOWING_USER).single()!!
        // Compared as sets, so the order in which users come back does not matter.
        assertEquals(setOf("harbourwalker", "noodlehunter"), followed.map { it.title }.toSet())
        assertTrue(followed.all { it.following })

        // Unfollowing the same users must leave the following list empty.
        assertEquals("success", vm.unFollowMultiUser(me, users, token, memberId).single()!!.status())
        assertEquals(emptyList<String>(), vm.callUserFollowerList(0, memberId, CmuProfileFragmentListType.FOLLOWING_USER).single()!!.map { it.title })
    }

    @Test
    fun theThemePageLeadsWithItsSubThemesAndShowsItsLatestPosts() {
        val vm = CmuThemeLandingVM(repo, preferences, SavedStateHandle(mapOf("tagId" to "theme-food", "tagName" to "Food")))
        vm.callThemeLandingQuery("theme-food", "Food")
        // Only the item types are kept and compared as adapter-type ordinals. The first section
        // must be the sub-theme row, and a ThemeFeedV2 section may appear anywhere.
        val sections = awaitValue(vm.themeLandingListLD)!!.map { it.itemType }
        assertEquals(CmuLandingAdapterType.SubTheme.ordinal, sections.first())
        assertTrue(CmuLandingAdapterType.ThemeFeedV2.ordinal in sections)
        assertEquals("Food", awaitValue(vm.themeLandingInfoLD).themeTagName)
        // The signed-in member starts out not following this theme.
        assertEquals(false, awaitValue(vm.checkIsFollowedLD))
    }

    @Test
    fun theThemeMapSharesTheThemesMapMessage() {
        val model = CmuWebViewDataModel(url = "https://map.example/theme-food", themeId = "theme-food")
        // The model travels as a JSON string under pageBundleModel, and the view model reads its
        // url back from it.
        val vm = CmuThemeMapWebViewVM(repo, preferences, SavedStateHandle(mapOf(
            "pageBundleModel" to InternalDeepLink.convertModelToJsonString(model, CmuWebViewDataModel::class.java))))
        assertEquals("https://map.example/theme-food", vm.url)
        // The share message arrives asynchronously, so it is read through awaitValue.
        vm.getUserShareMessage()
        assertEquals("Food", awaitValue(vm.themeShareMessageLiveData).name)
    }
}
