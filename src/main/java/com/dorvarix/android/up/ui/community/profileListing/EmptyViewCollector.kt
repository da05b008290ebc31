/*
 * Watches the list's combined load states and switches the fragment's empty view on or off.
 */
package com.dorvarix.android.up.ui.community.profileListing

import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import kotlinx.coroutines.flow.FlowCollector

class EmptyViewCollector(private val fragment: CmuProfileListingFragment) : FlowCollector<CombinedLoadStates> {
    override suspend fun emit(loadStates: CombinedLoadStates) {
        val snapshot = fragment.cmuProfileListPagingAdapter?.snapshot()
        // Shows the empty view once refresh is not loading and the list is empty. The != false
        // test treats a null adapter as empty, and while a refresh loads the view is always
        // hidden.
        if (loadStates.refresh !is LoadState.Loading && snapshot?.isEmpty() != false) {
            fragment.showEmptyView()
        } else {
            fragment.hideEmptyView()
        }
    }
}
