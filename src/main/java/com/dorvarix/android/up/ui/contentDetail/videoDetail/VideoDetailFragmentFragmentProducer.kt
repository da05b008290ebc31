/*
 * Returns the fragment captured at construction on every call, wherever a fragment-producing
 * function is needed.
 */
package com.dorvarix.android.up.ui.contentDetail.videoDetail

import androidx.fragment.app.Fragment

class VideoDetailFragmentFragmentProducer(
    private val fragment: Fragment,
) : () -> Fragment {
    override fun invoke() = fragment
}
