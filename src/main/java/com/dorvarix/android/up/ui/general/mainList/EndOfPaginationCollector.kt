package com.dorvarix.android.up.ui.general.mainList

import androidx.paging.LoadState
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.flow.filter

/**
 * Distinct until LoadState.refresh; continue once the source refresh is done and the end of
 * pagination (Append) has been reached.
 */
internal suspend fun GenMainListFragment.collectEndOfPagination() {
    // Cancellation is propagated to the caller; other exceptions from the flow are swallowed here.
    try {
        pagingAdapter?.loadStateFlow
            ?.distinctUntilChangedBy { it.refresh }
            ?.filter { (it.source.refresh is LoadState.NotLoading && it.append.endOfPaginationReached) }
            ?.collectLatest { updateEmptyViews(it) }
    } catch (e: CancellationException) {
        throw e
    } catch (_: Exception) {}
}
