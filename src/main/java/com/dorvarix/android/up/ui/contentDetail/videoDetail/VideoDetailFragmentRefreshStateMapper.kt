/*
 * Stateless singleton that maps combined paging load states to their refresh LoadState, ignoring
 * the prepend and append states.
 */
package com.dorvarix.android.up.ui.contentDetail.videoDetail

import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState

object VideoDetailFragmentRefreshStateMapper : (CombinedLoadStates) -> LoadState {
    override fun invoke(states: CombinedLoadStates): LoadState = states.refresh
}
