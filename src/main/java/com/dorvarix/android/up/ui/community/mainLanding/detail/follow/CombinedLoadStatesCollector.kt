package com.dorvarix.android.up.ui.community.mainLanding.detail.follow

import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import kotlinx.coroutines.flow.FlowCollector

/**
 * Ends the pull-to-refresh animation once the feed's refresh has finished or failed.
 */
internal class CombinedLoadStatesCollector(
    private val fragment: CmuFollowFragment
) : FlowCollector<CombinedLoadStates> {
    override suspend fun emit(value: CombinedLoadStates) {
        if (value.source.refresh !is LoadState.Loading) {
            fragment.binding.refreshRvCmuFollow.finishRefresh()
        }
    }
}
