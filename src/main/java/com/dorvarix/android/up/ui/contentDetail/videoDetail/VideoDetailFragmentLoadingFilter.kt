/*
 * Flow collector that passes load states downstream only while the refresh load is in progress and
 * drops every other emission.
 */
package com.dorvarix.android.up.ui.contentDetail.videoDetail

import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState

import kotlinx.coroutines.flow.FlowCollector

class VideoDetailFragmentLoadingFilter<T>(
    private val collector: FlowCollector<CombinedLoadStates>,
) : FlowCollector<CombinedLoadStates> {
    override suspend fun emit(value: CombinedLoadStates) {
        // Loading on append or prepend alone is not enough: a NotLoading refresh with a Loading
        // append is dropped.
        if (value.refresh is LoadState.Loading) collector.emit(value)
    }
}
