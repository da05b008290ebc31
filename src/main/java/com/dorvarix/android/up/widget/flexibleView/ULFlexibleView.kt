/*
 * Extends FlexibleLayout's pull-to-stretch header with an optional second header that follows the
 * same pull offset. setSecondHeader stores the view and posts a task that records its height and
 * width. Until that task runs, changeHeader and resetHeader do only the base work. After it runs,
 * each pull passes the recorded size, the offset and a cap to PullAnimatorUtil, and a reset
 * restores the recorded size.
 */
package com.dorvarix.android.up.widget.flexibleView

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.dorvarix.android.up.widget.flexibleView.util.PullAnimatorUtil

class ULFlexibleView : FlexibleLayout {
    private var mSecondHeaderHeight = 0
    private var mSecondHeaderWidth = 0

    private var mSecondHeaderView: View? = null
    private var mSecondHeaderSizeReady = false

    constructor(context: Context) : super(context) {}
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {}
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
    }

    override fun changeHeader(offsetY: Int) {
        super.changeHeader(offsetY)
        if (mSecondHeaderSizeReady) {
            // Integer division: a 1080-pixel-wide screen gives a cap of 360.
            val maxOffsetY = screenWidth / 3
            PullAnimatorUtil.pullAnimator(
                mSecondHeaderView,
                mSecondHeaderHeight,
                mSecondHeaderWidth,
                offsetY,
                maxOffsetY
            )
        }
    }

    override fun resetHeader() {
        super.resetHeader()
        if (mSecondHeaderSizeReady) {
            PullAnimatorUtil.resetAnimator(
                mSecondHeaderView,
                mSecondHeaderHeight,
                mSecondHeaderWidth
            )
        }
    }

    /**
     * Sets a second header that is animated together with the main header;
     * its size is measured once it has been laid out.
     */
    fun setSecondHeader(header: View?): ULFlexibleView {
        // A null header leaves any earlier second header in place.
        if (header != null) {
            mSecondHeaderView = header
            // Posting defers the size read to a later message-loop turn, so a freshly added view
            // can be measured first instead of reporting 0.
            mSecondHeaderView?.post {
                mSecondHeaderHeight = mSecondHeaderView?.height ?: 0
                mSecondHeaderWidth = mSecondHeaderView?.width ?: 0
                mSecondHeaderSizeReady = true
            }
        }
        return this
    }
}
