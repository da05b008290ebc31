/*
 * Supplies the fragment it was built with, the same instance on every call.
 */
package com.dorvarix.android.up.ui.community.postDetail

import androidx.fragment.app.Fragment

class FragmentProvider(private val fragment: Fragment) : Function0<Fragment> {
    override fun invoke(): Fragment {
        return this.fragment
    }
}
