package com.dorvarix.android.up.ui.general.mainList

import kotlinx.coroutines.flow.distinctUntilChangedBy

class AppendDataLoadStatesObserver(
    private val fragment: GenMainListFragment
) {

    suspend fun run() {
        val adapter = fragment.pagingAdapter ?: return
        val loadStatesFlow = adapter.loadStateFlow ?: return

        // Only load-state changes that alter the selected key reach the collector, so repeated
        // emissions with the same key are dropped.
        loadStatesFlow.distinctUntilChangedBy(LoadStateKeySelector())
            .collect(AppendDataLoadStatesCollector(fragment))
    }
}
