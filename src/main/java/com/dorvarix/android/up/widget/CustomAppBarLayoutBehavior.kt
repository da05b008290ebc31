/*
 * One flag gates three ways the app bar can move: nested scrolls started by the content, touches
 * on the bar itself and the drag callback. While the flag is false, each returns false before
 * AppBarLayout.Behavior is asked, so the bar keeps its offset.
 */
package com.dorvarix.android.up.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.appbar.AppBarLayout

/**
 * AppBarLayout behaviour whose scrolling (by dragging it or by the content) can be switched off.
 */
class CustomAppBarLayoutBehavior : AppBarLayout.Behavior {
    private var shouldScroll = true

    constructor() : super()
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    fun setScrollBehavior(shouldScroll: Boolean) {
        this.shouldScroll = shouldScroll
        // The callback reads the field on every check, so later calls only change the flag; before
        // the first call the default drag rules apply.
        setDragCallback(object : DragCallback() {
            override fun canDrag(appBarLayout: AppBarLayout): Boolean = this@CustomAppBarLayoutBehavior.shouldScroll
        })
    }

    override fun onStartNestedScroll(
        parent: CoordinatorLayout, child: AppBarLayout, directTargetChild: View,
        target: View, nestedScrollAxes: Int, type: Int,
    ): Boolean = shouldScroll &&
        super.onStartNestedScroll(parent, child, directTargetChild, target, nestedScrollAxes, type)

    override fun onInterceptTouchEvent(parent: CoordinatorLayout, child: AppBarLayout, ev: MotionEvent): Boolean =
        shouldScroll && super.onInterceptTouchEvent(parent, child, ev)
}
