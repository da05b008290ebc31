/*
 * Checks that ToPageUtil.toULProfilePage starts NewULProfileActivity, and that the screen built
 * from the captured intent, with a BackendServer serving stubs/server/data, shows a footer ending
 * in "4.50.1". The @Before and @After methods wrap each test, so the server runs only while that
 * test runs.
 */
package com.dorvarix.android.up.activity

import android.os.Looper
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.dorvarix.android.up.R
import com.dorvarix.android.up.util.ToPageUtil
import java.nio.file.Paths
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import standin.backend.BackendServer

/**
 * The old profile screen as the program reaches it (ToPageUtil.toULProfilePage): it opens and
 * shows its footer with the app version.
 */
@RunWith(RobolectricTestRunner::class)
class LegacyProfileScreenTest {
    private lateinit var server: BackendServer

    @Before
    fun startBackend() {
        // Each test gets a fresh server over the stub data folder, started before any activity is
        // built.
        server = BackendServer.start(Paths.get("stubs/server/data"))
    }

    @After
    fun stopBackend() = server.close()

    @Test
    fun toULProfilePageOpensTheProfileScreen() {
        // A bare FragmentActivity is enough as the starting point, because Robolectric records the
        // intent it starts instead of launching it.
        val from = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        ToPageUtil.toULProfilePage(from)
        // nextStartedActivity takes the recorded intent; it is null if nothing was started, which
        // fails the test on the next line.
        val next = shadowOf(from).nextStartedActivity
        assertEquals(NewULProfileActivity::class.java.name, next.component!!.className)

        // Building the profile activity from that same intent keeps whatever extras
        // toULProfilePage put in it.
        val profile = Robolectric.buildActivity(NewULProfileActivity::class.java, next).setup().get()
        // Idling the main looper lets posted main-thread work run before the footer is read.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(profile.findViewById<TextView>(R.id.profileCopyRight).text.endsWith("4.50.1"))
    }
}
