/*
 * Mirrors the combined refresh state onto the fragment's loading indicators.
 */
package com.dorvarix.android.up.ui.community.profileListing

import android.view.View
import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState

internal fun CmuProfileListingFragment.updateRefreshState(states: CombinedLoadStates) {
    // While a refresh loads, the progress bar is hidden so only the swipe-refresh spinner shows.
    // Nothing here makes it visible again.
    if (states.refresh is LoadState.Loading)
        binding.cmuProfileListingProgressBar.visibility = View.GONE
    binding.cmuProfileListingSRL.isRefreshing =
        states.refresh is LoadState.Loading
}
