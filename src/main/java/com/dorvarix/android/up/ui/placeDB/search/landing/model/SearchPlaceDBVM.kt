/*
 * Declares the place search landing screen's three recommendation sections, which are hot
 * locations, ranking and category grid, and fills each section's model with repository data. Each
 * setDataTo method writes the model's itemData in place rather than returning a value. The grid
 * and hot-location methods leave itemData unset on a null or empty result, and search history is
 * read and cleared through SearchHistoryHelper on the IO dispatcher.
 */
package com.dorvarix.android.up.ui.placeDB.search.landing.model

import androidx.lifecycle.viewModelScope
import com.dorvarix.android.up.database.searchHistory.SearchHistoryHelper
import com.dorvarix.android.up.repository.PlaceDBRepo
import com.dorvarix.android.up.repository.appSync.AppSyncRepoImpl
import com.dorvarix.android.up.ui.search.main.SearchMainVM
import com.dorvarix.android.up.ui.search.main.adapter.SearchRemAdapter
import com.dorvarix.android.up.ui.search.main.model.SearchRemAdapterModel
import com.dorvarix.android.up.ui.search.main.model.toSearchTabModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SearchPlaceDBVM @Inject constructor(private val appSyncRepoImpl: AppSyncRepoImpl) : SearchMainVM() {
    /**
     * Built here directly instead of being passed through the injected constructor.
     */
    private val placeDBRepo: PlaceDBRepo = PlaceDBRepo()
    /**
     * List order is the display order, and itemType holds the enum ordinal, so reordering
     * SearchRemType changes which section each entry maps to.
     */
    override fun getSearchRemAdapterList(isTvFlow: Boolean) = mutableListOf<SearchRemAdapterModel>().apply {
        add(SearchRemAdapterModel().apply {
            itemType = SearchRemAdapter.SearchRemType.PlaceDBHotLocation.ordinal
        })
        add(SearchRemAdapterModel().apply {
            itemType = SearchRemAdapter.SearchRemType.PlaceDBRanking.ordinal
        })
        add(SearchRemAdapterModel().apply {
            itemType = SearchRemAdapter.SearchRemType.PlaceDBGrid.ordinal
        })
    }

    override suspend fun setDataToPlaceDBRankingView(searchRemAdapterModel: SearchRemAdapterModel) {
        mainContentRepo.getSearchMultipleRankingTitle()?.toSearchTabModel()?.let { model ->
            val path = model.searchTabList?.find { it.title == "好去處" }?.path.orEmpty()
            mainContentRepo.getSearchFunctionalSlider(path)?.let {

                searchRemAdapterModel.itemData = it
            }
        } ?: return
    }

    override suspend fun setDataToPlaceDBGridView(searchRemAdapterModel: SearchRemAdapterModel) {
        placeDBRepo.getLevelOneCategory()?.let { categoryModel ->

            categoryModel.payload?.let {
                // A non-null but empty payload is treated like a missing one, so the grid gets no
                // data.
                if (it.isNotEmpty()) {
                    searchRemAdapterModel.itemData = categoryModel
                }
            }
        } ?: return
    }

    override suspend fun setDataToHotLocationView(searchRemAdapterModel: SearchRemAdapterModel) {
        placeDBRepo.getHotLocation()?.let { hotLocationModel ->
            hotLocationModel.payload?.districts?.let {
                if (it.isNotEmpty()) {
                    searchRemAdapterModel.itemData = hotLocationModel
                }
            }
        } ?: return
    }

    fun clearAllRecordPlaceDB() {
        // The delete runs off the main thread because it is database work.
        viewModelScope.launch(Dispatchers.IO) {
            SearchHistoryHelper.clearAllRecordPlaceDB()
            withContext(Dispatchers.Main) {
            }
        }
    }

    override suspend fun setDataToSearchHistoryView(searchRemAdapterModel: SearchRemAdapterModel) {
        withContext(Dispatchers.IO) {
            try {
                // itemData is assigned from an IO thread, before the suspend call returns to the
                // caller.
                val dataList = SearchHistoryHelper.getAllSearchHistoryPlaceDB()
                searchRemAdapterModel.itemData = dataList
            } catch (e: Exception) {
                // On failure the history item is left without data
            }
        }
    }

    companion object {
        const val TAG = "SearchPlaceDBVM"
    }
}
