/*
 * Checks BackHandlerHelper.handleBackPress in three steps on one activity. First, a visible
 * fragment that intercepts the press consumes it. Then a back-stack entry is popped, and finally
 * the press is left unhandled. PanelFragment intercepts only once, so the steps must run in this
 * order.
 */
package com.dorvarix.android.up.widget

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import com.dorvarix.android.up.fragment.BaseFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * The back rule of the old reader (ChannelArticleActivity.onBackPressed): a visible page fragment
 * that consumes the press (an open comment panel) keeps the screen open, then the fragment back
 * stack is popped, and only then does the screen close.
 */
@RunWith(RobolectricTestRunner::class)
class BackHandlerHelperTest {

    /**
     * Its first back press closes the panel and reports the press as handled, and later presses
     * return false.
     */
    class PanelFragment : BaseFragment() {
        var panelOpen = true
        override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
            FrameLayout(inflater.context)

        override fun interceptBackPressed(): Boolean {
            if (!panelOpen) return false
            panelOpen = false
            return true
        }
    }

    @Test
    fun visibleFragmentFirstThenBackStackThenTheScreen() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val page = PanelFragment()
        // commitNow attaches the fragment at once, so it is visible before the first back press.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()

        assertTrue(BackHandlerHelper.handleBackPress(activity))
        assertFalse(page.panelOpen)

        activity.supportFragmentManager.beginTransaction()
            .add(android.R.id.content, BaseFragment()).addToBackStack(null).commit()
        // Applies the pending add, so the back stack holds one entry before the press.
        activity.supportFragmentManager.executePendingTransactions()
        assertTrue(BackHandlerHelper.handleBackPress(activity))
        // Pending work is run so the count reflects the pop.
        activity.supportFragmentManager.executePendingTransactions()
        assertEquals(0, activity.supportFragmentManager.backStackEntryCount)

        // The panel is closed and the back stack is empty, so the helper returns false and leaves
        // the press to the screen.
        assertFalse(BackHandlerHelper.handleBackPress(activity))
    }
}
