/*
 * Runs under Robolectric with EpcApp as the application and drives real activity lifecycles. It
 * checks which activity counts as current, that app-scoped ViewModels are shared, and that a
 * queued points toast appears only once.
 */
package com.dorvarix.android.up

import android.os.Looper
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModel
import org.robolectric.RuntimeEnvironment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** The application's rules that the screens rest on. */
@RunWith(RobolectricTestRunner::class)
class EpcAppTest {

    /**
     * An empty ViewModel, used only to compare instances.
     */
    class SharedModel : ViewModel()

    /**
     * This cast fails unless EpcApp is the configured application.
     */
    private val app get() = (RuntimeEnvironment.getApplication() as EpcApp)

    @Test
    fun theCurrentActivityIsTheOneInFrontAlsoForAPlainEpcApp() {
        assertSame(app, EpcApp.getContext())
        val first = Robolectric.buildActivity(FragmentActivity::class.java).setup()
        assertSame(first.get(), app.currentActivity)
        val second = Robolectric.buildActivity(FragmentActivity::class.java).setup()
        /**
         * A newly constructed EpcApp() reports the same activity, so the current activity is held
         * outside any one instance.
         */
        assertSame(second.get(), EpcApp().currentActivity)
        second.pause().stop().destroy()
        /**
         * Once the front activity is destroyed, no activity is current until first resumes.
         */
        assertNull(app.getCurrentActivity())
        first.resume()
        assertSame(first.get(), EpcApp.hostActivity)
    }

    @Test
    fun appViewModelsAreSharedByAllScreens() {
        val one = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val two = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // The same instance comes back from another EpcApp() for a different activity, so the
        // ViewModel store is shared across the whole app.
        assertSame(
            app.getAppViewModelProvider(one)[SharedModel::class.java],
            EpcApp().getAppViewModelProvider(two)[SharedModel::class.java]
        )
    }

    @Test
    fun earnedPointsShowOnceOnTheNextScreen() {
        app.setUpEarnDataToastBar(true, "+5", "Earned")
        Robolectric.buildActivity(FragmentActivity::class.java).setup()
        // Idling the main looper runs the posted work that shows the toast.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("Earned +5", ShadowToast.getTextOfLatestToast())
        ShadowToast.reset()
        Robolectric.buildActivity(FragmentActivity::class.java).setup()
        // The second screen shows nothing, so the queued message is cleared once it has been
        // shown.
        assertEquals(0, ShadowToast.shownToastCount())
    }
}
