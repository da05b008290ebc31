/*
 * Links a seek bar to the player for one short-video holder. Touching the bar pauses playback and
 * the holder's progress loop, dragging seeks and updates the time label, and releasing resumes
 * both.
 */
package com.dorvarix.android.up.ui.contentDetail.videoDetail.holder

import com.dorvarix.android.customexoplayer.NewPlayerManager.Companion.setVideoPlayingTime
import com.dorvarix.android.customexoplayer.NewPlayerManager.Companion.formatSeconds
import android.widget.SeekBar

import com.google.android.exoplayer2.SimpleExoPlayer
import com.dorvarix.android.customexoplayer.NewPlayerManager

class ShortVideoSeekBarChangeListener(
    private val exoPlayerCore: SimpleExoPlayer,
    private val vh: ShortVideoItemVH,
) : SeekBar.OnSeekBarChangeListener {

    override fun onProgressChanged(
        seekBar: SeekBar?,
        progress: Int,
        fromUser: Boolean
    ) {
        if (fromUser) {
            seekBar?.let {
                val progress = seekBar.progress
                val duration = seekBar.max
                val exoPlayer = exoPlayerCore
                // The label shows the time remaining, max minus progress. With max 60 and progress
                // 45 it shows formatSeconds(15). The units follow whatever max was set to.
                val time = (duration - progress)
                val timeFormatted = exoPlayer.formatSeconds(time)
                vh.binding.shortVideoDetail.timeSliderTime.text =
                    timeFormatted
                exoPlayer.setVideoPlayingTime(progress)
            }
        }
    }

    override fun onStartTrackingTouch(seekBar: SeekBar?) {
        exoPlayerCore.pause()
        vh.stopSeekBarCountLoop()
    }

    override fun onStopTrackingTouch(seekBar: SeekBar?) {
        exoPlayerCore.play()
        vh.startSeekBarCountLoop()
    }
}
