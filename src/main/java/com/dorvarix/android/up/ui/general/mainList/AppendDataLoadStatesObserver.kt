package com.dorvarix.android.up.ui.general.mainList

import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.distinctUntilChangedBy

class AppendDataLoadStatesObserver(
    private val fragment: GenMainListFragment
) {

    suspend fun run() {
        val adapter = fragment.pagingAdapter ?: return
        val loadStatesFlow = adapter.loadStateFlow ?: return

        // Only load-state changes that alter the selected key reach the collector, so repeated
        // emissions with the same key are dropped.
        loadStatesFlow.distinctUntilChangedBy(refreshLoadStateSelector)
            .collect(AppendDataLoadStatesCollector(fragment))
    }
}

/**
 * Shows the page's no-network banner (with its retry button) while the list's refresh has failed,
 * and hides it once a refresh loads again.
 */
class AppendDataLoadStatesCollector(
    private val fragment: GenMainListFragment
) : FlowCollector<CombinedLoadStates> {
    override suspend fun emit(value: CombinedLoadStates) {
        fragment.isShowNoNetwork(value.source.refresh is LoadState.Error)
    }
}
