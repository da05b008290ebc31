package com.dorvarix.android.up.ui.community.profileListing

import androidx.paging.CombinedLoadStates
import kotlinx.coroutines.flow.FlowCollector

/**
 * Toggles the empty view on each load state change based on the adapter's current snapshot.
 */
class EmptyViewCollector(private val fragment: CmuProfileListingFragment) : FlowCollector<CombinedLoadStates> {
    override suspend fun emit(loadStates: CombinedLoadStates) {
        val snapshot = fragment.cmuProfileListPagingAdapter?.snapshot()
        // A missing adapter counts as empty, so the empty view shows.
        if (snapshot?.isEmpty() != false) {
            fragment.showEmptyView()
        } else {
            fragment.hideEmptyView()
        }
    }
}
