package com.dorvarix.android.customexoplayer

import android.os.CountDownTimer
import android.widget.FrameLayout
import android.widget.TextView

/**
 * The auto-play-next countdown that [NewPlayerManager.showCountDownPlayNext] puts over the ended
 * video: the hint counts the seconds down, the controller stays hidden meanwhile, and when time runs
 * out the overlay goes and [PlayerEventCallBack.onCountDownPlayNext] is called. Cancelling the
 * timer (the manager's cancel and play-now buttons) skips that call.
 */
class ShowCountDownPlayNextTimer(
    private val hint: TextView?,
    private val playerManager: NewPlayerManager,
    private val overlayFrameLayout: FrameLayout?
) : CountDownTimer(COUNT_DOWN_MS, TICK_MS) {

    override fun onTick(millisUntilFinished: Long) {
        playerManager.playerView?.useController = false
        val seconds = ((millisUntilFinished + TICK_MS - 1) / TICK_MS).toInt()
        hint?.text = hint?.context?.getString(R.string.auto_play_next_hint, seconds)
    }

    override fun onFinish() {
        overlayFrameLayout?.removeAllViews()
        playerManager.playerView?.useController = true
        playerManager.playerEventCallBack?.onCountDownPlayNext()
    }

    companion object {
        const val COUNT_DOWN_MS = 5000L
        const val TICK_MS = 1000L
    }
}
