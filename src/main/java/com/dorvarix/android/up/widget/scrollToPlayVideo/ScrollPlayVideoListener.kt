package com.dorvarix.android.up.widget.scrollToPlayVideo

import android.graphics.Rect
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.dorvarix.android.customexoplayer.NewPlayerManager

/**
 * Pauses the player when its screen stops or when a list scrolls its player out of view, and
 * plays it again when it comes back (only with auto-play on); releases it with the screen.
 */
class ScrollPlayVideoListener(
    private val newPlayerManager: NewPlayerManager,
    private val isAutoPlay: Boolean,
) : RecyclerView.OnScrollListener(), DefaultLifecycleObserver {

    private var pausedByScroll = false

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)
        if (newState != RecyclerView.SCROLL_STATE_IDLE) return
        val rootView = newPlayerManager.getPlayerRootView() ?: return
        val visible = rootView.isAttachedToWindow && rootView.getGlobalVisibleRect(Rect())
        if (!visible) {
            newPlayerManager.playerPause()
            pausedByScroll = true
        } else if (pausedByScroll && isAutoPlay) {
            newPlayerManager.playerResume()
            pausedByScroll = false
        }
    }

    override fun onResume(owner: LifecycleOwner) {
        if (isAutoPlay && !pausedByScroll) {
            newPlayerManager.playerResume()
        }
    }

    override fun onPause(owner: LifecycleOwner) {
        newPlayerManager.playerPause()
    }

    override fun onDestroy(owner: LifecycleOwner) {
        newPlayerManager.releasePlayer()
        owner.lifecycle.removeObserver(this)
    }
}
