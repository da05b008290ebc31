/*
 * Aims the target's centre at the list's centre.
 */
package com.dorvarix.android.up.widget

import android.content.Context
import android.util.DisplayMetrics
import androidx.recyclerview.widget.LinearSmoothScroller

/**
 * Smooth scroller that stops with the target item centred; [millisecondsPerInch] sets the speed.
 */
class CenterSmoothScroller(context: Context, private val millisecondsPerInch: Float) :
    LinearSmoothScroller(context) {

    /**
     * Box 0..1000 and item 100..300 give 500 - 200 = 300 px, moving the item's centre to the
     * middle whatever snapPreference is.
     */
    override fun calculateDtToFit(viewStart: Int, viewEnd: Int, boxStart: Int, boxEnd: Int, snapPreference: Int): Int =
        (boxStart + (boxEnd - boxStart) / 2) - (viewStart + (viewEnd - viewStart) / 2)

    /**
     * Milliseconds per pixel: 100 ms per inch at 400 dpi gives 0.25.
     */
    override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics): Float =
        millisecondsPerInch / displayMetrics.densityDpi
}
