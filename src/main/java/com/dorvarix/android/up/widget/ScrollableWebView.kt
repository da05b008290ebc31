package com.dorvarix.android.up.widget

import android.annotation.TargetApi
import android.content.Context
import android.os.Build
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.viewpager.widget.ViewPager
import com.dorvarix.android.up.activity.ChannelArticleActivity
import com.dorvarix.android.up.util.LoggerUtil.Companion.devInfoLogger
import kotlin.math.abs

/**
 *
 * A WebView has a built-in function called OnOverScrolled.
 *
 * With this function, you can listen to when a user reaches either
 * edge of the WebView.
 *
 *
 * With this concept in mind, we combine this function, with
 * Android's ViewPager to cause the ViewPager's horizontal scroll
 * to be updated when the user reaches the edge of the WebView.
 *
 */
class ScrollableWebView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : WebView(context, attrs, defStyleAttr) {

    private var xDistance = 0f
    private var yDistance = 0f
    private var lastX = 0f
    private var lastY = 0f

    // The old article page (activity/ChannelArticleFragment) hands over the activity that hosts it.
    var activity: ChannelArticleActivity? = null

    private fun dumpMessage(message: String?) {
        devInfoLogger(LOGTAG, "dumpMessage message=$message")
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                // Both totals reset on every new touch so earlier gestures do not bias the
                // direction check.
                yDistance = 0.0f
                xDistance = yDistance
                lastX = event.x
                lastY = event.y
            }
            MotionEvent.ACTION_MOVE -> {
                val curX = event.x
                val curY = event.y
                xDistance += abs(curX - lastX)
                yDistance += abs(curY - lastY)
                // Once horizontal movement since touch-down outweighs vertical movement, parents
                // such as a ViewPager stop intercepting so the page scrolls instead.
                if (xDistance > yDistance) {
                    requestDisallowInterceptTouchEvent(true)
                }
                lastX = curX
                lastY = curY
            }
        }
        return super.onTouchEvent(event)
    }

    override fun onOverScrolled(scrollX: Int, scrollY: Int, clampedX: Boolean, clampedY: Boolean) {
        dumpMessage("onOverScrolled scrollX=$scrollX;scrollY=$scrollY;clampedX=$clampedX;clampedY=$clampedY")
        // When horizontal scrolling hits the content edge, interception is allowed again so the
        // parent can take over the swipe.
        if (clampedX) {
            requestDisallowInterceptTouchEvent(false)
        }
        super.onOverScrolled(scrollX, scrollY, clampedX, clampedY)
    }

    @TargetApi(Build.VERSION_CODES.M)
    private fun findViewParentIfNeeds(tag: View, depth: Int): ViewGroup? {
        // depth bounds how far up the hierarchy the search climbs.
        if (depth < 0) {
            return null
        }

        val parent = tag.parent ?: return null

        if (parent is ViewPager) {
            if (canScrollHorizontal(parent)) {
                return parent
            }
        }
        return (parent as? View)?.let { this.findViewParentIfNeeds(it, depth - 1) }

    }


    @TargetApi(Build.VERSION_CODES.M)
    private fun canScrollHorizontal(x: View): Boolean {
        // Checks both directions, so any pager that can move left or right counts.
        return x.canScrollHorizontally(100) || x.canScrollHorizontally(-100)
    }

    companion object {

        private val LOGTAG = "ScrollableWebView"
    }

}
