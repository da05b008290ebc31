package com.dorvarix.android.up.ui.community.mainLanding.detail.follow

import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState

/**
 * The feed reacts to changes of the source's refresh state only.
 */
internal object LoadStateKeySelector : (CombinedLoadStates) -> LoadState {
    override fun invoke(states: CombinedLoadStates): LoadState = states.source.refresh
}
