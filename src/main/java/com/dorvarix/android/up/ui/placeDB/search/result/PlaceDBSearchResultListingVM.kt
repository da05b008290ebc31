/*
 * View model for the search result list: it holds the keyword that the paging source reads, and it
 * builds the Pager that feeds the list.
 */
package com.dorvarix.android.up.ui.placeDB.search.result

import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.dorvarix.android.up.ui.placeDB.landing.PlaceDBListingVM
import com.dorvarix.android.up.ui.placeDB.landing.`object`.PlaceDBListingObject
import kotlinx.coroutines.flow.Flow

/**
 *   PlaceDBSearch Result Listing
 *
 */

open class PlaceDBSearchResultListingVM : PlaceDBListingVM() {

    /**
     * Each page load reads this value, so a change affects the loads that follow.
     */
    var keyword: String? = ""

    override fun pagingAdapterListData(): Flow<PagingData<PlaceDBListingObject>> {
        // The factory creates a new paging source for each refresh.
        val pager = Pager(config = PagingConfig(pageSize = 1, prefetchDistance = 5),
            pagingSourceFactory = { PlaceDBSearchResultListingPagingSource(this) })
        // cachedIn keeps loaded pages in viewModelScope, so the list survives configuration
        // changes without reloading.
        return pager.flow.cachedIn(viewModelScope)
    }


}
