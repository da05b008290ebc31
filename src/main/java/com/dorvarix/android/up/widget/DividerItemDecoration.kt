/*
 * getItemOffsets reserves the gap under each row and onDraw fills it across the list's width
 * inside its padding; both skip rows with no adapter position and the last item.
 */
package com.dorvarix.android.up.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * A one-pixel grey line under every row of a vertical list but the last.
 */
class DividerItemDecoration(context: Context?) : RecyclerView.ItemDecoration() {
    private val paint = Paint().apply { color = Color.parseColor("#dcdcdc") }
    /**
     * In pixels, not dp, so the line is one physical pixel on every screen.
     */
    private val height = 1

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        // With 5 items, positions 0 to 3 get a 1 px gap and position 4 none.
        if (position != RecyclerView.NO_POSITION && position < state.itemCount - 1) {
            outRect.bottom = height
        }
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val left = parent.paddingLeft.toFloat()
        val right = (parent.width - parent.paddingRight).toFloat()
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            val position = parent.getChildAdapterPosition(child)
            if (position == RecyclerView.NO_POSITION || position >= state.itemCount - 1) continue
            // child.bottom leaves out translation, so during a row animation the line stays at the
            // laid-out place.
            val top = child.bottom.toFloat()
            c.drawRect(left, top, right, top + height, paint)
        }
    }
}
