/*
 * Shows the loading view while the combined refresh is loading; otherwise it hides the view and
 * tells the fragment's scroll listener that scrolling is idle.
 */
package com.dorvarix.android.up.ui.general.mainList

import android.view.View
import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import androidx.recyclerview.widget.RecyclerView

class LoadingVisibilityCollector(
    private val fragment: GenMainListFragment
) {

    suspend fun invoke(combinedLoadStates: CombinedLoadStates) {

        val isLoading = combinedLoadStates.refresh is LoadState.Loading
        when (isLoading) {
            true -> fragment.binding.GenLoadingView.visibility = View.VISIBLE
            false -> {
                fragment.binding.GenLoadingView.visibility = View.GONE

                // Reports SCROLL_STATE_IDLE as though scrolling had just stopped, so the
                // listener's idle handling runs on the loaded list.
                fragment.genOnScrollListener?.onScrollStateChanged(fragment.binding.refreshRV.recyclerView, RecyclerView.SCROLL_STATE_IDLE
                )
            }
        }
    }
}
