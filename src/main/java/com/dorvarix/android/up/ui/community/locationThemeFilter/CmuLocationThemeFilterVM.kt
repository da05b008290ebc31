/*
 * Holds the state for the location theme filter screen: init reads a serialized page model string
 * from the saved state, parses it into a selection model and keeps its selected item id, which
 * each paging source reads to mark the chosen entry; pagingAdapterListData builds a pager whose
 * flow is cached in the view model scope.
 */
package com.dorvarix.android.up.ui.community.locationThemeFilter

import android.content.Context
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.dorvarix.android.up.repository.appSync.AppSyncRepoImpl
import com.dorvarix.android.up.ui.community.locationThemeFilter.`object`.CmuLocationThemeFilterSelectedDataModel
import com.dorvarix.android.up.ui.community.locationThemeFilter.`object`.LocationThemeFilterItemDataModel
import com.dorvarix.android.up.ui.community.postDetail.CmuPostDetailVM
import com.dorvarix.android.up.util.InternalDeepLink
import com.dorvarix.android.up.util.PreferencesUtils
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

@HiltViewModel
class CmuLocationThemeFilterVM @Inject constructor(
    val appSyncRepoImpl: AppSyncRepoImpl,
    val preferencesUtils: PreferencesUtils,
    val savedStateHandle: SavedStateHandle
): ViewModel(){
    private val TAG = CmuPostDetailVM::class.java.simpleName
    private var pageModelString = ""
    var currentSelectedItemId = ""
    var pageModel = CmuLocationThemeFilterSelectedDataModel()
    var page = 0

    /**
     * Each call creates a separate Pager with its own cache; the factory passes this view model so
     * the source can reach the repository and the current selection. PagingConfig(1, 10) sets page
     * size 1 and prefetch distance 10, while the query itself always asks for 10 items.
     */
    fun pagingAdapterListData(context: Context): Flow<PagingData<LocationThemeFilterItemDataModel>> {
        var pager = Pager(PagingConfig(1, 10),
            pagingSourceFactory = {
                CmuLocationThemeListingSource(context, this)
            }
        ).flow.cachedIn(viewModelScope)

        return pager
    }

    init{
        pageModelString = savedStateHandle.get<String>("pageBundleModel") ?: ""
        // A missing key gives an empty string, a null parse result falls back to the default
        // model, and a null selectedItemId becomes "", which marks the "all themes" entry as
        // selected.
        pageModel = InternalDeepLink.convertStringToModel(pageModelString, CmuLocationThemeFilterSelectedDataModel::class.java) ?: CmuLocationThemeFilterSelectedDataModel()
        currentSelectedItemId = pageModel.selectedItemId ?: ""
    }

    /**
     * Called by the paging source whenever it loads page 0, that is on the first load and after
     * each refresh.
     */
    fun resetPageNum() {
        page = 0
    }
}
