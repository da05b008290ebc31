/*
 * Lets the fragment's player control sheet be dragged only while the attached list rests at its
 * top, and recomputes this on every scroll state change.
 */
package com.dorvarix.android.up.ui.contentDetail.videoDetail

import androidx.recyclerview.widget.RecyclerView

class VideoDetailFragmentFoldScrollListener(
    private val fragment: VideoDetailFragment,
) : RecyclerView.OnScrollListener() {
    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)

        // canScrollVertically(-1) is false only at the top, so an idle list at the top enables
        // dragging, while scrolling or any offset disables it; a null behavior is skipped.
        fragment.videoPlayerControlSheetBehavior?.isDraggable =
                !recyclerView.canScrollVertically(-1) && newState == RecyclerView.SCROLL_STATE_IDLE
    }
}
