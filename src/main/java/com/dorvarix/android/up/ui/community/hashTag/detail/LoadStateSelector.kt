/*
 * Picks the combined refresh load state as the key for deduplicating load-state emissions.
 */
package com.dorvarix.android.up.ui.community.hashTag.detail

import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState

object LoadStateSelector : (CombinedLoadStates) -> LoadState {
    override fun invoke(p1: CombinedLoadStates) = p1.refresh
}
