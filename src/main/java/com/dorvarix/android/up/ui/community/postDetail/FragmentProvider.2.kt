package com.dorvarix.android.up.ui.community.postDetail

import androidx.fragment.app.Fragment

/**
 * Wraps a fixed fragment as a producer and always returns the same instance.
 */
class FragmentProvider(private val fragment: Fragment): () -> Fragment {
    override fun invoke(): Fragment {
        return fragment
    }
}
