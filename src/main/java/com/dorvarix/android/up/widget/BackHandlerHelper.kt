package com.dorvarix.android.up.widget

import androidx.fragment.app.FragmentActivity

/**
 * Gives a back press to the activity's fragment back stack first.
 */
object BackHandlerHelper {
    /**
     * @return true when a fragment was popped, false when the activity should handle the press
     */
    @JvmStatic
    fun handleBackPress(activity: FragmentActivity): Boolean {
        val fragmentManager = activity.supportFragmentManager
        if (fragmentManager.backStackEntryCount > 0 && !fragmentManager.isStateSaved) {
            fragmentManager.popBackStack()
            return true
        }
        return false
    }
}
