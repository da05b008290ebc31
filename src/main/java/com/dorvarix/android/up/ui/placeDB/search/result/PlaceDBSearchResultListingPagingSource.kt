/*
 * Loads search results for a Paging list one page at a time, with page indexes starting at 0 as
 * keys. Each load reads the keyword, repository and log callback from the view model as they are
 * at that moment. It asks the repository for one page and maps the payload into listing objects.
 * It then logs an "sv" event and returns the page, with a next key only when the page has items.
 */
package com.dorvarix.android.up.ui.placeDB.search.result

import android.os.Bundle
import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.dorvarix.android.up.ui.placeDB.landing.`object`.PlaceDBListingObject
import com.dorvarix.android.up.ui.placeDB.landing.`object`.toPlaceDBListingObject
import com.dorvarix.android.up.ui.placeDB.landing.response.GetItemByTagResponse
import com.dorvarix.android.up.util.pushLog.PushLogUtil
import kotlinx.coroutines.flow.flow
import retrofit2.Response

class PlaceDBSearchResultListingPagingSource(
    var vm: PlaceDBSearchResultListingVM,
    var isFromTag: Boolean = false
) :
    PagingSource<Int, PlaceDBListingObject>() {
    override fun getRefreshKey(state: PagingState<Int, PlaceDBListingObject>): Int? {
        // Keys here are page indexes, not item positions, so the key of the page holding the
        // anchor item is returned as the refresh key.
        return state.anchorPosition?.let { anchorPosition ->
            val anchorPage = state.closestPageToPosition(anchorPosition)
            // For example, an anchor page with prevKey 2 gives refresh key 3, and the first page
            // (prevKey null, nextKey 1) gives 0.
            anchorPage?.prevKey?.plus(1) ?: anchorPage?.nextKey?.minus(1)
        }
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, PlaceDBListingObject> {
        return try {
            // A null key on the first load means page 0, and the null prevKey there stops loading
            // backwards.
            val currentPage = params.key ?: 0
            val prevKey = if (currentPage == 0) null else currentPage - 1
            val responseData = mutableListOf<PlaceDBListingObject>()

            // A failed request is rethrown so it surfaces as LoadResult.Error
            flow<Response<GetItemByTagResponse>?> {
                // A null keyword is sent as an empty string.
                val tagId = vm.keyword ?: ""
                // isFromTag only changes the second argument, an empty string instead of "search";
                // the view model builds this source with the default false.
                this.emit(
                    if (isFromTag) vm.placeDBRepo?.keywordSearch(keyword = tagId, "", currentPage)
                    else vm.placeDBRepo?.keywordSearch(keyword = tagId, "search", currentPage)
                )

            }.collect { response ->
                response?.body()?.payload?.forEach { pojo ->
                    responseData.add(pojo.toPlaceDBListingObject())
                }
            }

            // The log event fires for every loaded page, including one that came back empty.
            vm.pushLogCallBack?.loggingEvent("sv", Bundle().apply {
                this.putString("tab", vm.keyword ?: "")
                this.putString("row", PushLogUtil.getRowOrPositionIndex(currentPage))
                this.putString(
                    "position",
                    PushLogUtil.getInfiniteScrollRowOrPositionIndex(currentPage)
                )
            })

            // An empty page ends paging.
            val nextKey = if (responseData.isNullOrEmpty()) {
                // A null response, body or payload also leaves responseData empty, so it ends
                // paging instead of producing an error.
                null
            } else {
                currentPage + 1
            }

            LoadResult.Page(
                data = responseData,
                prevKey = prevKey,
                nextKey = nextKey
            )

        } catch (e: Exception) {
            // Any Exception from the request, mapping or logging becomes LoadResult.Error, so the
            // list shows an error state instead of crashing.
            LoadResult.Error(e)
        }
    }
}
