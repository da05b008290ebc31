/*
 * Inflates the MainActivity graph through mainGraph and checks links built by InternalDeepLink
 * against it. Every ROUTE_ constant must match a destination, and three sample links must resolve
 * with their arguments typed as each destination declares them.
 */
package com.dorvarix.android.up

import android.app.Application
import android.net.Uri
import androidx.navigation.NavDeepLinkRequest
import com.dorvarix.android.up.util.InternalDeepLink
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * Every route that util/InternalDeepLink builds its links from (its go… methods, ToPageUtil and the
 * screens that call buildUri) has a destination in the graph of MainActivity, and the query
 * arguments that the link carries reach that destination under the names it reads.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class InternalLinkRoutesTest {

    private val context get() = RuntimeEnvironment.getApplication()

    @Test
    fun everyRouteOfInternalDeepLinkHasADestination() {
        val graph = mainGraph()
        // Reflection picks up every field whose name starts with ROUTE_, so a new route is checked
        // without changing the test. get(null) requires these fields to be static.
        val routes = InternalDeepLink::class.java.declaredFields
            .filter { it.name.startsWith("ROUTE_") }
            .map { it.isAccessible = true; it.get(null) as String }
        // Guards against the filter finding nothing, which would let the empty-list check pass.
        assertTrue(routes.size > 60)
        val missing = routes.filter { !graph.hasDeepLink(InternalDeepLink.buildUri(it)) }
        // Comparing with an empty list prints the unmatched routes when the test fails.
        assertEquals(emptyList<String>(), missing)
    }

    @Test
    fun queryArgumentsReachTheDestinationUnderTheNamesItReads() {
        val graph = mainGraph()
        // The !! makes a link that matches nothing fail with NullPointerException.
        fun match(uri: Uri) = graph.matchDeepLink(NavDeepLinkRequest.Builder.fromUri(uri).build())!!
        val name = { id: Int -> context.resources.getResourceEntryName(id) }

        val post = match(
            InternalDeepLink.buildUri(InternalDeepLink.ROUTE_CMU_POST_DETAIL, "cmuPostId" to "55", "scrollToComment" to true)
        )
        assertEquals("cmuPostDetailFragment", name(post.destination.id))
        // addInDefaultArgs fills in the arguments the link leaves out, which is why tagId reads as
        // an empty string.
        val args = post.destination.addInDefaultArgs(post.matchingArgs)!!
        assertEquals("55", args.getString("cmuPostId"))
        assertEquals(true, args.getBoolean("scrollToComment"))
        assertEquals("", args.getString("tagId"))

        val json = """{"searchUserId":"9"}"""
        val profile = match(InternalDeepLink.buildUri(InternalDeepLink.ROUTE_CMU_PROFILE_LANDING, InternalDeepLink.PAGE_BUNDLE_MODEL to json))
        assertEquals("cmuProfileLandingFragment", name(profile.destination.id))
        // The JSON text passes through the URI query and comes back unchanged.
        assertEquals(json, profile.matchingArgs!!.getString("pageBundleModel"))

        val level = match(InternalDeepLink.buildUri(InternalDeepLink.ROUTE_CMU_LEVEL_UPGRADE, "page" to 2))
        assertEquals("cmuLevelUpgradeViewPagerFragment", name(level.destination.id))
        // The value 2 is read back as an Int, so the destination must declare page as an integer
        // argument.
        assertEquals(2, level.matchingArgs!!.getInt("page"))
    }
}
