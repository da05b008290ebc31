/*
 * Wraps a fragment as a no-argument function that returns that same instance on every call.
 */
package com.dorvarix.android.up.ui.community.themeLanding

import androidx.fragment.app.Fragment

class FragmentProvider(
    private val fragment: Fragment
): () -> Fragment {
    override fun invoke(): Fragment =
        fragment
}
