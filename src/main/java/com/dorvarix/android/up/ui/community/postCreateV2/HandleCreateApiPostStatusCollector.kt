/*
 * Reacts to each emitted String by logging it and calling createCommunityPostApiCall with
 * "active".
 */
package com.dorvarix.android.up.ui.community.postCreateV2

import android.util.Log
import kotlinx.coroutines.flow.FlowCollector

class HandleCreateApiPostStatusCollector(private val viewModel: PostCreateViewModelV2) :
    FlowCollector<String> {
    override suspend fun emit(value: String) {
        Log.d(TAG, "handleCreateApiPostStatus: $value")
        // The value reaches only the log, so every emission, duplicates included, starts another
        // call.
        viewModel.createCommunityPostApiCall("active")
    }

    companion object {
        private const val TAG = "PostCreateViewModelV2"
    }
}
