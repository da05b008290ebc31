/*
 * Supplies a paged stream of place listing objects. It reads bookmark folder and user identifiers
 * from saved state and hands itself to each new bookmark paging source.
 */
package com.dorvarix.android.up.ui.placeDB.bookmark.listing

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.dorvarix.android.up.ui.placeDB.landing.PlaceDBListingVM
import com.dorvarix.android.up.ui.placeDB.landing.`object`.PlaceDBListingObject
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class PlaceDBBookmarkListingVM @Inject constructor(
    val savedStateHandle: SavedStateHandle
) : PlaceDBListingVM() {

    /**
     * Each identifier falls back to an empty string when its saved-state key is absent.
     */
    var folderId = savedStateHandle.get<String>("bookmarkFolderId") ?: ""
    var folderType = savedStateHandle.get<String>("bookmarkFolderType") ?: ""
    var bookmarkUserId = savedStateHandle.get<String>("bookmarkUserId") ?: ""

    override fun pagingAdapterListData(): Flow<PagingData<PlaceDBListingObject>> {
        // Each refresh builds a new paging source from this view model, and cachedIn keeps loaded
        // pages in viewModelScope so that collecting again reuses them.
        return Pager(
            config = PagingConfig(
                pageSize = 1,
                prefetchDistance = 5
            ),
            pagingSourceFactory = {
                PlaceDBBookmarkListingPagingSource(this)
            }
        ).flow
            .cachedIn(viewModelScope)
    }
}
