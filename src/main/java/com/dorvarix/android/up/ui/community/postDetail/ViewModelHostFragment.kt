/*
 * Always returns the same fragment it was built with, as a no-argument function.
 */
package com.dorvarix.android.up.ui.community.postDetail

import androidx.fragment.app.Fragment

class ViewModelHostFragment(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment {
        return fragment
    }
}
