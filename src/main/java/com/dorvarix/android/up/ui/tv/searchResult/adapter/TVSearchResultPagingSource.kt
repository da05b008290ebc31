/*
 * Loads one page of search results per integer key from TVSearchResultRepo, picking the repo call
 * by searchType, and wraps each result as a TVSearchResultAdapterItem. Each load also appends the
 * raw results to the shared totalResultLiveData. Keys are consecutive page indexes starting at 0,
 * and an empty page ends forward loading.
 */
package com.dorvarix.android.up.ui.tv.searchResult.adapter

import androidx.lifecycle.MutableLiveData
import androidx.paging.PagingSource
import androidx.paging.PagingState

import com.dorvarix.android.ul.ulifestyle.functionSlider.SliderItem
import com.dorvarix.android.up.ui.tv.searchResult.TVSearchResultRepo

class TVSearchResultPagingSource(
    private var totalResultLiveData: MutableLiveData<List<SliderItem>>,
    private val tvSearchResultRepo: TVSearchResultRepo,
    private val keyWord: String,
    val searchType: String,
    val baseUrl: String
) : PagingSource<Int, TVSearchResultAdapterItem>() {
    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, TVSearchResultAdapterItem> {
        try {
            // The first load has no key and starts at page 0. For example, key 3 gives prevKey 2
            // and nextKey 4.
            val pageIndex = params.key ?: 0

            val mPage = if (pageIndex == 0) null else pageIndex - 1
            val nextPage = pageIndex + 1

            // The index is sent as a string. Url searches use baseUrl, keyword and tag searches
            // use keyWord, and any other type yields null.
            val searchResultData = when (searchType) {
                "url" -> tvSearchResultRepo.getVideoSearchResultByUrl(pageIndex.toString(), baseUrl)
                "keyword" -> tvSearchResultRepo.getVideoSearchResultByKeyWord(pageIndex.toString(), keyWord)
                "tag" -> tvSearchResultRepo.getVideoSearchResultByTag(pageIndex.toString(), keyWord)
                else -> {
                    null
                }
            }

            val tempListData = mutableListOf<TVSearchResultAdapterItem>()
            if (searchResultData != null) {
                // Accumulates every loaded item into the shared list
                @Suppress("UNCHECKED_CAST")
                val allData = totalResultLiveData.value as MutableList<SliderItem>? ?: mutableListOf()
                for (i in searchResultData) {
                    val mData = TVSearchResultAdapterItem().apply {
                        itemData = i
                    }
                    allData.add(i)
                    tempListData.add(mData)
                }

                totalResultLiveData.value = allData
            }
            else {
                // An unknown type clears the shared list and returns an empty page with no next
                // key.
                totalResultLiveData.value = null
            }

            val currentPage = if (tempListData.size == 0) null else nextPage

            return LoadResult.Page(
                data = tempListData,
                prevKey =  mPage,
                nextKey = currentPage              )
        } catch (e: Exception) {
            // Any exception thrown during the load is reported as a load error for the pager.
            return LoadResult.Error(e)
        }
    }

    override fun getRefreshKey(state: PagingState<Int, TVSearchResultAdapterItem>): Int? {
        // The anchor is an item position, not a page index, so the key of the page holding it is
        // returned.
        return state.anchorPosition?.let { anchorPosition ->
            val anchorPage = state.closestPageToPosition(anchorPosition)
            // A page with prevKey 2 gives 3; the first page has prevKey null and nextKey 1, which
            // gives 0.
            anchorPage?.prevKey?.plus(1) ?: anchorPage?.nextKey?.minus(1)
        }
    }


}
