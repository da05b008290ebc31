/*
 * Loads pages of listing items by page number, starting at 0, using the view model's repository
 * and its tags and sort order. Each returned place id is appended to the view model's shared
 * placeIdList before the items are mapped with that list. After each successful load a log event
 * is sent. An empty page ends further appends.
 */
package com.dorvarix.android.up.ui.placeDB.landing.adapter

import android.os.Bundle

import androidx.paging.PagingSource
import androidx.paging.PagingState

import com.dorvarix.android.up.ui.placeDB.landing.PlaceDBListingVM
import com.dorvarix.android.up.ui.placeDB.landing.`object`.PlaceDBListingObject
import com.dorvarix.android.up.ui.placeDB.landing.`object`.toPlaceDBListingObject

import kotlinx.coroutines.flow.flow

class PlaceDBListingPagingSource(
    var placeDBListingVM: PlaceDBListingVM
) : PagingSource<Int, PlaceDBListingObject>() {

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, PlaceDBListingObject> {

        return try {
            // Current page number that will be used as the query continuously request data
            val currentPage = params.key ?: 0
            // Page 0 has no earlier page; for page 3 this gives 2.
            val previousPage = if (currentPage == 0) null else currentPage - 1
            var responseData = mutableListOf<PlaceDBListingObject>()

            // The flow emits once and collect runs in the same coroutine, so responseData is
            // filled before the Page is built below.
            flow {
                // Any failure in the repository call is rethrown so that it produces
                // LoadResult.Error.
                val getItemByTagResponse = placeDBListingVM?.placeDBRepo?.getItemByTag(
                    placeDBListingVM.tags ?: "",
                    placeDBListingVM.sortBy ?: "", currentPage
                )
                // If the repository is null this emits null, which yields an empty page with no
                // next key.
                emit(getItemByTagResponse)
            }.collect { it ->
                it?.body()?.payload?.let { payload ->
                    payload.forEach {
                        // The list is never cleared here, so ids from every load pile up,
                        // refreshes included; a null placeId is added as the text "null".
                        placeDBListingVM.placeIdList.add(it?.placeId.toString())
                    }
                }
                it?.body()?.payload?.let { payload ->
                    payload.forEach {
                        responseData.add(
                            it.toPlaceDBListingObject(
                                placeDBListingVM.placeIdList)
                        )
                    }
                }
            }

            // Runs only after a successful load; an exception skips it.
            placeDBListingVM.pushLogCallBack?.loggingEvent("sv", Bundle())
            LoadResult.Page(
                data = responseData,
                prevKey = previousPage,
                nextKey = if (responseData.isEmpty()) {
                    // An empty result ends appending.
                    null
                } else {
                    currentPage+1
                }
            )
        } catch (e: Exception) {
            // Any exception becomes an error result that paging reports instead of crashing.
            LoadResult.Error(e)
        }
    }

    override fun getRefreshKey(state: PagingState<Int, PlaceDBListingObject>): Int? {
        // Takes the page nearest the anchor and recovers its own key: prevKey 2 gives 3; for page
        // 0 prevKey is null, so nextKey 1 minus 1 gives 0.
        return state.anchorPosition?.let { anchorPosition ->
            state.closestPageToPosition(anchorPosition)?.prevKey?.plus(1)
                ?: state.closestPageToPosition(anchorPosition)?.nextKey?.minus(1)
        }
    }
}
