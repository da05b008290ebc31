/*
 * Hides a view once its fade animation ends, so it no longer takes layout space.
 */
package com.dorvarix.android.up.ui.contentDetail.live

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View

class FadeOutAnimatorListener (private val view: View) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        super.onAnimationEnd(animation)
        view.visibility = View.GONE
        view.alpha = 0f
    }
}
