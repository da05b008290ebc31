/*
 * Reuses the search-result view model and replaces only how its paging flow is built. Each page
 * request asks for one item, and loading starts while five items remain unseen. cachedIn ties the
 * loaded pages to viewModelScope, so a collector that subscribes again, for example after a
 * configuration change, gets the cached pages instead of a fresh load.
 */
package com.dorvarix.android.up.ui.placeDB.search.listing

import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.dorvarix.android.up.ui.placeDB.landing.`object`.PlaceDBListingObject
import com.dorvarix.android.up.ui.placeDB.search.result.PlaceDBSearchResultListingPagingSource
import com.dorvarix.android.up.ui.placeDB.search.result.PlaceDBSearchResultListingVM
import kotlinx.coroutines.flow.Flow

class PlaceDBTagSearchListingVM() : PlaceDBSearchResultListingVM() {
    override fun pagingAdapterListData(): Flow<PagingData<PlaceDBListingObject>> {
        return Pager(
            PagingConfig(
                pageSize = 1, prefetchDistance = 5),
        ) {
            // The Pager calls this factory for each new source it needs, such as after an
            // invalidation, and passes this view model into the source.
            PlaceDBSearchResultListingPagingSource(this, true)
        }.flow.cachedIn(viewModelScope)
    }
}
