/*
 * A flow that sends its upstream load states through CalendarListFilterCollector, so its
 * collectors only see states in which the source refresh is not loading.
 */
package com.dorvarix.android.up.ui.calandar.calandarList

import androidx.paging.CombinedLoadStates

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

private class CalendarListFilterFlow(
    private val upstream: Flow<CombinedLoadStates>
) : Flow<CombinedLoadStates> {
    override suspend fun collect(collector: FlowCollector<CombinedLoadStates>) {
        upstream.collect(CalendarListFilterCollector(collector))
    }
}
