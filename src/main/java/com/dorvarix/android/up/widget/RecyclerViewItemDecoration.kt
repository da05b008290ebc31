/*
 * Draws a divider from a drawable resource beneath RecyclerView children, on top of the item
 * content, by placing the drawable just below each child's bottom margin. The left and right edges
 * come from the optional fixed margins, or from the list's padding when a margin is not given. The
 * divider after the last visible child is drawn only when isDrawInLastItem is set.
 */
package com.dorvarix.android.up.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

class RecyclerViewItemDecoration(context: Context,
                                 drawable: Int,
                                 private val marginLeft: Int? = null,
                                 private val marginRight: Int? = null,
                                 private val isDrawInLastItem: Boolean = false) : RecyclerView.ItemDecoration() {

    /**
     * The non-null assertion throws at construction if ContextCompat returns null for the
     * resource.
     */
    private var mDivider: Drawable = ContextCompat.getDrawable(context, drawable)!!


    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val dividerLeft = marginLeft ?: parent.paddingLeft
        // The right edge is measured back from the list's width, so a width of 1080 with a
        // marginRight of 32 gives 1048.
        val dividerRight = parent.width - (marginRight ?: parent.paddingRight)
        val childCount = parent.childCount

        if (isDrawInLastItem) {
            for (i in 0 until childCount) {
                drawDecoration(parent, c, i, dividerLeft, dividerRight)
            }
        } else {
            // With zero or one child this range is empty, so no divider is drawn.
            for (i in 0 until childCount - 1) {
                drawDecoration(parent, c, i, dividerLeft, dividerRight)
            }
        }
    }

    private fun drawDecoration(parent: RecyclerView, canvas: Canvas, index: Int, dividerLeft: Int, dividerRight: Int) {

        val child = parent.getChildAt(index)
        val params = child.layoutParams as RecyclerView.LayoutParams
        val dividerTop = child.bottom + params.bottomMargin
        val dividerBottom = dividerTop + mDivider.intrinsicHeight

        mDivider.setBounds(dividerLeft, dividerTop, dividerRight, dividerBottom)
        mDivider.draw(canvas)
    }
}
