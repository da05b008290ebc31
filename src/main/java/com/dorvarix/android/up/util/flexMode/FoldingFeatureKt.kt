/*
 * Classifies a fold's posture from its state and orientation. It also maps a display feature's
 * bounds into a view's own coordinates, so callers can find where the fold falls inside that view.
 */
@file:JvmName("FoldingFeatureKt")

package com.dorvarix.android.up.util.flexMode

import android.graphics.Rect
import android.view.View

import androidx.window.layout.DisplayFeature
import androidx.window.layout.FoldingFeature

fun isTableTopPosture(foldFeature: FoldingFeature?) =
    foldFeature?.state == FoldingFeature.State.HALF_OPENED &&
            foldFeature.orientation == FoldingFeature.Orientation.HORIZONTAL

fun isHalfPosture(foldFeature: FoldingFeature?) =
    foldFeature?.state == FoldingFeature.State.HALF_OPENED

fun isBookPosture(foldFeature: FoldingFeature?) =
    foldFeature?.state == FoldingFeature.State.HALF_OPENED &&
            foldFeature.orientation == FoldingFeature.Orientation.VERTICAL

fun isSeparating(foldFeature: FoldingFeature?) =
    foldFeature?.state == FoldingFeature.State.FLAT && foldFeature.isSeparating

/**
 * Returns the distance from the fold's top edge to the view's bottom, or 0 when the fold misses
 * the view; e.g. a height of 2000 with the fold top at 1200 gives 800.
 */
fun foldPosition(view: View, foldingFeature: FoldingFeature): Int {
    return getFeatureBoundsInWindow(foldingFeature, view)?.let {
        view.height - it.top
    } ?: 0
}

fun getFeatureBoundsInWindow(
    displayFeature: DisplayFeature,
    view: View,
    includePadding: Boolean = true,
): Rect? {
    val viewLocationInWindow = IntArray(2)

    view.getLocationInWindow(viewLocationInWindow)

    val viewRect = Rect(
        viewLocationInWindow[0],
        viewLocationInWindow[1],
        viewLocationInWindow[0] + view.width,
        viewLocationInWindow[1] + view.height,
    )
    if (includePadding) {
        viewRect.left += view.paddingLeft
        viewRect.top += view.paddingTop
        viewRect.right -= view.paddingRight
        viewRect.bottom -= view.paddingBottom
    }

    // intersect writes into this copy, shrinking it to the part inside the view, and leaves it
    // unchanged and returns false when the two do not overlap.
    val featureRectInView = Rect(displayFeature.bounds)

    val intersects = featureRectInView.intersect(viewRect)

    if (
        (featureRectInView.width() == 0 && featureRectInView.height() == 0) ||
        !intersects
    ) {
        return null
    }

    // Shifts the result from window to view coordinates, so (0,0) is the view's top-left corner.
    featureRectInView.offset(
        -viewLocationInWindow[0],
        -viewLocationInWindow[1],
    )

    return featureRectInView
}
