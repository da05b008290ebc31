/*
 * Wraps a collector so that only load states whose source refresh is NotLoading are passed on;
 * states with a Loading or Error refresh are dropped without notice.
 */
package com.dorvarix.android.up.ui.calandar.calandarList

import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState

import kotlinx.coroutines.flow.FlowCollector

class CalendarListFilterCollector(
    private val collector: FlowCollector<CombinedLoadStates>
) : FlowCollector<CombinedLoadStates> {
    override suspend fun emit(value: CombinedLoadStates) {
        if (value.source.refresh is LoadState.NotLoading) {
            collector.emit(value)
        }
    }

}
