package com.dorvarix.android.up.ui.general.mainList

import androidx.paging.LoadState
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.flow.filter

/**
 * Distinct until LoadState.refresh; continue once the source refresh is done and the end of
 * pagination (Append) has been reached.
 */
internal suspend fun GenMainListFragment.collectEndOfPagination() {
    // Any exception from the flow, including cancellation, is swallowed here, so the caller's
    // coroutine continues as if collection ended normally.
    try {
        pagingAdapter?.loadStateFlow
            ?.distinctUntilChangedBy { it.refresh }
            ?.filter { (it.source.refresh is LoadState.NotLoading && it.append.endOfPaginationReached) }
            ?.collectLatest { updateEmptyViews(it) }
    } catch (_: Exception) {}
}
