/*
 * Fills one search-recommendation adapter model with data chosen by its item type. itemType is
 * matched against ordinals of SearchRemAdapter.SearchRemType, and a value with no branch leaves
 * the model untouched. Most types pass the model to a matching SearchMainVM setter. Three types
 * instead fetch through vm.mainContentRepo here and write the result straight into itemData.
 * Errors in those three fetches are caught and dropped, so callers must accept an itemData that
 * was never set.
 */
package com.dorvarix.android.up.ui.search.main

import android.content.Context
import com.dorvarix.android.up.ui.search.main.adapter.SearchRemAdapter
import com.dorvarix.android.up.ui.search.main.model.SearchRemAdapterModel

internal suspend fun getAdapterModelData(searchRemAdapterModel: SearchRemAdapterModel, vm: SearchMainVM, context: Context, userId: String?, deviceId: String?) {
    when (searchRemAdapterModel.itemType) {
        SearchRemAdapter.SearchRemType.LLMSearch.ordinal -> vm.setDataToLLMSearchView(
            context,
            searchRemAdapterModel,
            userId
        )
        SearchRemAdapter.SearchRemType.SearchHistory.ordinal -> vm.setDataToSearchHistoryView(
            searchRemAdapterModel
        )
        SearchRemAdapter.SearchRemType.HotTopic.ordinal -> vm.setDataToHotSearchView(
            context,
            searchRemAdapterModel,
            userId

        )
        SearchRemAdapter.SearchRemType.TopArtList.ordinal -> {
            try {
                // A null deviceId is sent as an empty string, and page 0 is always requested; a
                // null response or article stores null in itemData.
                val response = vm.mainContentRepo.mainList(deviceId ?: "", "ul-list-hot", 0)
                searchRemAdapterModel.itemData = response?.article?.ulItems
            } catch (e: Exception) {
                // item data stays unset on failure
            }
        }

        SearchRemAdapter.SearchRemType.TVHotTopic.ordinal -> {
            try {
                val response = vm.mainContentRepo.videoHotSearch(userId ?: "")
                // A null userId is sent as an empty string; Retrofit's body() is null for an
                // unsuccessful response, which then becomes itemData.
                searchRemAdapterModel.itemData = response?.body()
            } catch (e: Exception) {
                // item data stays unset on failure
            }
        }
        SearchRemAdapter.SearchRemType.TVHotSeries.ordinal -> {
            try {
                // These fixed parameters match the version and client keys that
                // getArticleListFromServer adds, so a change to one set should be made in both.
                val map = hashMapOf<String, String>(
                    "category" to "videoSeries",
                    "tagId" to "hotsearch",
                    "layout" to "hotsearch",
                    "apiVersionKey" to "ulapp-android-4.50.1",
                    "clientKey" to "CLIENT_KEY_PLACEHOLDER"
                )
                val response = vm.mainContentRepo.videoFunctionalSlider(map)
                searchRemAdapterModel.itemData = response?.body()
            } catch (e: Exception) {
                // item data stays unset on failure
            }
        }
        SearchRemAdapter.SearchRemType.JetsoPop.ordinal -> vm.setDataToJetsoPopView(
            context,
            searchRemAdapterModel
        )
        SearchRemAdapter.SearchRemType.CmuHotPost.ordinal -> vm.setDataToCmuHotPostView(
            context,
            searchRemAdapterModel
        )
        SearchRemAdapter.SearchRemType.SearchTab.ordinal -> vm.setDataToSearchTabView(
            context,
            searchRemAdapterModel
        )
        SearchRemAdapter.SearchRemType.PlaceDBRanking.ordinal -> vm.setDataToPlaceDBRankingView(
            searchRemAdapterModel
        )
        SearchRemAdapter.SearchRemType.PlaceDBGrid.ordinal -> vm.setDataToPlaceDBGridView(
            searchRemAdapterModel
        )
        SearchRemAdapter.SearchRemType.PlaceDBHotLocation.ordinal -> vm.setDataToHotLocationView(
            searchRemAdapterModel
        )
    }
}
