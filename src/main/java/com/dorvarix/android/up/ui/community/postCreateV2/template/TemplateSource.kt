/*
 * Loads template pages for the view model's current theme. Keys are zero-based page indices. Each
 * load asks the use case for one index, gathers the items of every successful result into a single
 * page, and links it to its neighbour pages. An empty or failed result ends forward paging, and
 * any exception becomes LoadResult.Error.
 */
package com.dorvarix.android.up.ui.community.postCreateV2.template

import android.content.Context
import android.util.Log

import androidx.paging.PagingSource
import androidx.paging.PagingState

import com.dorvarix.android.up.data.FetchDataResult
import com.dorvarix.android.up.ui.community.postDetail.`object`.SearchContentTemplateData
import com.dorvarix.android.up.ui.community.postDetail.`object`.SearchContentTemplateItem

class TemplateSource(
    var context: Context,
    var cmuTemplateVM: CmuTemplateVM
) : PagingSource<Int, SearchContentTemplateItem>() {
    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, SearchContentTemplateItem> {
        return try {
            // A null key means the initial load, which starts at page 0.
            val position = params.key ?: 0

            //set prev page key

            val prevKey = if (position == 0) null else position - 1
            // nextKey stays null unless a successful result carries items, which stops further
            // appends.
            var nextKey: Int? = null


            val responseData = mutableListOf<SearchContentTemplateItem>()

            if (position == 0) {
                cmuTemplateVM.resetPageNum()
            }

            Log.d("TemplateSource", "themeId: ${cmuTemplateVM.pageModel.themeId}")
            // A null themeId is sent as an empty string. collect returns only when the use case
            // flow completes, so every emitted result is merged into this one page.
            cmuTemplateVM.enableTemplateUseCase.invoke(cmuTemplateVM.pageModel.themeId?:"", position).collect { result ->
                Log.d("TemplateSource", "setUpEntryUIStateModel: result: $result")
                if (result is FetchDataResult.Success) {
                    Log.d("TemplateSource", "setUpEntryUIStateModel: result: Success!!!")
                    //update search result
                    result.data?.itemList?.map {
                        responseData.add(it)
                    }

                    // For example, position 3 with items gives nextKey 4, while an empty or null
                    // list leaves nextKey null.
                    if(!result.data?.itemList.isNullOrEmpty()) {
                        nextKey = position + 1
                    }

                } else {

                }
            }

            LoadResult.Page(
                data = responseData,
                prevKey = prevKey,
                nextKey = nextKey
            )

        } catch (e: Exception) {
            return LoadResult.Error(e)
        }
    }

    /**
     * Rebuilds the key of the page nearest the anchor from its neighbours: a prevKey of 2 or a
     * nextKey of 4 both give 3. A null anchor returns null, so the refresh restarts at page 0.
     */
    override fun getRefreshKey(state: PagingState<Int, SearchContentTemplateItem>): Int? {
        return state.anchorPosition?.let { anchor ->
            state.closestPageToPosition(anchor)?.prevKey?.plus(1)
                ?: state.closestPageToPosition(anchor)?.nextKey?.minus(1)
        }
    }
}
