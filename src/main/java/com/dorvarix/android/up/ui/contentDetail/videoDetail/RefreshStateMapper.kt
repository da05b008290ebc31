/*
 * Maps combined paging load states to the refresh state reported by the source.
 */
package com.dorvarix.android.up.ui.contentDetail.videoDetail

import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState

object RefreshStateMapper : (CombinedLoadStates) -> LoadState {
    override fun invoke(states: CombinedLoadStates) = states.source.refresh
}
