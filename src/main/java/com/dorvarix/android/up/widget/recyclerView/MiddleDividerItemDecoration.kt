/*
 * Draws dividers inside a grid. getItemOffsets reserves room to the right of and below cells, and
 * onDraw paints the dividers in that same room. Both work out a cell's column and row from its
 * adapter position and the span count, taking one cell per item. A layout manager that is not a
 * GridLayoutManager counts as one column.
 */
package com.dorvarix.android.up.widget.recyclerView

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dorvarix.android.up.util.ScreenInfoUtil

/**
 * Thin dividers between the cells of a grid only, never on its outer edges: [VERTICAL] between
 * columns, [HORIZONTAL] between rows, [ALL] both. Vertical dividers can be inset from the cell's
 * top and bottom.
 */
class MiddleDividerItemDecoration(context: Context, private val orientation: Int) :
    RecyclerView.ItemDecoration() {

    /**
     * 1 dp in pixels, never less than one pixel.
     */
    private val dividerSize = ScreenInfoUtil.convertDpToPixel(1f, context).toInt().coerceAtLeast(1)
    private val paint = Paint().apply { color = Color.LTGRAY }
    private var paddingTopBottom = 0

    fun setDividerColor(color: Int) {
        paint.color = color
    }

    fun setDividerPaddingTopBottom(padding: Int) {
        paddingTopBottom = padding
    }

    private fun spanCount(parent: RecyclerView): Int =
        (parent.layoutManager as? GridLayoutManager)?.spanCount ?: 1

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return
        val spanCount = spanCount(parent)
        val itemCount = parent.adapter?.itemCount ?: 0
        // Each cell except the last in its row gets a right divider. With 3 spans, positions 0 and
        // 1 do and position 2 does not; with one span, none do.
        if (orientation != HORIZONTAL && (position + 1) % spanCount != 0) outRect.right = dividerSize
        // The first position of the last row. 8 items in 3 spans give 7 - 1 = 6, so positions 6
        // and 7 get no bottom divider.
        val lastRowStart = itemCount - 1 - (itemCount - 1) % spanCount
        if (orientation != VERTICAL && position < lastRowStart) outRect.bottom = dividerSize
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val spanCount = spanCount(parent)
        val itemCount = parent.adapter?.itemCount ?: 0
        val lastRowStart = itemCount - 1 - (itemCount - 1) % spanCount
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            val position = parent.getChildAdapterPosition(child)
            if (position == RecyclerView.NO_POSITION) continue
            if (orientation != HORIZONTAL && (position + 1) % spanCount != 0) {
                // Drawn in the right offset, shortened by paddingTopBottom at each end.
                c.drawRect(
                    child.right.toFloat(), (child.top + paddingTopBottom).toFloat(),
                    (child.right + dividerSize).toFloat(), (child.bottom - paddingTopBottom).toFloat(), paint
                )
            }
            if (orientation != VERTICAL && position < lastRowStart) {
                c.drawRect(
                    child.left.toFloat(), child.bottom.toFloat(),
                    child.right.toFloat(), (child.bottom + dividerSize).toFloat(), paint
                )
            }
        }
    }

    companion object {
        const val HORIZONTAL = 0
        const val VERTICAL = 1
        const val ALL = 2
    }
}
