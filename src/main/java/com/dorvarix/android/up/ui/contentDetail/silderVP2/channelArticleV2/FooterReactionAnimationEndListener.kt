/*
 * Restores full opacity on the footer reaction image when an animator finishes, so that a fade
 * never leaves the image partly transparent.
 */
package com.dorvarix.android.up.ui.contentDetail.silderVP2.channelArticleV2

import android.animation.Animator
import android.animation.AnimatorListenerAdapter

internal class FooterReactionAnimationEndListener(
    private val fragment: ChannelArticleV2Fragment
) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        fragment.binding.commentFooter3.footerReactionImage.run {
            alpha = 1f
        }
    }
}
