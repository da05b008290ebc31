/*
 * Adapts a delegate's page-number requests to the Paging library. Each load asks the delegate for
 * one page of items by an integer key starting at 0, derives the neighbouring keys, and then
 * passes the key and the shared push-log callback to the delegate's logging hook.
 */
package com.dorvarix.android.up.ui.general.base.pagingSource

import androidx.paging.PagingSource
import androidx.paging.PagingState

import com.dorvarix.android.up.ui.general.model.GenAdapterModel
import com.dorvarix.android.up.util.pushLog.PushLogCallBack

open class BasePagingSource(
    var pushLogCallBack: PushLogCallBack,
    var basePagingSourceInf: BasePagingSourceInf
) : PagingSource<Int, GenAdapterModel>() {

    /**
     * Key of the most recent load. It is overwritten at the start of every load call.
     */
    var currentLoadingPageKey = 0

    override fun getRefreshKey(state: PagingState<Int, GenAdapterModel>): Int? {
        // Recovers the key of the page nearest the anchor: a page with prevKey 2 gives 3, and page
        // 0 with nextKey 1 gives 0. A null result restarts at key 0.
        return state.anchorPosition?.let { anchorPosition ->
            state.closestPageToPosition(anchorPosition)?.let { page ->
                page.prevKey?.plus(1) ?: page.nextKey?.minus(1)
            }
        }
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, GenAdapterModel> {
        return try {
            currentLoadingPageKey = params.key ?: 0
            val prevKey = if (currentLoadingPageKey == 0) null else currentLoadingPageKey - 1
            var list: List<GenAdapterModel> = ArrayList()
            list = basePagingSourceInf.loadRequest(currentLoadingPageKey)

            // Paging stops when the delegate says so or returns no items; for example, key 4 with
            // an empty list yields nextKey null.
            val nextKey: Int? = if (basePagingSourceInf.shouldLoadMore() && list.isNotEmpty()) {
                currentLoadingPageKey + 1
            } else {
                null
            }
            basePagingSourceInf.loadMoreLogging(currentLoadingPageKey, pushLogCallBack)

            LoadResult.Page(
                data = list,
                prevKey = prevKey,
                nextKey = nextKey
            )
        } catch (e: Exception) {
            e.fillInStackTrace()
            LoadResult.Error(e)
        }
    }
}
