/*
 * A TimerTask that posts, on each tick, a seek bar update to the seek bar's thread, copying the
 * player's position and remaining time into the slider.
 */
package com.dorvarix.android.up.ui.contentDetail.videoDetail

import com.dorvarix.android.customexoplayer.NewPlayerManager.Companion.getSeekTimeInSecond
import com.dorvarix.android.customexoplayer.NewPlayerManager.Companion.getDurationInSecond
import com.dorvarix.android.customexoplayer.NewPlayerManager.Companion.formatSeconds
import com.dorvarix.android.customexoplayer.NewPlayerManager

import java.util.TimerTask

class SeekBarCountLoopTask(private val fragment: ShortVideoCoreFragment, private val player: ShortVideoCoreFragment.ShortVideoPlayer) : TimerTask() {
    override fun run() {
        fragment.binding.shortVideoDetail
            .timeSliderBarLL.post {
                try {
                    // If the player item, its manager or the player is missing, this tick does
                    // nothing.
                    val exoPlayer = player.shortVideoFragmentPlayerItem
                        ?.newPlayerManager?.player ?: return@post
                    val seekTime = exoPlayer.getSeekTimeInSecond()
                    // A seek time of 0 skips the update, so the slider stays untouched at the
                    // start.
                    if(seekTime != 0) {
                        // One second is added to the position, so a seek time of 9 s shows
                        // progress 10.
                        val currentTime = seekTime.plus(1)
                        fragment.binding.shortVideoDetail
                            .timeSliderBarLL.progress = currentTime
                        val duration = exoPlayer.getDurationInSecond()
                        // Remaining time is the duration minus the shifted position: a 60 s
                        // duration at progress 10 gives 50 s before formatting.
                        fragment.binding.shortVideoDetail
                            .timeSliderTime.text = exoPlayer.formatSeconds((duration).minus(currentTime))
                    }
                } catch (e: Throwable){
                    // errors while updating the seek bar are ignored
                }
            }
    }
}
