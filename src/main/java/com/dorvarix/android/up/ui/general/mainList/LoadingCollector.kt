/*
 * Each time refresh newly enters Loading, a visible fragment stops the pull-to-refresh spinner and
 * jumps to the top; on video catalog pages it also calls the slider holder at position 0.
 */
package com.dorvarix.android.up.ui.general.mainList

import androidx.paging.LoadState
import com.dorvarix.android.up.ui.general.mainList.adapter.viewHolder.VideoSeriesSliderVH
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.flow.filter

internal suspend fun GenMainListFragment.collectLoadingRefresh() {
    pagingAdapter?.loadStateFlow
        ?.distinctUntilChangedBy { it.refresh }
        ?.filter { it.refresh is LoadState.Loading }
        ?.collect {
            // When the fragment is hidden, nothing happens, so the scroll position is left as it
            // is.
            if (isVisible) {
                binding.refreshRV.isRefreshing = false
                binding.refreshRV.recyclerView.scrollToPosition(0)

                if (
                    gmlViewModel.pageType == GenMainListFragment.GenListingType.VideoCatalogListing.ordinal &&
                    binding.refreshRV.recyclerView != null
                ) {
                    try {
                        val holder =
                            binding.refreshRV.recyclerView.findViewHolderForLayoutPosition(0)
                        if (holder is VideoSeriesSliderVH) {
                            holder.sliderSelectedItem()
                        }
                    } catch (_: Exception) {}
                }
            }
        }
}
