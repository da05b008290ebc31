/*
 * While the bottom sheet is expanded, pauses the current short video and swallows taps on the KOL
 * area. When the sheet collapses or hides, it removes that listener and resumes the video. State
 * changes are ignored unless the page is resumed.
 */
package com.dorvarix.android.up.ui.combinedDetail

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior

class KolBottomSheetCallback(
    private val page: CombinedDetailPage,
    private val view: CombinedDetailPage.ShortVideoHalfSupView
) : BottomSheetBehavior.BottomSheetCallback() {

    override fun onSlide(bottomSheet: View, slideOffset: Float) {
    }

    override fun onStateChanged(bottomSheet: View, newState: Int) {
        if (page.isResumed) {
            when (newState) {
                BottomSheetBehavior.STATE_EXPANDED -> {
                    // Consume taps on the KOL area while the sheet is expanded
                    page.binding.fragmentVP2CoreView.shortVideoCoreVPCoverLayout.clKOL.setOnClickListener {
                        return@setOnClickListener
                    }
                    view.requestCurrentShortVideoCoreFragment()?.shortVideoPlayer?.videoPause()
                }

                BottomSheetBehavior.STATE_COLLAPSED, BottomSheetBehavior.STATE_HIDDEN -> {
                    // Removes the listener installed on expand, so KOL taps are no longer
                    // swallowed by it.
                    page.binding.fragmentVP2CoreView.shortVideoCoreVPCoverLayout.clKOL.setOnClickListener(null)
                    view.requestCurrentShortVideoCoreFragment()?.shortVideoPlayer?.videoResume()
                }
            }
        }
    }
}
