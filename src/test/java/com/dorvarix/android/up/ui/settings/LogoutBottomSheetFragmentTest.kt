/*
 * Each test shows LogoutBottomSheetFragment in a bare themed AppCompatActivity, clicks one of its
 * buttons through chooseIn, and compares the action the listener got with the one expected.
 * chooseIn also checks that the click removed the sheet.
 */
package com.dorvarix.android.up.ui.settings

import android.app.Application
import android.os.Looper
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.dorvarix.android.up.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The logout sheet of the settings hub: each button reports its action to the listener and
 * closes the sheet.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LogoutBottomSheetFragmentTest {

    private fun chooseIn(buttonId: Int): LogoutBottomSheetFragment.LogoutDialogAction? {
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        // The Material theme is set before setup() so it is in place when the activity is created
        // and the sheet's views are inflated.
        controller.get().setTheme(com.google.android.material.R.style.Theme_MaterialComponents_Light_NoActionBar)
        val activity = controller.setup().get()
        // Stays null if the listener is never called, so chooseIn then returns null and the test's
        // assertEquals fails.
        var chosen: LogoutBottomSheetFragment.LogoutDialogAction? = null
        val sheet = LogoutBottomSheetFragment()
        sheet.setListener(object : LogoutBottomSheetFragment.OnDialogButtonFragmentListener {
            override fun onSelectDialog(action: LogoutBottomSheetFragment.LogoutDialogAction) {
                chosen = action
            }
        })
        sheet.show(activity.supportFragmentManager, "logout")
        // Runs the queued show transaction so the sheet's dialog exists before its button is
        // looked up.
        shadowOf(Looper.getMainLooper()).idle()
        val button = sheet.dialog!!.findViewById<TextView>(buttonId)
        button.performClick()
        // Lets the dismissal finish before isAdded is checked.
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(sheet.isAdded)
        return chosen
    }

    @Test
    fun confirmingLogsOut() {
        assertEquals(LogoutBottomSheetFragment.LogoutDialogAction.LOGOUT, chooseIn(R.id.txv_logout_bottom_sheet_confirm))
    }

    @Test
    fun cancellingOnlyCloses() {
        assertEquals(LogoutBottomSheetFragment.LogoutDialogAction.CANCEL, chooseIn(R.id.txv_logout_bottom_sheet_cancel))
    }
}
