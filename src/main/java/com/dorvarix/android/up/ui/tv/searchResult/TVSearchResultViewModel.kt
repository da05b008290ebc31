/*
 * Builds the paged stream of TV search results for one keyword, type and path, and holds the
 * LiveData that each page load adds its raw SliderItem results to. Each call to
 * pagingAdapterListData makes a new Pager. The Pager's factory creates a
 * TVSearchResultPagingSource that shares totalResultLiveData and tvSearchResultRepo. The flow is
 * cached in viewModelScope, so new collectors get the pages already loaded until the ViewModel is
 * cleared.
 */
package com.dorvarix.android.up.ui.tv.searchResult

import android.util.Log

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn

import com.dorvarix.android.ul.ulifestyle.functionSlider.SliderItem
import com.dorvarix.android.up.EpcApp
import com.dorvarix.android.up.ui.tv.searchResult.adapter.TVSearchResultAdapterItem
import com.dorvarix.android.up.ui.tv.searchResult.adapter.TVSearchResultPagingSource
import com.dorvarix.android.up.util.PreferencesUtils

import kotlinx.coroutines.flow.Flow

class TVSearchResultViewModel : ViewModel() {
    private val TAG = TVSearchResultViewModel::class.simpleName
    private val preferencesUtils = PreferencesUtils.getInstance(EpcApp.getContext())
    internal val tvSearchResultRepo = TVSearchResultRepo()

    /**
     * Written by the paging source. It grows with each loaded page's items and is set to null when
     * the search type is not one the source recognises.
     */
    var totalResultLiveData: MutableLiveData<List<SliderItem>> = MutableLiveData()

    fun pagingAdapterListData(
        keyWord: String,
        type: String,
        baseUrl: String,
    ): Flow<PagingData<TVSearchResultAdapterItem>> {
        return Pager(
            config = PagingConfig(
                pageSize = 1,
                prefetchDistance = 5,
                enablePlaceholders = false
            ),
            pagingSourceFactory = {
                val url = if (baseUrl.isNotEmpty()) {
                    "https://app05.example" + baseUrl
                } else {
                    baseUrl
                }
                TVSearchResultPagingSource(
                    totalResultLiveData,
                    tvSearchResultRepo,
                    keyWord,
                    type,
                    url
                )
            }
        ).flow.cachedIn(viewModelScope)
    }

    override fun onCleared() {
        super.onCleared()
        Log.d(TAG, "onCleared() is called.")
    }
}
