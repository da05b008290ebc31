/*
 * Drives the search landing screen: it builds an ordered list of section models, fills each one
 * from the content repository or the local search-history helper, and publishes the list and a
 * page status to the UI. The screen starts in Loading, and getSearchRemList moves it to Recommend
 * whether loading succeeds or fails. Section rows are matched by the ordinal of
 * SearchRemAdapter.SearchRemType, so getSearchRemAdapterList, getAdapterModelData and the adapter
 * must agree on those ordinals. Several setDataTo methods are open no-op hooks that subclasses can
 * fill for their own section types.
 */
package com.dorvarix.android.up.ui.search.main

import com.dorvarix.android.up.util.ModelConverter.toMCListing
import android.content.Context
import android.text.TextUtils
import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dorvarix.android.ul.ulifestyle.UlStandardDocument
import com.dorvarix.android.ul.ulifestyle.functionSlider.GeneralFunctionalSlider
import com.dorvarix.android.ul.ulifestyle.functionSlider.SliderItem
import com.dorvarix.android.up.database.searchHistory.SearchHistoryHelper
import com.dorvarix.android.up.repository.MainContentRepo
import com.dorvarix.android.up.ui.UiState
import com.dorvarix.android.up.ui.general.mainList.adapter.model.MCListingModel
import com.dorvarix.android.up.ui.search.main.adapter.SearchRemAdapter
import com.dorvarix.android.up.ui.search.main.adapter.holder.LLMSearchSectionDM
import com.dorvarix.android.up.ui.search.main.model.SearchRemAdapterModel
import com.dorvarix.android.up.ui.search.main.model.toSearchTabModel
import com.dorvarix.android.up.util.ModelConverter
import com.dorvarix.android.up.util.Retrofit.RetrofitUtil
import java.util.Random
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onEach

open class SearchMainVM : ViewModel() {

    /**
     * Loading is the only value before the first section list is published; Suggestion is never
     * set in this class.
     */
    enum class PageStatus {
        Loading,
        Suggestion,
        Recommend
    }

    internal val _uiState: MutableStateFlow<UiState.Success<PageStatus>> =
        MutableStateFlow(UiState.Success(PageStatus.Loading))
    /**
     * Read-only view of _uiState for observers; only code in this package can write the mutable
     * flow.
     */
    val uiState: StateFlow<UiState<PageStatus>> = _uiState

    var generalFunctionalSliderLiveData: MutableLiveData<GeneralFunctionalSlider?> =
        MutableLiveData()
    var searchRemItemList: MutableLiveData<List<SearchRemAdapterModel>?> =
        MutableLiveData()
    var suggestionValueList: MutableLiveData<List<String>> = MutableLiveData()
    /**
     * Source list for getSuggestionValue; it must be filled before suggestions can match anything.
     */
    internal var suggestionValueDbRecord: MutableLiveData<List<String>> = MutableLiveData()

    val mainContentRepo = MainContentRepo()

    //cache search function & layout
    var tabSelectedSegment = "\u6587\u7ae0"
    /**
     * Layout choices kept here outlive the view, since a ViewModel survives recreation of its
     * screen.
     */
    var tabSelectedPosition = 0
    var showImage: Boolean = false
    var hideUpDown: Boolean = false
    var lineCount: Int = 1

    /** ---------------------------------------------------------------------------
     *                              Edit text view
     * ---------------------------------------------------------------------------**/

    open fun getSuggestionValue(hint: String) {
        // Case-insensitive substring match on IO, e.g. hint "ab" keeps "Abc" and "xAB" but drops
        // "ba"; an empty hint keeps every record, and a null record list posts an empty list.
        viewModelScope.launch(Dispatchers.IO) {
            val tempSuggestionValueList = mutableListOf<String>()
            suggestionValueDbRecord.value?.forEach {
                if (it.lowercase().contains(hint.lowercase())) {
                    tempSuggestionValueList.add(it)
                }
            }
            // postValue is used because this runs off the main thread.
            suggestionValueList.postValue(tempSuggestionValueList)
        }
    }

    /** ---------------------------------------------------------------------------
     *                              Search Rem
     * ---------------------------------------------------------------------------**/

