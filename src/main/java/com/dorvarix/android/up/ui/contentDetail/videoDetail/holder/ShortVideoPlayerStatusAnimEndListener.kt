/*
 * Hides the given holder's player status layout when the animation it listens to ends, whether it
 * finished or was cancelled.
 */
package com.dorvarix.android.up.ui.contentDetail.videoDetail.holder

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View

class ShortVideoPlayerStatusAnimEndListener(val vh: ShortVideoItemVH) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        vh.binding.shortVideoPlayerStatusLayout.visibility = View.GONE
    }
}
