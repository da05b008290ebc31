/*
 * Provides one shared RecyclerView decoration that spaces only image-post cells laid out in a
 * staggered grid, giving edge columns a wider outer gap. Every other view holder gets zero
 * offsets, so mixed lists can reuse the same decoration.
 */
package com.dorvarix.android.up.util

import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.dorvarix.android.up.EpcApp
import com.dorvarix.android.up.ui.general.viewHolder.CmuImagePostViewHolder

class GlobalRVSetting {
    companion object {
        val itemDecoration : RecyclerView.ItemDecoration = object : RecyclerView.ItemDecoration() {
            // Computed once, when the companion object is first used, as 15dp in pixels from the
            // application context; the inner gaps stay a fixed 10px.
            val cmuImagePostDefaultPix = ScreenInfoUtil.convertDpToPixel(15f, EpcApp.getContext()).toInt()

            override fun getItemOffsets(outRect: Rect, view: View,
                                        parent: RecyclerView, state: RecyclerView.State) {
                super.getItemOffsets(outRect, view, parent, state)

                val recyclerViewHolder = parent.getChildViewHolder(view)
                if (recyclerViewHolder is CmuImagePostViewHolder){
                    // The cast requires image-post cells to be laid out by a
                    // StaggeredGridLayoutManager.
                    val params = view.layoutParams as StaggeredGridLayoutManager.LayoutParams
                    // Even spans get the wide gap on the left and odd spans on the right; in a
                    // two-column grid that puts 15dp at both outer screen edges and 10px on each
                    // side of the middle.
                    if (params.spanIndex % 2 == 0) {
                        outRect.left = cmuImagePostDefaultPix
                        outRect.right = 10
                    } else {
                        outRect.right = cmuImagePostDefaultPix
                        outRect.left = 10
                    }
                    val layoutManager = if (parent.layoutManager is StaggeredGridLayoutManager) parent.layoutManager as StaggeredGridLayoutManager else null
                    if (layoutManager != null){
                        // Every item in span 0, and in span 1 when there are exactly two spans,
                        // gets the wider top gap; items in other spans get 10px above.
                        if (params.spanIndex == 0 || (params.spanIndex == 1 && layoutManager.spanCount == 2)) {
                            outRect.top = cmuImagePostDefaultPix
                            outRect.bottom = 10
                        } else {
                            outRect.top = 10
                            outRect.bottom = 10
                        }
                    } else {
                        outRect.top = 10
                        outRect.bottom = 10
                    }

                } else {
                    // Zeroes all four sides, so non-image items sit flush.
                    outRect.left = 0
                    outRect.right = 0
                    outRect.top = 0
                    outRect.bottom = 0
                }
            }
        }
    }
}
