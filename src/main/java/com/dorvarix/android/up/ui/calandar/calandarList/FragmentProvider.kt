/*
 * A function object that returns the fragment it was built with on every call.
 */
package com.dorvarix.android.up.ui.calandar.calandarList

import androidx.fragment.app.Fragment

private class FragmentProvider(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment {
        return fragment
    }
}
