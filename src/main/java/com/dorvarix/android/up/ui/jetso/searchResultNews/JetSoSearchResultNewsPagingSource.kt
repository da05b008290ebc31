/*
 * Pages news search results for Paging 3, keyed by a zero-based page number. Each load asks the
 * view model for one page, collects the returned flow, and wraps each item as an adapter model. It
 * then returns a page whose keys step one page back and one forward. Any exception becomes an
 * error result.
 */
package com.dorvarix.android.up.ui.jetso.searchResultNews

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.dorvarix.android.up.ui.calandar.calandarList.adapter.CalendarListAdapter
import com.dorvarix.android.up.ui.general.model.GenAdapterModel
import kotlinx.coroutines.flow.collectLatest

class JetSoSearchResultNewsPagingSource(var viewModel: JetSoSearchResultNewsVM) :
    PagingSource<Int, GenAdapterModel>() {
    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, GenAdapterModel> {
        return try {
            val page = params.key ?: 0
            // Page 3 gives a previous key of 2, while page 0 gives null so nothing loads before
            // the first page.
            val prevOffset = if (page == 0) null else page - 1

            val genAdapterModels = mutableListOf<GenAdapterModel>()
            // The keyword is read from the view model on every load, and a null emission adds no
            // items.
            viewModel.callJetSoSearchResultNewsList(page, viewModel.jetSoSearchResultNewsPM.keyWord)
                .collectLatest { responseData ->
                    responseData?.forEach {
                        // Every result is given the normal item type, taken from
                        // CalendarListAdapter's enum ordinal.
                        genAdapterModels.add(
                            GenAdapterModel(
                                itemType = CalendarListAdapter.ItemType.NORMAL.ordinal,
                                itemData = it
                            )
                        )
                    }
                }
            // An empty page ends the paging
            val nextOffset = if (genAdapterModels.isNotEmpty()) {
                page + 1
            } else {
                null
            }
            LoadResult.Page(
                data = genAdapterModels,
                prevKey = prevOffset,
                nextKey = nextOffset
            )
        } catch (e: Exception) {
            e.stackTrace
            // The error result lets Paging show the failure and retry instead of crashing.
            LoadResult.Error(e)
        }
    }

    /**
     * If the closest page has a prevKey of 1, the result is 2; if it is page 0, it uses nextKey 1
     * minus 1, which gives 0.
     */
    override fun getRefreshKey(state: PagingState<Int, GenAdapterModel>): Int? {
        // Returns the page key of the page closest to the anchor item position; with
        // no anchor, refresh starts at page 0.
        return state.anchorPosition?.let { anchor ->
            state.closestPageToPosition(anchor)?.prevKey?.plus(1)
                ?: state.closestPageToPosition(anchor)?.nextKey?.minus(1)
        }
    }

}
