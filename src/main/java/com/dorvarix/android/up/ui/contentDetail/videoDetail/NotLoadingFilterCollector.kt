/*
 * Wraps another collector and forwards only load-state updates whose source refresh state is
 * NotLoading, dropping Loading and Error updates.
 */
package com.dorvarix.android.up.ui.contentDetail.videoDetail

import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState

import kotlinx.coroutines.flow.FlowCollector

class NotLoadingFilterCollector(
    private val collector: FlowCollector<CombinedLoadStates>
) : FlowCollector<CombinedLoadStates> {
    override suspend fun emit(value: CombinedLoadStates) {
        if (value.source.refresh is LoadState.NotLoading) {
            collector.emit(value)
        }
    }
}