    fun refreshHistoryRecord(
        context: Context,
        deviceId: String,
        userId: String
    ) {  //refresh search history record
        viewModelScope.launch(Dispatchers.IO) {
            // Works on the list already published, so the history row is refreshed in place rather
            // than rebuilt.
            val itemList = searchRemItemList.value
            // Only the first SearchHistory row is reloaded, through the getAdapterModelData
            // overload that also receives this view model; with no published list nothing is
            // reloaded.
            itemList?.find { it.itemType == SearchRemAdapter.SearchRemType.SearchHistory.ordinal }
                ?.let { searchHistoryModel ->
                    getAdapterModelData(searchHistoryModel, this@SearchMainVM, context, userId, deviceId)
                }
            withContext(Dispatchers.Main) {
                // Re-posting the same list instance is what makes observers redraw the row mutated
                // above.
                searchRemItemList.postValue(itemList)
            }
        }
    }

    fun removeHistoryRecord() {  //remove search history record
        viewModelScope.launch {
            // Clearing itemData empties the history row in place without removing the row itself.
            searchRemItemList.value?.find { it.itemType == SearchRemAdapter.SearchRemType.SearchHistory.ordinal }
                ?.let { searchHistoryModel ->
                    searchHistoryModel.itemData = null
                }
            // Assigning the list to itself is needed only to notify observers of the in-place
            // change.
            searchRemItemList.value = searchRemItemList.value
            _uiState.value = UiState.Success(PageStatus.Recommend)
        }
    }

