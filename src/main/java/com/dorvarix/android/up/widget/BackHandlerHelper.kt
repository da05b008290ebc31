package com.dorvarix.android.up.widget

import androidx.fragment.app.FragmentActivity
import com.dorvarix.android.up.fragment.BaseFragment

/**
 * Gives a back press to the activity's visible fragments, then to its fragment back stack.
 */
object BackHandlerHelper {
    /**
     * @return true when a fragment consumed the press or was popped, false when the activity should handle the press
     */
    @JvmStatic
    fun handleBackPress(activity: FragmentActivity): Boolean {
        val fragmentManager = activity.supportFragmentManager
        if (fragmentManager.fragments.any { it is BaseFragment && it.isVisible() && it.interceptBackPressed() }) {
            return true
        }
        if (fragmentManager.backStackEntryCount > 0 && !fragmentManager.isStateSaved) {
            fragmentManager.popBackStack()
            return true
        }
        return false
    }
}
