/*
 * Wraps a fragment in a function that returns that same fragment.
 */
package com.dorvarix.android.up.ui.community.profileLandingViewPagerV2

import androidx.fragment.app.Fragment

class FragmentSelfProvider(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment = fragment

}
