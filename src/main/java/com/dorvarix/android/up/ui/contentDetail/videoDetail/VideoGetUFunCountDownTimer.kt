/*
 * Runs a one-second countdown for the video's U dollar reward. Each tick marks the view model's
 * current reward model as running and stores the whole seconds left, and the finish callback marks
 * it finished. Both callbacks skip a model already in IsGet, so an award applied during the
 * countdown is not overwritten. Each change is handed to updateVideoGetCoinModel.
 */
package com.dorvarix.android.up.ui.contentDetail.videoDetail

import com.dorvarix.android.up.ui.contentDetail.videoDetail.model.VideoGetUFunModel.VideoUFunStatus
import com.dorvarix.android.up.widget.CountDownTimerWithPause

import java.util.concurrent.TimeUnit

class VideoGetUFunCountDownTimer(
    private val viewModel: VideoDetailVM,
    millisInFuture: Long
) : CountDownTimerWithPause(millisInFuture, 1000) {
    override fun onTick(millisUntilFinished: Long) {
        val videoUFunModel = viewModel.videoGetCoinCountDownLD.value
        if (videoUFunModel != null) {
            if (videoUFunModel.status !== VideoUFunStatus.IsGet) {
                videoUFunModel.status = VideoUFunStatus.CountDownRunning
                // The conversion truncates, so 4500 ms left is stored as 4 seconds.
                videoUFunModel.cacheUFunSeconds = TimeUnit.MILLISECONDS.toSeconds(
                    millisUntilFinished
                ).toInt()
                viewModel.updateVideoGetCoinModel(videoUFunModel)
            }
        }
    }

    override fun onFinish() {
        if (viewModel.videoGetCoinCountDown != null) {
            // Cancels whichever timer the view model holds, which may be this one, before the
            // final status is set.
            viewModel.videoGetCoinCountDown?.cancel()
        }
        val videoUFunModel = viewModel.videoGetCoinCountDownLD.value
        if (videoUFunModel != null) {
            if (videoUFunModel.status !== VideoUFunStatus.IsGet) {
                videoUFunModel.status = VideoUFunStatus.CountDownFinish
                viewModel.updateVideoGetCoinModel(videoUFunModel)
            }
        }
    }
}
