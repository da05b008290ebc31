/*
 * Lets the fragment's sheet be dragged only while the list is idle at its top, and updates this on
 * each scroll state change of the attached RecyclerView.
 */
package com.dorvarix.android.up.ui.contentDetail.videoDetail

import androidx.recyclerview.widget.RecyclerView

class VideoDetailFragmentSheetScrollListener(
    private val fragment: VideoDetailFragment,
) : RecyclerView.OnScrollListener() {
    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)

        // The dragging or settling states, or any offset from the top, set isDraggable to false; a
        // null sheetBehavior leaves nothing to update.
        fragment.sheetBehavior?.isDraggable =
                !recyclerView.canScrollVertically(-1) && newState == RecyclerView.SCROLL_STATE_IDLE
    }
}
