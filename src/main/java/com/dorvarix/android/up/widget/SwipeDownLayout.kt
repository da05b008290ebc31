/*
 * A FrameLayout that lets the user drag its child with id videoSeriesDetailContainer downward and
 * dismisses itself when that drag goes far enough. Each touch event, whether seen while
 * intercepting or while handling, is fed to a ViewDragHelper. Its callback captures only that
 * child, blocks upward movement, and records in isAutoSwipeBack whether the child is still within
 * the first 1/2.5 of its height. On release, the child either settles back to the position
 * recorded in onLayout, animated through computeScroll, or the layout slides out, hides and calls
 * swipeDownCallBack. onViewSlideUp shows the layout again.
 */
package com.dorvarix.android.up.widget

import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.MotionEvent
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import androidx.customview.widget.ViewDragHelper
import com.dorvarix.android.up.R

class SwipeDownLayout(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {

    private var viewDragHelper: ViewDragHelper? = null
    private var viewDragHelperCallback: ViewDragHelper.Callback? = null
    private var targetView: View? = null
    var swipeDownCallBack: SwipeDownCallBack? = null
    var isAutoSwipeBack: Boolean = false
    var originLeft = 0
    var originTop = 0

    init {
        initCallback()
        viewDragHelper = viewDragHelperCallback?.let { ViewDragHelper.create(this, 1.0f, it) }
    }

    interface SwipeDownCallBack {
        fun onSwipeDown()
    }


    fun setUpSwipeDownCallBack(swipeDownCallBack: SwipeDownCallBack) {
        this.swipeDownCallBack = swipeDownCallBack
    }

    private fun initCallback() {
        viewDragHelperCallback = object : ViewDragHelper.Callback() {
            override fun tryCaptureView(child: View, pointerId: Int): Boolean {
                return child == targetView
            }

            override fun clampViewPositionVertical(child: View, top: Int, dy: Int): Int {
                Log.i("tag", "check clampViewPositionVertical : $top $dy ${child.height}")
                if (targetView != null && child == targetView) {
                    // For example, a child 500 high gives a threshold of 200, so releasing at top
                    // 150 snaps back and releasing at top 250 dismisses.
                    isAutoSwipeBack = top < (child.height / 2.5)
                    if (top > 0) {
                        return top
                    }
                } else {
                    isAutoSwipeBack = false
                }
                // Returning 0 for other views and for non-positive tops keeps the child from
                // moving above its top edge.
                return 0
            }

            override fun onViewReleased(releasedChild: View, xvel: Float, yvel: Float) {
                if (releasedChild == targetView) {
                    if (isAutoSwipeBack) {
                        // settleCapturedViewAt only starts the settle; invalidate triggers
                        // computeScroll, which keeps advancing it.
                        viewDragHelper?.settleCapturedViewAt(originLeft, originTop)
                        invalidate()
                    } else {
                        onViewSlideDown()
                    }
                }
            }

            override fun getViewVerticalDragRange(child: View): Int {
                return measuredHeight - child.measuredHeight
            }

            override fun getViewHorizontalDragRange(child: View): Int {
                return measuredWidth - child.measuredWidth
            }
        }
    }

    private fun resetValue() {
        // Defaults to snapping back, so a release before any vertical clamp has run does not
        // dismiss the layout.
        isAutoSwipeBack = true
        originLeft = 0
        originTop = 0
    }


    fun onViewSlideUp() {
        resetValue()
        this.visibility = View.VISIBLE
        this.startAnimation(AnimationUtils.loadAnimation(context, R.anim.slide_in_bottom))
    }

    fun onViewSlideDown() {
        this.startAnimation(AnimationUtils.loadAnimation(context, R.anim.slide_out_bottom))
        // Visibility becomes GONE right after the animation starts, and only then is the callback
        // notified.
        this.visibility = View.GONE
        swipeDownCallBack?.onSwipeDown()
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        var isCanDrag = false
        if (ev.action == MotionEvent.ACTION_DOWN) {
            findTopChildUnder(ev.x.toInt(), ev.y.toInt())?.let {
                isCanDrag = it == targetView
            }
        }
        Log.i("check", "isCanDragge :: $isCanDrag")
        viewDragHelper?.processTouchEvent(ev)
        return super.onInterceptTouchEvent(ev)
    }

    private fun findTopChildUnder(x: Int, y: Int): View? {
        targetView?.let {
            return if (x >= it.left && x < it.right && y >= it.top && y < it.bottom) targetView else null
        }
        return null
    }


    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Returning true claims the gesture at ACTION_DOWN, so the later move and up events reach
        // the drag helper.
        viewDragHelper?.processTouchEvent(event)
        return true
    }

    override fun computeScroll() {
        if (viewDragHelper != null && viewDragHelper!!.continueSettling(true)) {
            invalidate()
        }
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        targetView = this.findViewById(R.id.videoSeriesDetailContainer)
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        // The settle target follows the child's laid-out position and falls back to 0 when no
        // target child was found.
        originLeft = targetView?.left ?: 0
        originTop = targetView?.top ?: 0
    }
}
