/*
 * Logs the current menu's chiName, then feeds every paging load state to a
 * LoadingVisibilityCollector; collectLatest cancels a still-running handler when a newer state
 * arrives, and a null adapter or flow ends the call.
 */
package com.dorvarix.android.up.ui.general.mainList

import com.dorvarix.android.up.util.LoggerUtil
import kotlinx.coroutines.flow.collectLatest

class AppendDataLoggingObserver(
    private val fragment: GenMainListFragment
) {

    suspend fun run() {
        LoggerUtil.devInfoLogger(
            "TAG",
            "check whenStarted has call ${fragment.currentMenuDBM?.chiName}"
        )
        // check paging data is loading
        val localPagingAdapter = fragment.pagingAdapter ?: return
        val loadStateFlow = localPagingAdapter.loadStateFlow ?: return
        loadStateFlow
            .collectLatest(LoadingVisibilityCollector(fragment)::invoke)
    }
}
