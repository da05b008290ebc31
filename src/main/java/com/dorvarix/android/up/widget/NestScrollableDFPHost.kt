/*
 * Hosts an ad layout and finds the first WebView among its descendants, so it can ask that content
 * whether it can scroll in a given direction. Touch handling records where a gesture starts and,
 * on ACTION_DOWN, asks the parent chain not to intercept the touch. The lookup helpers walk up the
 * view tree to find the enclosing ViewPager2, RecyclerView or ViewPager.
 */
package com.dorvarix.android.up.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.RelativeLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import androidx.viewpager2.widget.ViewPager2
import com.google.android.gms.ads.admanager.AdManagerAdView
import com.dorvarix.android.up.util.LoggerUtil
import kotlin.math.sign

class NestScrollableDFPHost : RelativeLayout{
    /**
     * System distance a finger must move before it counts as a scroll, scaled for the device.
     */
    private var touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    /**
     * Down position of the current gesture, set by handleInterceptTouchEvent.
     */
    private var initialX: Float = 0.0f
    private var initialY: Float = 0.0f

    /**
     * Set by recursiveLoopChildren; while it is null, canChildScroll returns false in both
     * directions.
     */
    private var dfpContentWebView: ScrollableWebView? = null;
    private var adManagerAdView: AdManagerAdView? = null;

    constructor(context: Context) : super(context) {

    }

    constructor(context: Context, attributeSet: AttributeSet?) : super(context, attributeSet) {

    }

    /**
     * Walks up parent by parent until it meets a ViewPager2 or a parent that is not a View,
     * returning null in the latter case; the two helpers below follow the same pattern.
     */
    private fun getParentViewPager2(): ViewPager2? {
        var v: View? = parent as? View;
        while (v != null && v !is ViewPager2) {
            v = v.parent as? View
        }
        return v as? ViewPager2
    }

    private fun getParentRecyclerView(): RecyclerView? {
        var v: View? = parent as? View;
        while (v != null && v !is RecyclerView) {
            v = v.parent as? View
        }
        return v as? RecyclerView
    }

    private fun getParentViewPager(): ViewPager? {
        var v: View? = parent as? View;
        while (v != null && v !is ViewPager) {
            v = v.parent as? View
        }
        return v as? ViewPager
    }

    private fun canChildScroll(isHorizontalCheck: Boolean, delta: Float): Boolean {
        // The scroll direction is the opposite of the finger movement. A delta of 12 gives sign
        // 1.0 and direction -1, so it asks whether the content can scroll back toward its start; a
        // delta of 0 gives direction 0.
        val direction = -delta.sign.toInt();

        return if(isHorizontalCheck) {
            LoggerUtil.devInfoLogger("NestedScrollableHost2","Child hor ${dfpContentWebView?.canScrollHorizontally(direction)}")
            dfpContentWebView?.canScrollHorizontally(direction)?: false
        } else {
            LoggerUtil.devInfoLogger("NestedScrollableHost2","Child ver ${dfpContentWebView?.canScrollVertically(direction)}")
            dfpContentWebView?.canScrollVertically(direction)?: false
        }
    }

    private fun recursiveLoopChildren(parent: ViewGroup) {
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            LoggerUtil.devInfoLogger("NestedScrollableHost2","Child findName ${child.accessibilityClassName}")

            //Stop searching at the first WebView
            if (child is WebView) {
                LoggerUtil.devInfoLogger("NestedScrollableHost2","Child find view")
                // The cast requires the found WebView to be a ScrollableWebView.
                dfpContentWebView = child as ScrollableWebView;
                break;
            }

            if (child is ViewGroup) recursiveLoopChildren(child)
        }
    }

    private fun handleInterceptTouchEvent(e: MotionEvent) {
        // Record the touch start and keep the parents from intercepting
        if (e.action == MotionEvent.ACTION_DOWN) {
            initialX = e.x;
            initialY = e.y;
            // From the down event on, parents such as a pager or list stop taking this gesture for
            // themselves.
            parent.requestDisallowInterceptTouchEvent(true)
        } else if (e.action == MotionEvent.ACTION_MOVE) {
        }
    }

    private fun onHorizontalCheck(): Boolean {
        return true
    }
}
