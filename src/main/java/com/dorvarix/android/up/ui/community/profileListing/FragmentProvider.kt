/*
 * Wraps a fixed fragment as a producer that returns that same instance on every call.
 */
package com.dorvarix.android.up.ui.community.profileListing

import androidx.fragment.app.Fragment

internal class FragmentProvider(private val thisViewModels: Fragment) : () -> Fragment {
    override fun invoke(): Fragment = thisViewModels
}
