package com.dorvarix.android.up.ui.contentDetail.videoDetail

import android.util.Log

import com.dorvarix.android.up.ui.general.mainList.adapter.model.MCListingModel

import kotlinx.coroutines.flow.FlowCollector

/**
 * FlowCollector that tries to emit each non-null model to the view holder
 * update flow.
 *
 * On each emission, logs whether the `tryEmit` succeeded along with the
 * model's title, standardDocumentId and detail call status.
 *
 * @param viewModel The [VideoDetailVM] whose [VideoDetailVM.updateViewHolderFlow] will receive emissions.
 */
class CallUFBTDetailWithFlowCollector(private val viewModel: VideoDetailVM) :
    FlowCollector<MCListingModel?> {
    override suspend fun emit(value: MCListingModel?) {
        // Null models are skipped and never reach the update flow.
        value?.let {
            // The tryEmit call sits inside the log message, so the emission happens only through
            // this log line, and a full buffer drops the model without suspending.
            Log.d(
                "VideoDetailVM",
                "bindPaging udpate pollCallDetail check: try send ${viewModel.updateViewHolderFlow.tryEmit(value)} ${value.videoTitle} ${value.standardDocumentId} ${value.videoDetailCallStatus}"
            )
        }
    }
}
