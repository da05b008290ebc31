/*
 * Chains the player status animation: once the preceding animation ends, the layout fades to alpha
 * 0 over 400 ms and is then hidden.
 */
package com.dorvarix.android.up.ui.contentDetail.videoDetail

import android.animation.Animator
import android.animation.AnimatorListenerAdapter

class PlayerStatusShowListener(private val fragment: ShortVideoCoreFragment) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        fragment.binding.shortVideoPlayerStatusLayout
            .animate()
            .alpha(0F)
            .setDuration(400)
            .setListener(PlayerStatusHideListener(fragment))
    }
}
