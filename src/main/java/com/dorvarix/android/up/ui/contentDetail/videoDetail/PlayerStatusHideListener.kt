/*
 * When the animation ends, sets the player status layout to GONE so it no longer takes space;
 * PlayerStatusShowListener attaches this listener to the fade-out.
 */
package com.dorvarix.android.up.ui.contentDetail.videoDetail

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View

class PlayerStatusHideListener(private val fragment: ShortVideoCoreFragment) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        fragment.binding.shortVideoPlayerStatusLayout.visibility = View.GONE
    }
}
