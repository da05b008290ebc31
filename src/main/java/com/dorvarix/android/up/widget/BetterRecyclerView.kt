/*
 * Remembers which pointer began the gesture and where, rounded to whole pixels. On each move
 * before dragging starts, it compares the travel on both axes with the touch slop and with each
 * other. It lets RecyclerView's own interception run only when the larger travel lies on an axis
 * the layout manager scrolls.
 */
package com.dorvarix.android.up.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewConfiguration
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.abs

/**
 * RecyclerView for a horizontal row inside a vertical list: it only takes a gesture that moves
 * more along its own direction than across it, so vertical swipes keep scrolling the outer list.
 */
class BetterRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : RecyclerView(context, attrs, defStyleAttr) {

    /**
     * -1 before any touch; findPointerIndex then returns a negative index, so moves are not
     * intercepted.
     */
    private var scrollPointerId = -1
    private var initialTouchX = 0
    private var initialTouchY = 0
    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop

    override fun onInterceptTouchEvent(e: MotionEvent): Boolean {
        val action = e.actionMasked
        val actionIndex = e.actionIndex
        when (action) {
            MotionEvent.ACTION_DOWN -> {
                scrollPointerId = e.getPointerId(0)
                initialTouchX = (e.x + 0.5f).toInt()
                initialTouchY = (e.y + 0.5f).toInt()
                return super.onInterceptTouchEvent(e)
            }
            MotionEvent.ACTION_POINTER_DOWN -> {
                // A second finger takes over the gesture and its start point.
                scrollPointerId = e.getPointerId(actionIndex)
                initialTouchX = (e.getX(actionIndex) + 0.5f).toInt()
                initialTouchY = (e.getY(actionIndex) + 0.5f).toInt()
                return super.onInterceptTouchEvent(e)
            }
            MotionEvent.ACTION_MOVE -> {
                val index = e.findPointerIndex(scrollPointerId)
                if (index < 0) return false
                val x = (e.getX(index) + 0.5f).toInt()
                val y = (e.getY(index) + 0.5f).toInt()
                if (scrollState != SCROLL_STATE_DRAGGING) {
                    val dx = x - initialTouchX
                    val dy = y - initialTouchY
                    val lm = layoutManager ?: return false
                    var startScroll = false
                    // Example with touch slop 8 on a horizontal list: dx 30, dy 10 starts the
                    // scroll; dx 10, dy 30 does not, so the outer vertical list keeps the swipe.
                    if (lm.canScrollHorizontally() && abs(dx) > touchSlop && abs(dx) > abs(dy)) startScroll = true
                    if (lm.canScrollVertically() && abs(dy) > touchSlop && abs(dy) > abs(dx)) startScroll = true
                    return startScroll && super.onInterceptTouchEvent(e)
                }
                // Once dragging, RecyclerView keeps the gesture as usual.
                return super.onInterceptTouchEvent(e)
            }
            else -> return super.onInterceptTouchEvent(e)
        }
    }
}
