package com.dorvarix.android.up

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.navigation.fragment.NavHostFragment
import org.robolectric.RuntimeEnvironment
import com.dorvarix.android.up.ui.main.MainActivity
import java.io.File
import java.nio.file.Paths
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import standin.backend.BackendServer

/**
 * The start command (README): starts the app under Robolectric as Android would, the launcher
 * activity of the manifest first, then MainActivity and its six tabs, against the backend
 * stand-in, and for every screen prints its visible texts and saves a PNG (target/start/).
 *
 * Run with `mvn -B -o test -Dtest=StartAppRun` (the name keeps it out of the plain `mvn test`).
 * The backend stand-in needs the JVM settings that stubs/server/java/standin/backend/BackendServer
 * names (jdk.net.hosts.file, javax.net.ssl.trustStore, port 443 or backend.port); its data folder
 * is stubs/server/data, or -Dbackend.data=FOLDER. -Drobolectric.graphicsMode=NATIVE draws the
 * pictures with Android's own renderer where Robolectric ships it (not on Linux arm64).
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h760dp-xhdpi", instrumentedPackages = ["retrofit2"])
class StartAppRun {

    private val out = File(System.getProperty("start.out", "target/start"))

    @Test
    fun run() {
        // Retrofit answers on the main thread, as on a device, so the screens fill from its answers.
        retrofitAsOnADevice()
        // Android creates the manifest's content providers (FirebaseInitProvider starts Firebase) before the launcher.
        installManifestProviders()
        // The backend stand-in, started before the app's first request.
        val server = BackendServer.start(Paths.get(System.getProperty("backend.data", "stubs/server/data")))
        try {
            val context = (RuntimeEnvironment.getApplication() as EpcApp)
            val launcher = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(context.packageName)
            val info = context.packageManager.resolveActivity(launcher, 0)!!.activityInfo
            launcher.setClassName(info.packageName, info.name)
            @Suppress("UNCHECKED_CAST")
            val start = Robolectric.buildActivity(Class.forName(info.name) as Class<Activity>, launcher).setup()
            show("1-launcher-${info.name.substringAfterLast('.')}", start.get())

            val next = waitForStartedActivity(start.get())
            println("${info.name.substringAfterLast('.')} started ${next.component?.className}, finishing: ${start.get().isFinishing}")
            val main = Robolectric.buildActivity(MainActivity::class.java, next).setup()
            idle(3_000)
            show("2-main", main.get())
            generateSequence { shadowOf(main.get()).nextStartedActivity }.forEach { println("MainActivity started ${it.component?.className ?: it}") }

            TABS.forEachIndexed { index, (name, tab) ->
                main.get().findViewById<View>(tab).performClick()
                // The tab restarts MainActivity (CLEAR_TOP | SINGLE_TOP): Android hands the intent
                // to the running one between its pause and resume.
                generateSequence { shadowOf(main.get()).nextStartedActivity }.forEach {
                    if (it.component?.className == MainActivity::class.java.name) main.pause().newIntent(it).resume()
                    else println("tab $name started ${it.component?.className ?: it}")
                }
                // The deals tab asks one after another for its container, the campaigns and each row.
                idle(5_000)
                val host = main.get().supportFragmentManager.findFragmentById(R.id.content_fragment) as? NavHostFragment
                val destination = host?.navController?.currentDestination
                println("tab $name: destination ${destination?.let { main.get().resources.getResourceEntryName(it.id) }}")
                show("${3 + index}-tab-$name", main.get())
            }
        } finally {
            server.close()
        }
    }

    private fun show(name: String, activity: Activity) {
        val file = File(out, "$name.png")
        ScreenReport.savePng(activity, file)
        println("== $name (${activity.javaClass.simpleName}) -> $file")
        ScreenReport.visibleTexts(activity.window.decorView).forEach { println("   $it") }
    }

    /** Runs the main looper while the app's requests are answered, until it starts an activity. */
    private fun waitForStartedActivity(activity: Activity, timeoutMs: Long = 60_000): Intent {
        val end = System.currentTimeMillis() + timeoutMs
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            shadowOf(activity).nextStartedActivity?.let { return it }
            Thread.sleep(50)
        }
        error("${activity.javaClass.simpleName} started no activity in $timeoutMs ms")
    }

    private fun idle(ms: Long) {
        val end = System.currentTimeMillis() + ms
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
        }
    }

    companion object {
        /** The six tabs of the bottom bar (widget/BottomNavigationBar), in their order. */
        val TABS = listOf(
            "home" to R.id.bot_bar_home_layout,
            "tv" to R.id.bot_bar_tv_layout,
            "deals" to R.id.bot_bar_jetSo_layout,
            "tools" to R.id.bot_bar_miniProgram_layout,
            "member" to R.id.bot_bar_user_menu_layout,
            "community" to R.id.bot_bar_community_layout,
        )
    }
}
