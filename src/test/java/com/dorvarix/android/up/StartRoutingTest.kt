/*
 * Checks where links lead: VIEW intents held to the app's package are resolved to the activity
 * whose filter takes them, and internal links are matched against the navigation graph that
 * mainGraph returns, with their arguments.
 */
package com.dorvarix.android.up

import android.app.Application
import android.content.Intent
import android.net.Uri
import androidx.navigation.NavDeepLinkRequest
import org.robolectric.RuntimeEnvironment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * How links reach the screens: the launcher's VIEW filters take the links that
 * util/appIn/ExternalDeepLink handles, and the graph of MainActivity routes the internal links of
 * util/InternalDeepLink to their destination with its arguments.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class StartRoutingTest {

    private val context get() = RuntimeEnvironment.getApplication()

    /**
     * Gives the class name of the app's activity that takes a VIEW of the link, or null when no
     * filter in the package matches it.
     */
    private fun viewHandler(link: String): String? =
        context.packageManager.resolveActivity(Intent(Intent.ACTION_VIEW, Uri.parse(link)).setPackage(context.packageName), 0)
            ?.activityInfo?.name

    @Test
    fun appLinksOpenTheLauncherAndOtherLinksDoNot() {
        val start = "com.dorvarix.android.up.activity.AppStartActivity"
        // The custom schemes come from string resources, so these checks follow whatever the
        // resources set.
        assertEquals(start, viewHandler("${context.getString(R.string.appLinkIn_scheme)}://reward/123"))
        assertEquals(start, viewHandler("${context.getString(R.string.fb_scheme)}://community_main"))
        assertEquals(start, viewHandler("https://ulifestyle.com.hk/article/1"))
        assertEquals(start, viewHandler("https://ucommunity.com.hk/user/7"))
        // A host that no filter names resolves to nothing.
        assertNull(viewHandler("https://www.portal.example/article/1"))
    }

    @Test
    fun internalLinksReachTheirDestinationWithItsArguments() {
        val graph = mainGraph()
        // The !! fails the test at once when no destination matches the link.
        fun match(link: String) = graph.matchDeepLink(NavDeepLinkRequest.Builder.fromUri(Uri.parse(link)).build())!!
        val name = { id: Int -> context.resources.getResourceEntryName(id) }

        assertEquals("TVMainFragment", name(match("ulapp://internal/tv_main").destination.id))
        val preview = match("ulapp://internal/cmu_post_create_preview_gallery?position=3")
        // Bundle.getInt gives 0 for a missing or non-int key, so 3 shows the query value became an
        // int argument.
        assertEquals(3, preview.matchingArgs!!.getInt("position"))
        assertFalse(graph.hasDeepLink(Uri.parse("ulapp://internal/no_such_screen")))
    }
}
