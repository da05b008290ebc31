/*
 * Drives the community search screen from two remote queries. getSearchCmuData stores a page
 * response in cmuSearchQueryWholePageLiveData. getSearchRemAdapterList and the setDataTo methods
 * then read that value to choose and fill the recommendation sections. Typed hints go through
 * getSuggestionValue to a keyword query, whose tag names become suggestionValueList while _uiState
 * moves between the Recommend and Suggestion pages. Sections built before the page response
 * arrives find no hot tags or posts.
 */
package com.dorvarix.android.up.ui.community.search

import android.content.Context

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.amazonaws.appSync.model.CmuSearchFragmentQuery
import com.amazonaws.appSync.model.CmuSearchGetKeywordQuery
import com.apollographql.apollo.api.Response
import com.dorvarix.android.up.database.searchHistory.SearchHistoryHelper
import com.dorvarix.android.up.repository.appSync.AppSyncRepoImpl
import com.dorvarix.android.up.ui.UiState
import com.dorvarix.android.up.ui.community.postDetail.`object`.MorePostDataObject
import com.dorvarix.android.up.ui.community.postDetail.`object`.toCmuPostDetailModelList
import com.dorvarix.android.up.ui.search.main.SearchMainVM
import com.dorvarix.android.up.ui.search.main.adapter.SearchRemAdapter
import com.dorvarix.android.up.ui.search.main.model.SearchRemAdapterModel

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SearchCmuApoVM @Inject constructor(
    private val appSyncRepoImpl: AppSyncRepoImpl
) : SearchMainVM() {

    companion object {
        const val TAG = "SearchCmuApoVM"
    }

    /**
     * Holds the latest page response. A failed query sets it to null, which readers treat as
     * having no page data.
     */
    var cmuSearchQueryWholePageLiveData: MutableLiveData<Response<CmuSearchFragmentQuery.Data>> = MutableLiveData()
    /**
     * Caps the number of hot tags shown. With 35 tags only 20 are kept, while 7 tags are all kept.
     */
    var MAX_SUGGESTION: Int = 20

    /**
     * Builds the sections in a fixed order. Search history is always added, hot topics only when
     * hot tags are non-empty, and hot posts only when the recommended list is non-empty. Each
     * model gets only its itemType here, and the setDataTo methods fill its data later.
     */
    override fun getSearchRemAdapterList(isTvFlow: Boolean): MutableList<SearchRemAdapterModel> {
        val list = mutableListOf<SearchRemAdapterModel>()

        val searchHistoryModel = SearchRemAdapterModel()
        searchHistoryModel.itemType = SearchRemAdapter.SearchRemType.SearchHistory.ordinal
        list.add(searchHistoryModel)

        val tagList: List<String>? =
            cmuSearchQueryWholePageLiveData.value?.data?.searchHotTags()?.toArrayList()
        if (!tagList.isNullOrEmpty()) {
            val tagListModel = SearchRemAdapterModel()
            tagListModel.itemType = SearchRemAdapter.SearchRemType.HotTopic.ordinal
            list.add(tagListModel)
        }

        val hotCmuPost =
            cmuSearchQueryWholePageLiveData.value?.data?.searchRecommendCommunityPosts()?.fragments()?.cmuPostListingDefault()
                ?.list()
        if (!hotCmuPost.isNullOrEmpty()) {
            val cmuPostModel = SearchRemAdapterModel()
            cmuPostModel.itemType = SearchRemAdapter.SearchRemType.CmuHotPost.ordinal
            list.add(cmuPostModel)
        }
        return list
    }

    override suspend fun setDataToSearchHistoryView(searchRemAdapterModel: SearchRemAdapterModel) {
        // Reads history on the IO dispatcher. Any exception is swallowed, so itemData keeps its
        // previous value.
        withContext(Dispatchers.IO) {

            try {
                val data = SearchHistoryHelper.getAllSearchHistoryCmu()
                searchRemAdapterModel.itemData = data
            } catch (e: Exception) {
            }
        }
    }

    override suspend fun setDataToHotSearchView(
        context: Context,
        searchRemAdapterModel: SearchRemAdapterModel,
        userId: String?
    ) {
        // If the response has no hot-tag list, the !! throws and the catch leaves itemData
        // untouched.
        try {
            if (cmuSearchQueryWholePageLiveData.value != null) {
                val data: MutableList<String> =
                    ArrayList(cmuSearchQueryWholePageLiveData.value?.data?.searchHotTags()?.toArrayList()!!)
                // With 35 tags, bestMin is 20 and take keeps the first 20 in query order.
                val bestMin: Int = data.size.coerceAtMost(MAX_SUGGESTION)
                searchRemAdapterModel.itemData = data.take(bestMin)

            }
        } catch (e: java.lang.Exception) {
        }

    }

    /**
     * Converts the recommended post fragments into post models. A missing fragment chain stores
     * null as itemData.
     */
    override fun setDataToCmuHotPostView(context: Context, searchRemAdapterModel: SearchRemAdapterModel) {
        try {
            if (cmuSearchQueryWholePageLiveData.value != null) {
                val hotPostList: MutableList<MorePostDataObject>? =
                    cmuSearchQueryWholePageLiveData.value?.data?.searchRecommendCommunityPosts()?.fragments()?.toCmuPostDetailModelList()?.toMutableList()
                searchRemAdapterModel.itemData = hotPostList
            }
        } catch (e: java.lang.Exception) {
        }
    }

    fun clearAllRecordCmu() {
        // Clears the history off the main thread. The Main-dispatcher block that follows is empty.
        viewModelScope.launch(Dispatchers.IO) {
            SearchHistoryHelper.clearAllRecordCmu()
            withContext(Dispatchers.Main) {

            }
        }
    }

    fun getSearchCmuData(tagId: String) {
        // A failed query stores null, so a later getSearchRemAdapterList yields only the history
        // section.
        viewModelScope.launch {
            kotlin.runCatching {
                appSyncRepoImpl.queryCmuSearchFragment(tagId)
            }.onSuccess { cmuSearchQueryWithParams ->
                cmuSearchQueryWholePageLiveData.value = cmuSearchQueryWithParams
            }.onFailure {
                cmuSearchQueryWholePageLiveData.value = null
            }
        }

    }

    override fun getSuggestionValue(hint: String) {
        // A hint of only spaces trims to empty and returns to the Recommend page without querying.
        if (hint.trim().isNotEmpty()) {
            getSearchCmuKeywordData(hint)
        } else {
            _uiState.value = UiState.Success(PageStatus.Recommend)
        }
    }

    /**
     * The keyword is not trimmed here, so surrounding spaces are sent as typed. A failed query is
     * ignored and leaves _uiState unchanged.
     */
    private fun getSearchCmuKeywordData(keyword: String) {
        if (keyword.isNotEmpty()) {
            viewModelScope.launch {
                kotlin.runCatching {
                    appSyncRepoImpl.queryCmuSearchGetKeyword(keyword)
                }.onSuccess { searchCmuKeyword ->
                    passSearchListToSearchMainVM(searchCmuKeyword)
                }
            }
        } else {
            _uiState.value = UiState.Success(PageStatus.Recommend)
        }
    }

    private fun passSearchListToSearchMainVM(searchCmuKeyword: Response<CmuSearchGetKeywordQuery.Data>?) {
        val data = searchCmuKeyword?.data?.searchCommunityTags()?.toArrayList()
        // Both a null response and an empty tag list give an empty suggestion list. The page still
        // switches to Suggestion, so the user sees an empty suggestion view rather than the
        // recommendations.
        if (data?.isNotEmpty() == true) {
            suggestionValueList.value = data.toMutableList()
        } else {
            suggestionValueList.value = arrayListOf()
        }
        _uiState.value = UiState.Success(PageStatus.Suggestion)
    }

    // Returns null when the query result has no list at all
    private fun CmuSearchGetKeywordQuery.SearchCommunityTags.toArrayList(): MutableList<String>? {
        val element = this.list() ?: return null
        val output: MutableList<String> = arrayListOf()
        for (list in element) {
            output.add(list.name())
        }
        return output
    }

    // Returns null when the query result has no list at all
    private fun CmuSearchFragmentQuery.SearchHotTags.toArrayList(): MutableList<String>? {
        val element = this.list() ?: return null
        val output: MutableList<String> = arrayListOf()
        for (list in element) {
            // A tag with no name becomes an empty string, so the output keeps one entry per query
            // item.
            output.add(list.fragments().cmuTagDetail().fragments().cmuTagBase().name() ?: "")
        }
        return output
    }
}
