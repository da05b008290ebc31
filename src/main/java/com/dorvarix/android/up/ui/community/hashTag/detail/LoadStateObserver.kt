/*
 * Collects the list adapter's load states and, while the fragment is visible, passes the source
 * refresh state and the current item count to emptyViewHandling.
 */
package com.dorvarix.android.up.ui.community.hashTag.detail

import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChangedBy

// Updates the empty view whenever the refresh load state changes.
private suspend fun HashTagDetailFragment.observeLoadStates() {
    // A null adapter ends the call at once; LoadStateSelector drops emissions whose combined
    // refresh state is unchanged, and collectLatest cancels a still-running block when a newer
    // state arrives.
    cmuHashTagListAdapter?.loadStateFlow?.distinctUntilChangedBy(
        LoadStateSelector
    )?.collectLatest { loadState ->
        if (isVisible) emptyViewHandling(
            loadState.source.refresh,
            cmuHashTagListAdapter?.snapshot()?.size ?: 0
        )
    }
}
