package com.dorvarix.android.up.ui.contentDetail.videoDetail

import androidx.lifecycle.viewModelScope

import com.dorvarix.android.ul.ulifestyle.ulifestyleapp.Udollar.UdollarFullPayload

import kotlinx.coroutines.launch

/**
 * Lambda handler for U dollar payload events.
 *
 * When a non-null [UdollarFullPayload.Payload] arrives, this launches
 * [VideoDetailVM.applyUFunResult] in the view model scope to update the
 * current video's coin state.
 *
 * @param viewModel The [VideoDetailVM] that will apply the result.
 */
class GetUFunPayloadHandler(private val viewModel: VideoDetailVM) :
    (UdollarFullPayload.Payload?) -> Unit {
    override fun invoke(payload: UdollarFullPayload.Payload?) {
        // Null payloads are ignored, so the coin state is left as it was.
        payload?.let {
            // The update is launched rather than run inline, so the handler returns at once and
            // the work stops when the view model scope is cancelled.
            viewModel.viewModelScope.launch {
                viewModel.applyUFunResult(payload)
            }
        }
    }
}
