/*
 * Pauses the current short video while the comment bottom sheet is expanded, and resumes it once
 * the sheet collapses or hides, after hiding the keyboard first. State changes are ignored unless
 * the page is resumed.
 */
package com.dorvarix.android.up.ui.combinedDetail

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.dorvarix.android.up.util.KeyboardUtils

class CommentBottomSheetCallback(
    private val page: CombinedDetailPage,
    private val view: CombinedDetailPage.ShortVideoHalfSupView
) : BottomSheetBehavior.BottomSheetCallback() {

    override fun onSlide(bottomSheet: View, slideOffset: Float) {
    }

    override fun onStateChanged(bottomSheet: View, newState: Int) {
        if (page.isResumed) {
            when(newState) {
                BottomSheetBehavior.STATE_EXPANDED -> {
                    view.requestCurrentShortVideoCoreFragment()?.shortVideoPlayer?.videoPause()
                }
                BottomSheetBehavior.STATE_COLLAPSED, BottomSheetBehavior.STATE_HIDDEN  -> {
                    // Hides the keyboard a comment input may have left open; this is skipped when
                    // the page has no activity.
                    page.activity?.let { KeyboardUtils.hiddenKeyboard(it) }
                    view.requestCurrentShortVideoCoreFragment()?.shortVideoPlayer?.videoResume()
                }
            }
        }
    }
}
