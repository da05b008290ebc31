package com.dorvarix.android.customexoplayer

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View

/** Ends the fade-out of the pinch overlay: the overlay is GONE afterwards, so it can be shown again. */
class GoneScaleToOverlapListener(private val overlay: View) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        overlay.visibility = View.GONE
    }
}
