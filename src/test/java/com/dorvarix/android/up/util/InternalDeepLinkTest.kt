/*
 * Checks how InternalDeepLink builds internal URIs and navigates with them. A helper builds a
 * NavController over a bare navigator. Its graph holds a start page plus destinations, and each
 * destination declares a deep-link pattern and typed arguments. Each navigation test calls one go…
 * method, then reads the current destination id and decodes its arguments with that destination's
 * generated Args class. The cases cover the link form, a page model sent as JSON, named arguments,
 * and a link that no destination matches.
 */
package com.dorvarix.android.up.util

import android.app.Application
import android.net.Uri
import androidx.navigation.NavArgument
import androidx.navigation.NavController
import androidx.navigation.NavDeepLink
import androidx.navigation.NavDestination
import androidx.navigation.NavGraph
import androidx.navigation.NavGraphNavigator
import androidx.navigation.NavType
import androidx.navigation.Navigator
import com.dorvarix.android.up.ui.community.postDetail.CmuPostDetailFragmentArgs
import com.dorvarix.android.up.ui.community.profileLanding.CmuProfileLandingPM
import com.dorvarix.android.up.ui.community.profileLandingViewPagerV2.CmuProfileLandingViewPagerV2FragmentArgs
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * InternalDeepLink's routing: the link each go… method builds reaches the destination whose graph
 * entry declares that link, and the destination's own Args class reads back what was sent.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class InternalDeepLinkTest {

    /**
     * A navigator with no real screens, so destinations can exist in the graph; the Name
     * annotation is the key the navigator provider registers it under.
     */
    @Navigator.Name("test")
    private class TestNavigator : Navigator<NavDestination>() {
        override fun createDestination() = NavDestination(this)
    }

    /**
     * A string argument with a default, so a link that leaves the parameter out still yields a
     * value when the Args class reads the bundle.
     */
    private fun stringArg(default: String = "") =
        NavArgument.Builder().setType(NavType.StringType).setDefaultValue(default).build()

    /** A controller whose graph has a start page and the given destinations (id to link pattern). */
    private fun controller(vararg destinations: Pair<Int, Pair<String, Map<String, NavArgument>>>): NavController {
        val controller = NavController(RuntimeEnvironment.getApplication())
        val navigator = TestNavigator()
        // setGraph looks up each destination's navigator by name in this provider, so registration
        // has to come first.
        controller.navigatorProvider.addNavigator(navigator)
        val graph = NavGraph(controller.navigatorProvider.getNavigator(NavGraphNavigator::class.java))
        // Graph id 100 and start id 1 stay clear of the ids the tests pass (2 and 3), so
        // currentDestination ids show which entry was reached.
        graph.id = 100
        graph.addDestination(navigator.createDestination().apply { id = 1 })
        for ((id, link) in destinations) {
            graph.addDestination(navigator.createDestination().apply {
                this.id = id
                // The destination matches only URIs that fit this pattern, and its {name}
                // placeholders are filled from query parameters into the arguments added next.
                addDeepLink(NavDeepLink(link.first))
                link.second.forEach { (name, argument) -> addArgument(name, argument) }
            })
        }
        graph.setStartDestination(1)
        // Setting the graph goes to the start destination (id 1), the baseline that the
        // unmatched-link test expects to stay on.
        controller.setGraph(graph, null)
        return controller
    }

    @Test
    fun linksFollowTheBaseUriRouteAndQueryForm() {
        // The route becomes the URI path, parameters keep the order they were passed in, and
        // non-ASCII values are percent-encoded as UTF-8.
        assertEquals(
            "ulapp://internal/cmu_theme_landing?tagId=12&tagName=%E7%BE%8E%E9%A3%9F",
            InternalDeepLink.buildUri(InternalDeepLink.ROUTE_CMU_THEME_LANDING, "tagId" to "12", "tagName" to "美食").toString()
        )
        // Empty and null values are left out, so the destination keeps its default.
        val uri = InternalDeepLink.buildUri(InternalDeepLink.ROUTE_CMU_PROFILE_SLIDER, "followingListingType" to "", "sliderPosition" to 2, "x" to null)
        // followingListingType is empty and x is null, so only sliderPosition survives, with the
        // Int 2 written as text.
        assertEquals("ulapp://internal/cmu_profile_slider?sliderPosition=2", uri.toString())
        // Parsing the URI again shows the empty parameter is absent, not present with an empty
        // value.
        assertFalse(Uri.parse(uri.toString()).queryParameterNames.contains("followingListingType"))
    }

    @Test
    fun pageModelTravelsAsJsonToTheDestinationArgs() {
        // Only the profile view-pager destination exists, and its one string argument carries the
        // whole page model.
        val controller = controller(
            2 to ("ulapp://internal/cmu_profile_vp_landing_v2?pageBundleModel={pageBundleModel}" to mapOf("pageBundleModel" to stringArg()))
        )
        // The user id holds a space and an ampersand, which have to survive encoding inside the
        // JSON and the link.
        InternalDeepLink(RuntimeEnvironment.getApplication(), controller).goCmuMerchantProfileLandingFragment("user 1&2", false, 3)

        assertEquals(2, controller.currentDestination?.id)
        val args = CmuProfileLandingViewPagerV2FragmentArgs.fromBundle(controller.currentBackStackEntry!!.arguments!!)
        // convertStringToModel turns the JSON string back into a CmuProfileLandingPM, which is
        // then compared with a model built directly.
        val pm = InternalDeepLink.convertStringToModel(args.pageBundleModel, CmuProfileLandingPM::class.java)
        assertEquals(CmuProfileLandingPM(searchUserId = "user 1&2", tab = 3), pm)
    }

    @Test
    fun namedArgumentsReachTheirArgs() {
        // The post-detail pattern lists all four parameters, and both Boolean ones default to
        // false.
        val controller = controller(
            3 to ("ulapp://internal/cmu_post_detail?cmuPostId={cmuPostId}&tagId={tagId}&scrollToComment={scrollToComment}&openShareMenu={openShareMenu}" to mapOf(
                "cmuPostId" to stringArg(), "tagId" to stringArg(),
                "scrollToComment" to NavArgument.Builder().setType(NavType.BoolType).setDefaultValue(false).build(),
                "openShareMenu" to NavArgument.Builder().setType(NavType.BoolType).setDefaultValue(false).build(),
            ))
        )
        // openShareMenu is not passed in this call, and the check below reads it as false.
        InternalDeepLink(RuntimeEnvironment.getApplication(), controller).goCmuPostDetailFragment("p9", "t3", true)

        assertEquals(3, controller.currentDestination?.id)
        val args = CmuPostDetailFragmentArgs.fromBundle(controller.currentBackStackEntry!!.arguments!!)
        assertEquals("p9", args.cmuPostId)
        assertEquals("t3", args.tagId)
        assertEquals(true, args.scrollToComment)
        assertEquals(false, args.openShareMenu)
    }

    @Test
    fun aLinkWithoutDestinationLeavesTheScreen() {
        // The graph has only the start page, so no destination matches the theme-landing link.
        val controller = controller()
        InternalDeepLink(RuntimeEnvironment.getApplication(), controller).goCmuThemeLandingFragment("1", "a")
        // The unmatched link neither throws out of the call nor moves the controller off the start
        // destination.
        assertEquals(1, controller.currentDestination?.id)
    }
}
