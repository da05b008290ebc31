package ly.img.engine

import androidx.activity.ComponentActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The image editor's engine, created and started as the editor's canvas does it (Engine.init with
 * the application, Engine.getInstance, then start(license, userId, savedStateRegistryOwner) on the
 * main thread). The native library is the stand-in of stubs/native, whose licence check refuses.
 */
@RunWith(RobolectricTestRunner::class)
class EngineStartTest {

    private lateinit var activity: ComponentActivity

    @Before
    fun setUp() {
        Engine.init(RuntimeEnvironment.getApplication())
        activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
    }

    private fun start(engine: Engine, license: String?): Throwable? =
        runCatching { runBlocking { engine.start(license, "user-1", activity) } }.exceptionOrNull()

    @Test
    fun startingTheEngineEndsInTheRefusedLicenceCheck() {
        val engine = Engine.getInstance("ly.img.engine.test")
        // A licence of 128 characters or more goes to the native licence check without a fetch.
        val license = "not-a-licence-".repeat(10)

        val error = start(engine, license)
        assertTrue("$error", error is LicenseValidationException)
        assertFalse(engine.isEngineRunning())

        // The refused start released the native engine, so a new start runs the check again.
        assertTrue(start(engine, license) is LicenseValidationException)
        assertFalse(engine.isEngineRunning())
    }

    @Test
    fun theStartRules() {
        // One engine per id; an id may not hold a slash, as it names the engine's scene file.
        assertSame(Engine.getInstance("ly.img.engine.rules"), Engine.getInstance("ly.img.engine.rules"))
        assertTrue(runCatching { Engine.getInstance("a/b") }.exceptionOrNull() is IllegalArgumentException)

        val engine = Engine.getInstance("ly.img.engine.rules")
        // No licence at all stops the start before the licence check, and leaves the engine stopped.
        val missing = start(engine, null)
        assertTrue("$missing", missing is IllegalStateException)
        assertFalse(engine.isEngineRunning())

        // The engine starts only on its own (here the main) thread.
        var offThread: Throwable? = null
        Thread { offThread = start(engine, "not-a-licence-".repeat(10)) }.apply { start(); join() }
        assertTrue("$offThread", offThread is IllegalArgumentException)
        assertEquals("Should be invoked on the main thread.", offThread?.message)
    }
}
