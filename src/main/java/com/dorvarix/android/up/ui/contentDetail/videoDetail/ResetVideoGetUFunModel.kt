package com.dorvarix.android.up.ui.contentDetail.videoDetail

import com.dorvarix.android.up.database.uFunEvent.UFunEventDBM
import com.dorvarix.android.up.ui.contentDetail.videoDetail.model.VideoGetUFunModel
import com.dorvarix.android.up.ui.contentDetail.videoDetail.model.VideoGetUFunModel.VideoUFunStatus

import java.util.Random

/**
 * Extension function: Resets the [VideoGetUFunModel] based on a given [uFunEvent].
 *
 * Behavior:
 * - Populates `uFunSeconds` and `uFunValue` in the model
 * - Uses random probability check to determine if the U dollar reward should be shown
 * - If probability passes and the user is logged out or has remaining rewards:
 *   - Sets status to [VideoGetUFunModel.VideoUFunStatus.IsShow]
 * - Otherwise:
 *   - Sets status to [VideoGetUFunModel.VideoUFunStatus.NotShow]
 *
 * Updates [videoGetCoinCountDownLD] accordingly.
 *
 * @param uFunEvent The [UFunEventDBM] containing event parameters.
 */
fun VideoDetailVM.resetVideoGetUFunModel(uFunEvent: UFunEventDBM) {
    // This gives a value in 1..100, so a probability of 30 shows the reward on about 30 of 100
    // resets, 0 never shows it, and 100 or more always does.
    val rand: Int = Random().nextInt(100) + 1
    // The model is a shared object, not a fresh copy, so every reset changes the same instance.
    val model: VideoGetUFunModel = VideoGetUFunModel
    try {
        model.uFunSeconds = uFunEvent.seconds
        model.uFunValue = uFunEvent.dollar
    } catch (e: Exception) {
    }
    if (rand <= uFunEvent.probability) {
        // A logged-in user needs at least one remaining reward, while a logged-out user passes
        // this check as long as the probability check passed.
        if (preferencesUtils!!.isLogin && uFunEvent.remain > 0 || !preferencesUtils!!.isLogin) {
            // set "can collect"
            model.status = VideoUFunStatus.IsShow
        } else {
            model.status = VideoUFunStatus.NotShow
        }
    } else {
        model.status = VideoUFunStatus.NotShow
    }
    // The value is published on every path, so NotShow also reaches observers.
    videoGetCoinCountDownLD.value = model
}
