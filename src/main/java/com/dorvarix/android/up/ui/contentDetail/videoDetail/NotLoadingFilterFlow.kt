/*
 * A load-state flow that collects its upstream through NotLoadingFilterCollector, so its
 * collectors only see updates whose source refresh is NotLoading.
 */
package com.dorvarix.android.up.ui.contentDetail.videoDetail

import androidx.paging.CombinedLoadStates

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class NotLoadingFilterFlow(private val flow: Flow<CombinedLoadStates>): Flow<CombinedLoadStates> {
    override suspend fun collect(collector: FlowCollector<CombinedLoadStates>) {
        flow.collect(NotLoadingFilterCollector(collector))
    }
}
