/*
 * Collects the adapter's load states until the calling coroutine is cancelled, so it must run in a
 * scope tied to the fragment's lifetime; each append change rescans the whole snapshot, so the
 * cost grows with the loaded item count.
 */
package com.dorvarix.android.up.ui.general.mainList

import com.dorvarix.android.up.ui.general.mainList.adapter.GenListAdapter
import kotlinx.coroutines.flow.distinctUntilChangedBy

// Re-binds interest banner rows whenever the append load state changes.
internal suspend fun GenMainListFragment.notifyInterestBannerChanges() {
    pagingAdapter?.loadStateFlow
        ?.distinctUntilChangedBy { it.append }
        ?.collect {
            // Null snapshot entries (unloaded placeholders) never match, and the snapshot index is
            // used directly as the adapter position.
            pagingAdapter?.snapshot()?.forEachIndexed { index, genListModel ->
                if (
                    genListModel?.let { it.itemType == GenListAdapter.GenListType.InterestBanner.ordinal } ==
                        true
                ) {
                    pagingAdapter?.notifyItemChanged(index)
                }
            }
        }
}
