/*
 * Keeps the pull-to-refresh spinner in step with the paging adapter's refresh load state while the
 * fragment is visible.
 */
package com.dorvarix.android.up.ui.general.mainList

import androidx.paging.LoadState
import kotlinx.coroutines.flow.collectLatest

private suspend fun GenMainListFragment.collectLoadStates() {
    // Returns without collecting when there is no adapter or load-state flow.
    val adapter = pagingAdapter ?: return
    val loadStateFlow = adapter.loadStateFlow ?: return
    loadStateFlow.collectLatest { loadStates ->
        if (this@collectLoadStates.isVisible) {
            binding.refreshRV.isRefreshing = loadStates.refresh is LoadState.Loading
        }
    }
}
