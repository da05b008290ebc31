/*
 * Links the detail seek bar to playback: a touch pauses the video and the count loop, each user
 * move updates the remaining time and seeks, and release resumes both.
 */
package com.dorvarix.android.up.ui.contentDetail.videoDetail

import android.widget.SeekBar
import com.dorvarix.android.customexoplayer.NewPlayerManager
import com.dorvarix.android.up.helper.scrollToCheckVideoCell.playerItem.ShortVideoFragmentPlayerItem

class SeekBarTimeListener(
    private val newPlayerManager: NewPlayerManager,
    private val fragment: ShortVideoCoreFragment,
    private val shortVideoFragmentPlayerItem: ShortVideoFragmentPlayerItem,
    private val player: ShortVideoCoreFragment.ShortVideoPlayer
) : SeekBar.OnSeekBarChangeListener {
    override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
        seekBar?.let {
            // Only user drags seek the player, so progress set by the count loop does not trigger
            // a seek on every tick.
            if (fromUser) {
                val currentTime = it.progress
                // The remaining time is max minus progress: max 60 at progress 20 shows 40.
                fragment.binding.shortVideoDetail
                    .timeSliderTime.text = newPlayerManager.formatSeconds((it.max) - (currentTime))
                newPlayerManager.setVideoPlayingTime(currentTime)
            }
        }
    }

    override fun onStartTrackingTouch(seekBar: SeekBar?) {
        shortVideoFragmentPlayerItem.videoPause()
        // Stopping the loop keeps its progress writes from overriding the user's drag.
        player.stopSeekBarCountLoop()
    }

    override fun onStopTrackingTouch(seekBar: SeekBar?) {
        shortVideoFragmentPlayerItem.videoResume()
        player.startSeekBarCountLoop()
    }
}
