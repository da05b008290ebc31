package com.dorvarix.android.up.ui.contentDetail.videoDetail

import com.dorvarix.android.ul.ulifestyle.ulifestyleapp.Udollar.UdollarFullPayload
import com.dorvarix.android.up.ui.contentDetail.videoDetail.model.VideoGetUFunModel
import com.dorvarix.android.up.ui.contentDetail.videoDetail.model.VideoGetUFunModel.VideoUFunStatus

/**
 * Extension function: Applies a U dollar award payload to the current
 * [VideoGetUFunModel], marking it as
 * [VideoGetUFunModel.VideoUFunStatus.IsGet] and publishing the update.
 *
 * Only operates if:
 * - The current model is not null
 * - The existing status is not already `IsGet`
 *
 * If `displayHead` or `earned` are missing in [payload], the fields
 * default to empty string.
 */
fun VideoDetailVM.applyUFunResult(payload: UdollarFullPayload.Payload?) {
    val videoUFunModel = videoGetCoinCountDownLD.value
    if (videoUFunModel != null) {
        // Once the status is IsGet, later payloads never overwrite the earned values or publish
        // again.
        if (videoUFunModel.status !== VideoUFunStatus.IsGet) {
            try {
                // A null payload or missing fields give empty strings, so the model still moves to
                // IsGet.
                videoUFunModel.displayHead = payload?.earnedDisplayHead ?: ""
                videoUFunModel.earned = payload?.earned ?: ""
            } catch (e: Exception) {
            }
            // The status is set even when filling the fields threw, so the award is never applied
            // twice.
            videoUFunModel.status = VideoUFunStatus.IsGet
            updateVideoGetCoinModel(videoUFunModel)
        }
    }
}
