/*
 * Returns the fragment given at construction on every call, as a no-argument producer.
 */
package com.dorvarix.android.up.ui.contentDetail.videoDetail

import androidx.fragment.app.Fragment

class FragmentHostProducer(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment {
        return fragment
    }
}
