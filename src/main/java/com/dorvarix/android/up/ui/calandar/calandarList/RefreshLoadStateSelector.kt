/*
 * Picks the source refresh load state out of the combined load states and ignores the mediator
 * state.
 */
package com.dorvarix.android.up.ui.calandar.calandarList

import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState

private object RefreshLoadStateSelector : (CombinedLoadStates) -> LoadState {
    override fun invoke(it: CombinedLoadStates): LoadState {
        return it.source.refresh
    }
}
