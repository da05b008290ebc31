package com.dorvarix.android.up

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import org.robolectric.RuntimeEnvironment
import com.dorvarix.android.up.activity.AppStartActivity
import com.dorvarix.android.up.ui.main.MainActivity
import java.nio.file.Paths
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import standin.backend.BackendServer

/**
 * Jobs A1 and A2: the manifest's launcher shows the splash screen, checks the version and loads the
 * menu from the backend stand-in, then hands over to MainActivity (A1), whose bottom bar opens each
 * of the six tabs, each showing what the shipped data (stubs/server/data) gives it (A2).
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h760dp-xhdpi", instrumentedPackages = ["retrofit2"])
class StartTest {
    private lateinit var server: BackendServer

    @Before
    fun startBackend() {
        retrofitAsOnADevice()
        server = BackendServer.start(Paths.get("stubs/server/data"))
    }

    @After
    fun stopBackend() = server.close()

    @Test
    fun theLauncherShowsTheSplashThenMainActivityWhoseTabsEachOpen() {
        val context = (RuntimeEnvironment.getApplication() as EpcApp)
        val launcher = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(context.packageName)
        assertEquals(AppStartActivity::class.java.name, context.packageManager.resolveActivity(launcher, 0)!!.activityInfo.name)

        val start = Robolectric.buildActivity(AppStartActivity::class.java, launcher).setup().get()
        assertTrue(start.findViewById<TextView>(R.id.appStartCopyRight).text.endsWith("4.50.1"))

        var next: Intent? = null
        val end = System.currentTimeMillis() + 60_000
        while (next == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            next = shadowOf(start).nextStartedActivity
            Thread.sleep(20)
        }
        assertEquals(MainActivity::class.java.name, next!!.component!!.className)
        assertTrue(start.isFinishing)

        val controller = Robolectric.buildActivity(MainActivity::class.java, next).setup()
        val main = controller.get()
        shadowOf(Looper.getMainLooper()).idle()
        assertNotNull(main.findViewById<View>(R.id.bottomNavView))
        // each tab, its destination and a text of the shipped data that it shows
        val tabs = listOf(
            Triple(R.id.bot_bar_home_layout, R.id.channelSliderFragment, "A guide to night markets"),
            Triple(R.id.bot_bar_tv_layout, R.id.TVMainFragment, "Night market noodle crawl"),
            Triple(R.id.bot_bar_jetSo_layout, R.id.jetSoMainFragment, "Harbour cruise for two"),
            Triple(R.id.bot_bar_miniProgram_layout, R.id.miniProgramFragment, "Parking finder"),
            Triple(R.id.bot_bar_user_menu_layout, R.id.userMenuFragment, "Campaigns"),
            Triple(R.id.bot_bar_community_layout, R.id.cmuMainLandingFragment, "Brunch by the harbour"),
        )
        for ((tab, destination, text) in tabs) {
            // A tab restarts MainActivity (CLEAR_TOP | SINGLE_TOP), which Android hands to the
            // running one as a new intent between its pause and resume.
            main.findViewById<View>(tab).performClick()
            val again = generateSequence { shadowOf(main).nextStartedActivity }
                .first { it.component?.className == MainActivity::class.java.name }
            controller.pause().newIntent(again).resume()
            shadowOf(Looper.getMainLooper()).idle()
            val host = main.supportFragmentManager.findFragmentById(R.id.content_fragment) as NavHostFragment
            assertEquals(main.resources.getResourceEntryName(destination),
                main.resources.getResourceEntryName(host.navController.currentDestination!!.id))
            assertTrue(host.childFragmentManager.primaryNavigationFragment!!.isAdded)
            waitUntil(text) { shows(main, text) }
        }
    }
}
