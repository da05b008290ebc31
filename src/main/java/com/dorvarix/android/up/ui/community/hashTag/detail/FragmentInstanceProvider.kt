/*
 * Supplies one fixed fragment as a no-argument function that returns the same instance on every
 * call.
 */
package com.dorvarix.android.up.ui.community.hashTag.detail

import androidx.fragment.app.Fragment

private class FragmentInstanceProvider(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment {
        return fragment
    }
}
