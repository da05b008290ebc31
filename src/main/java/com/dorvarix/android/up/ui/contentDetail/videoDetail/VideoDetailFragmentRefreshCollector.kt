/*
 * Collects paging load states and ends the pull-to-refresh indicator on the fragment's list for
 * each emission; the state values themselves are ignored.
 */
package com.dorvarix.android.up.ui.contentDetail.videoDetail

import androidx.paging.CombinedLoadStates

import kotlinx.coroutines.flow.FlowCollector

class VideoDetailFragmentRefreshCollector(
    private val fragment: VideoDetailFragment,
) : FlowCollector<CombinedLoadStates> {
    override suspend fun emit(states: CombinedLoadStates) {
        fragment.binding.videoContentInc.refreshRV.finishRefresh()
    }
}
