/*
 * Shows or hides the empty-state view that fits the page type, depending on whether the paging
 * adapter holds any items; a missing adapter counts as zero items.
 */
package com.dorvarix.android.up.ui.general.mainList

import androidx.paging.CombinedLoadStates

internal suspend fun GenMainListFragment.updateEmptyViews(
    states: CombinedLoadStates
) {
    // Any exception from these view updates is caught and dropped, so the views keep their
    // previous state.
    try {
        val itemCount = pagingAdapter?.itemCount ?: 0
        // Page types are matched by enum ordinal: bookmark pages toggle the no-bookmark view,
        // search and merchant feed types toggle the no-result view, and the main list changes
        // nothing.
        when (gmlViewModel.pageType) {
            GenMainListFragment.GenListingType.Bookmark.ordinal -> {
                isShowNoBookMarkView(itemCount == 0)
            }
            GenMainListFragment.GenListingType.SearchArticle.ordinal,
            GenMainListFragment.GenListingType.CmuSearchArticle.ordinal,
            GenMainListFragment.GenListingType.MerchantFeed.ordinal,
            GenMainListFragment.GenListingType.SearchArticleOnly.ordinal,
            GenMainListFragment.GenListingType.SearchVideoOnly.ordinal,
            GenMainListFragment.GenListingType.SearchChannel.ordinal,
            GenMainListFragment.GenListingType.MerchantProfileFeed.ordinal -> {
                isShowNoResult(itemCount == 0, gmlViewModel.pageType)
            }
            GenMainListFragment.GenListingType.MainList.ordinal -> {
            }
        }
    } catch (e: Exception) {
    }
}