    fun getSearchRemList(
        context: Context,
        isTvFlow: Boolean,
        deviceId: String,
        userId: String
    ) {
        // Builds the section skeleton, then fills every section in list order before anything is
        // shown.
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val adapterModelList = getSearchRemAdapterList(isTvFlow)
                // The flow runs sequentially; the empty collect is what starts it, so each
                // section's data call finishes before the next one begins.
                adapterModelList.asFlow()
                    .onEach { model ->
                        getAdapterModelData(model, this@SearchMainVM, context, userId, deviceId)
                    }
                    .collect { }

                withContext(Dispatchers.Main) {
                    // The list and the Recommend status are set together on the main thread, so
                    // the UI never sees Recommend with a half-filled list.
                    searchRemItemList.value = adapterModelList
                    _uiState.value = UiState.Success(PageStatus.Recommend)
                }
            } catch (e: Exception) {
                e.fillInStackTrace()
                // On failure the status still leaves Loading, but searchRemItemList keeps its
                // previous value.
                withContext(Dispatchers.Main) {
                    _uiState.value = UiState.Success(PageStatus.Recommend)
                }
            }
        }
    }

    /**
     * Always returns four rows: LLMSearch, then SearchHistory, then either TVHotTopic and
     * TVHotSeries (TV flow) or HotTopic and SearchTab.
     */
    open fun getSearchRemAdapterList(isTvFlow: Boolean): MutableList<SearchRemAdapterModel> {
        val adapterModelList = arrayListOf<SearchRemAdapterModel>()

        //LLM Search
        val searchText = SearchRemAdapterModel().apply {
            itemType = SearchRemAdapter.SearchRemType.LLMSearch.ordinal
        }
        adapterModelList.add(searchText)

        //Search history
        val searchHistory = SearchRemAdapterModel().apply {
            itemType = SearchRemAdapter.SearchRemType.SearchHistory.ordinal
        }
        adapterModelList.add(searchHistory)

        if (isTvFlow) {
            //Hot topic
            val hotTopic = SearchRemAdapterModel().apply {
                itemType = SearchRemAdapter.SearchRemType.TVHotTopic.ordinal
            }
            adapterModelList.add(hotTopic)

            //Hot series
            val hotSeries = SearchRemAdapterModel().apply {
                itemType = SearchRemAdapter.SearchRemType.TVHotSeries.ordinal
            }
            adapterModelList.add(hotSeries)
        } else {
            //Hot topic
            val hotTopic = SearchRemAdapterModel().apply {
                itemType = SearchRemAdapter.SearchRemType.HotTopic.ordinal
            }
            adapterModelList.add(hotTopic)

            //Search tab
            val searchTabModel = SearchRemAdapterModel().apply {
                itemType = SearchRemAdapter.SearchRemType.SearchTab.ordinal
            }
            adapterModelList.add(searchTabModel)
        }
        return adapterModelList
    }

    internal suspend fun getAdapterModelData(
        context: Context,
        searchRemAdapterModel: SearchRemAdapterModel,
        deviceId: String,
        userId: String?
    ) {
        // Dispatches on the row's type ordinal; a type with no branch here, such as TVHotTopic or
        // TVHotSeries, is left without data. deviceId is accepted but not read by any branch.
        withContext(Dispatchers.IO) {
            when (searchRemAdapterModel.itemType) {
                SearchRemAdapter.SearchRemType.SearchTab.ordinal -> {
                    setDataToSearchTabView(context, searchRemAdapterModel)
                }
                SearchRemAdapter.SearchRemType.SearchHistory.ordinal -> {
                    setDataToSearchHistoryView(searchRemAdapterModel)
                }
                SearchRemAdapter.SearchRemType.LLMSearch.ordinal -> {
                    setDataToLLMSearchView(context, searchRemAdapterModel, userId)
                }
                SearchRemAdapter.SearchRemType.HotTopic.ordinal -> {
                    setDataToHotSearchView(context, searchRemAdapterModel, userId)
                }
                SearchRemAdapter.SearchRemType.PlaceDBRanking.ordinal -> {
                    setDataToPlaceDBRankingView(searchRemAdapterModel)
                }
                SearchRemAdapter.SearchRemType.PlaceDBGrid.ordinal -> {
                    setDataToPlaceDBGridView(searchRemAdapterModel)
                }
                SearchRemAdapter.SearchRemType.PlaceDBHotLocation.ordinal -> {
                    setDataToHotLocationView(searchRemAdapterModel)
                }
                SearchRemAdapter.SearchRemType.CmuHotPost.ordinal -> {
                    setDataToCmuHotPostView(context, searchRemAdapterModel)
                }
                SearchRemAdapter.SearchRemType.JetsoPop.ordinal -> {
                    setDataToJetsoPopView(context, searchRemAdapterModel)
                }
            }
        }
    }

    internal suspend fun setDataToSearchTabView(
        context: Context,
        searchRemAdapterModel: SearchRemAdapterModel
    ) {
        val containerModel = mainContentRepo.getSearchMultipleRankingTitle()
        val searchTabModel =
            containerModel?.toSearchTabModel()

        // itemData is only replaced when the repository result converts to a tab model, so a null
        // result keeps the previous data.
        searchTabModel?.let {
            searchRemAdapterModel.itemData = it
        }
    }

    open suspend fun setDataToSearchHistoryView(searchRemAdapterModel: SearchRemAdapterModel) {
        withContext(Dispatchers.IO) {
            try {
                // Any failure reading history is swallowed and leaves itemData unchanged.
                val searchHistory = SearchHistoryHelper.getAllSearchHistoryArticleTV()
                searchRemAdapterModel.itemData = searchHistory
            } catch (e: Exception) {
            }
        }
    }

    open suspend fun setDataToLLMSearchView(
        context: Context,
        searchRemAdapterModel: SearchRemAdapterModel,
        userId: String?
    ) {
        try {
            val searchLLMSectionDM = LLMSearchSectionDM()

            //suggestion text
            val hintList = mainContentRepo.getLLMHotSearchSuggestionList(true)
            // A null hint list keeps the section model's default hints.
            hintList?.let { searchLLMSectionDM.suggestionHintList = it }

            //get LLM search limit
            mainContentRepo.getLLMLimit().let { llmLimit ->
                searchLLMSectionDM.apply {
                    // A missing limit response counts as a daily limit of 0.
                    dayUseLimitTimes = llmLimit?.ai_limit ?: 0
                }
            }

            //set data
            searchRemAdapterModel.itemData = (searchLLMSectionDM)
        } catch (e: Exception) {
        }
    }

    open suspend fun setDataToHotSearchView(
        context: Context,
        searchRemAdapterModel: SearchRemAdapterModel,
        userId: String?

    ) {
        try {
            // A null userId is sent as an empty string.
            val remSearchResponse = mainContentRepo.hotSearchTapList(userId ?: "")
            // A null response stores null, which clears any earlier hot-search data.
            searchRemAdapterModel.itemData = (remSearchResponse?.body())
        } catch (e: Exception) {
        }
    }

    /**
     * Empty in this class; subclasses that add PlaceDB rows supply the data here.
     */
    open suspend fun setDataToPlaceDBRankingView(searchRemAdapterModel: SearchRemAdapterModel) {
        //open override
    }

    open suspend fun setDataToPlaceDBGridView(searchRemAdapterModel: SearchRemAdapterModel) {
        //open override
    }

    open suspend fun setDataToHotLocationView(searchRemAdapterModel: SearchRemAdapterModel) {
        //open override
    }

    /** ---------------------------------------------------------------------------
     *                              Recommend View
     * ---------------------------------------------------------------------------**/

    fun genArtListForDetail(currentItem: MCListingModel): Flow<Map<String, Any?>?> = flow {
        // Emits exactly one value per collection: a map, or null if reading the art list throws.
        try {
            val artListModel =
                searchRemItemList.value?.find { it -> it.itemType == SearchRemAdapter.SearchRemType.TopArtList.ordinal }

            val resultMap = mutableMapOf<String, Any?>()
            artListModel?.itemData?.let { itemData ->
                val artList =
                    (itemData as List<UlStandardDocument>).map { it.toMCListing(false) }
                // Position comes from equals-based indexOf; an item not in the list falls back to
                // 0, e.g. a missing item opens the list at its first entry.
                val currentPosition = artList.indexOf(currentItem).takeIf { it != -1 } ?: 0

                // Title precedence is sub-tab name, then main-tab name, then an empty string.
                val articleTitle = when {
                    !TextUtils.isEmpty(currentItem.fireBaseSubTabName) -> {
                        currentItem.fireBaseSubTabName
                    }
                    !TextUtils.isEmpty(currentItem.fireBaseMainTabName) -> {
                        currentItem.fireBaseMainTabName
                    }
                    else -> {
                        ""
                    }
                }
                // Callers read these three keys by name, so renaming one needs the same change at
                // every reader.
                resultMap["currentPosition"] = currentPosition
                resultMap["articleTitle"] = articleTitle
                resultMap["mcListingModels"] = artList
            }

            emit(resultMap)
        } catch (e: Exception) {
            emit(null)
        }
    }

    fun insertSearchHistory(key: String, type: String) {
        // Fire-and-forget on IO; callers get no result or completion signal.
        viewModelScope.launch(Dispatchers.IO) {
            SearchHistoryHelper.insertSearchHistory(key, type)
        }
    }

    fun clearAllRecordArticleTV() {
        viewModelScope.launch(Dispatchers.IO) {
            SearchHistoryHelper.clearAllRecordArticleTV()
        }
    }

    /**
     * Thirty-six characters, digits then letters in keyboard order.
     */
    private val ALLOWED_CHARACTERS = "0123456789qwertyuiopasdfghjklzxcvbnm"
    private fun getRandomString(sizeOfRandomString: Int): String {
        val random = Random()
        val sb = StringBuilder(sizeOfRandomString)
        for (i in 0 until sizeOfRandomString)
            // Each character is drawn uniformly from ALLOWED_CHARACTERS, so a size of 8 yields 8
            // characters and a size of 0 yields an empty string.
            sb.append(ALLOWED_CHARACTERS[random.nextInt(ALLOWED_CHARACTERS.length)])
        return sb.toString()
    }

    fun getArticleListFromServer(retrofitUtil: RetrofitUtil, baseUrl: String): Flow<List<SliderItem>?> =
        flow {
            // The flow is cold; on collection its collector is handed to the four-argument
            // getArticleListFromServer, which decides what is emitted.
            getArticleListFromServer(this, baseUrl, retrofitUtil, this@SearchMainVM)
        }

    /** ---------------------------------------------------------------------------
     *                              Search Function Slider
     * ---------------------------------------------------------------------------**/

    fun getSearchFunctionalSlider(path: String?) {
        try {
            // A null path does nothing and leaves the current slider value untouched;
            // with(Dispatchers) lets IO and Main appear unqualified below.
            if (path != null) with(Dispatchers) {
                viewModelScope.launch(IO) {
                    Log.d("Search Listing", "SearchMainVM getSearchFunctionalSlider")
                    val slider = mainContentRepo.getSearchFunctionalSlider(path)
                    withContext(Main) {
                        // Assigned on Main because setValue is only valid on the main thread.
                        generalFunctionalSliderLiveData.value = slider
                    }
                }
            }
        }catch (ignored: java.lang.Exception){
        }
    }

    /**
     * Called from getAdapterModelData for CmuHotPost rows; the base class leaves them without
     * data.
     */
    open fun setDataToCmuHotPostView(context: Context, searchRemAdapterModel: SearchRemAdapterModel) {
        //open override
    }

    /**
     * Called from getAdapterModelData for JetsoPop rows; empty here, so such rows keep no data
     * unless a subclass fills them.
     */
    open fun setDataToJetsoPopView(context: Context, searchRemAdapterModel: SearchRemAdapterModel) {
        //open override
    }
}
