/*
 * Fetches jetso search data through the Apollo repository into a LiveData, then uses that stored
 * response to decide which recommendation rows the search screen shows and to fill them. The
 * response must be stored before getSearchRemAdapterList and the fill methods run; otherwise only
 * the history row appears and the fill methods leave itemData unchanged. Search history is read
 * through SearchHistoryHelper on the IO dispatcher rather than taken from the network response.
 */
package com.dorvarix.android.up.ui.search.main

import android.content.Context
import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.exception.ApolloException
import com.dorvarix.android.up.database.searchHistory.SearchHistoryHelper
import com.dorvarix.android.up.repository.apollo.ApoJetSoRepo
import com.dorvarix.android.up.ui.search.main.adapter.SearchRemAdapter
import com.dorvarix.android.up.ui.search.main.model.SearchRemAdapterModel
import com.uLifestyle.graphql.model.JetSoSearchQuery
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SearchJetsoApoVM @Inject constructor(private val repository: ApoJetSoRepo) : SearchMainVM() {

    var TAG = "SearchJetsoApoVM"
    var jetsoSearchQueryLiveData: MutableLiveData<Response<JetSoSearchQuery.Data>> = MutableLiveData()

    /**
     * Runs on viewModelScope, so the request is cancelled with the ViewModel. Any failure, Apollo
     * or other, sets the LiveData to null so observers are still notified.
     */
    fun getJetsoSearchData() {
        viewModelScope.launch {
            try {
                val response = repository.queryJetSoSearch("ulapp-android-4.50.1")
                jetsoSearchQueryLiveData.value = response
            } catch (apolloException: ApolloException) {
                jetsoSearchQueryLiveData.value = null
                Log.d (TAG, "ApolloException: ${apolloException}")
            }
            catch (e: Exception) {
                jetsoSearchQueryLiveData.value = null
                Log.d (TAG, "Exception: ${e}")
            }
        }

    }

    /**
     * The history row always comes first. The hot topic and popular rows are added only when their
     * lists in the last response are non-empty, so tags present with no top-5 results gives
     * [SearchHistory, HotTopic].
     */
    override fun getSearchRemAdapterList(isTvFlow: Boolean): MutableList<SearchRemAdapterModel> {

        val searchRemAdapterList  = arrayListOf<SearchRemAdapterModel>()

        val historyRow = SearchRemAdapterModel()
        historyRow.itemType = SearchRemAdapter.SearchRemType.SearchHistory.ordinal
        searchRemAdapterList.add(historyRow)

        if (!jetsoSearchQueryLiveData.value?.data?.jetsoSearchTags.isNullOrEmpty()){
            val hotTopicRow = SearchRemAdapterModel()
            hotTopicRow.itemType = SearchRemAdapter.SearchRemType.HotTopic.ordinal
            searchRemAdapterList.add(hotTopicRow)
        }

        if (!jetsoSearchQueryLiveData.value?.data?.top5UdollarRewardResults.isNullOrEmpty()){
            val jetsoPopRow = SearchRemAdapterModel()
            jetsoPopRow.itemType = SearchRemAdapter.SearchRemType.JetsoPop.ordinal
            searchRemAdapterList.add(jetsoPopRow)
        }


        return searchRemAdapterList
    }

    fun clearAllRecordJetso() {
        viewModelScope.launch(Dispatchers.IO) {
            SearchHistoryHelper.clearAllRecordJetso()

            withContext(Dispatchers.Main) {}
        }
    }

    /**
     * Assigns the top-5 list as it stands, which can still be null when the response carries no
     * data.
     */
    override fun setDataToJetsoPopView(context: Context, searchRemAdapterModel: SearchRemAdapterModel) {
        try {
            if (jetsoSearchQueryLiveData.value != null) {
                searchRemAdapterModel.itemData = jetsoSearchQueryLiveData.value?.data?.top5UdollarRewardResults
            }
        } catch (e: Exception) {
        }
    }

    /**
     * Switches to IO for the database read and suspends the caller until the history list is
     * assigned.
     */
    override suspend fun setDataToSearchHistoryView(searchRemAdapterModel: SearchRemAdapterModel) {
        withContext(Dispatchers.IO) {
            try{
                val searchHistoryEntityList = SearchHistoryHelper.getAllSearchHistoryJetso()
                searchRemAdapterModel.itemData = searchHistoryEntityList
            }catch (e: Exception) {
            }
        }

    }

    /**
     * Copies the tags into a new ArrayList so the adapter does not share the response's list. A
     * null tag list throws at !!, the exception is caught, and itemData is left unchanged.
     */
    override suspend fun setDataToHotSearchView(context: Context, searchRemAdapterModel: SearchRemAdapterModel, userId: String?) {
        try {
            if (jetsoSearchQueryLiveData.value != null) {
                val searchRemItemList = ArrayList(jetsoSearchQueryLiveData.value?.data?.jetsoSearchTags!!)
                searchRemAdapterModel.itemData = searchRemItemList
            }
        } catch (e: Exception) {
        }
    }
}
