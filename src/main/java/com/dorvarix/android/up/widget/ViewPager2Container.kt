/*
 * Steers touch interception for a container whose ViewPager2 child sits inside another scrolling
 * parent. onFinishInflate finds the pager once. After that, onInterceptTouchEvent records where
 * each gesture starts and, once the finger passes the touch slop, tells the parent chain whether
 * it may take the gesture. The container itself never claims a gesture; it always returns the
 * default result.
 */
package com.dorvarix.android.up.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewConfiguration
import android.widget.RelativeLayout
import androidx.viewpager2.widget.ViewPager2
import kotlin.math.abs

/**
 * Holds a ViewPager2 that sits inside another scrolling parent: a swipe along the pager goes to
 * the pager while it can still move that way, any other gesture goes to the parents.
 */
class ViewPager2Container @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : RelativeLayout(context, attrs, defStyleAttr) {

    private var viewPager2: ViewPager2? = null
    private var startX = 0f
    private var startY = 0f
    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop

    /**
     * Keeps the first ViewPager2 among the direct children. If none is found, the touch handling
     * below falls back to the default.
     */
    override fun onFinishInflate() {
        super.onFinishInflate()
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            if (child is ViewPager2) {
                viewPager2 = child
                break
            }
        }
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        val pager = viewPager2
        if (pager == null || !pager.isUserInputEnabled) return super.onInterceptTouchEvent(ev)
        when (ev.action) {
            MotionEvent.ACTION_DOWN -> {
                startX = ev.x
                startY = ev.y
                // Blocks the parents from the start, so they cannot take the gesture before its
                // direction is known.
                parent.requestDisallowInterceptTouchEvent(true)
            }
            MotionEvent.ACTION_MOVE -> {
                val dx = ev.x - startX
                val dy = ev.y - startY
                // Within the slop nothing changes, and the parents stay blocked.
                if (abs(dx) > touchSlop || abs(dy) > touchSlop) {
                    val horizontalPager = pager.orientation == ViewPager2.ORIENTATION_HORIZONTAL
                    val along = if (horizontalPager) abs(dx) > abs(dy) else abs(dy) > abs(dx)
                    val delta = if (horizontalPager) dx else dy
                    // The negated delta gives the direction the content would move. Dragging right
                    // (dx = +30) on a horizontal pager asks canScrollHorizontally(-30), toward the
                    // previous page. On the first page that is false, so the parents get the
                    // swipe.
                    val canMove = if (horizontalPager) pager.canScrollHorizontally(-delta.toInt())
                    else pager.canScrollVertically(-delta.toInt())
                    parent.requestDisallowInterceptTouchEvent(along && canMove)
                }
            }
            // Releases the parents at the end of the gesture, so the next gesture starts free.
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL ->
                parent.requestDisallowInterceptTouchEvent(false)
        }
        return super.onInterceptTouchEvent(ev)
    }
}
