package com.dorvarix.android.up.ui.community.mainLanding.detail.follow

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Puts itemSpace pixels below every row of the following feed.
 */
class CmuFollowItemDecoration(private val itemSpace: Int) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        outRect.bottom = itemSpace
    }
}
