/*
 * Loads place listings for one sub-category for Paging 3, keyed by a zero-based page index. Each
 * load takes the filter values and repository from the shared view model and wraps one repository
 * call in a flow. It maps the response payload to listing objects, logs an "sv" event with the row
 * index, and returns a page. Failures of the call or of the logging become error results instead
 * of being thrown.
 */
package com.dorvarix.android.up.ui.placeDB.category.adapter

import android.os.Bundle

import androidx.paging.PagingSource
import androidx.paging.PagingState

import com.dorvarix.android.up.ui.placeDB.category.PlaceDBCategoryListingDetailVM
import com.dorvarix.android.up.ui.placeDB.landing.`object`.PlaceDBListingObject
import com.dorvarix.android.up.ui.placeDB.landing.`object`.toPlaceDBListingObject
import com.dorvarix.android.up.ui.placeDB.landing.response.GetItemByTagResponse
import com.dorvarix.android.up.util.pushLog.PushLogUtil

import java.io.IOException

import kotlinx.coroutines.flow.flow

import retrofit2.Response

class PlaceDBCategoryListingPagingSource(
    var vm: PlaceDBCategoryListingDetailVM
) : PagingSource<Int, PlaceDBListingObject>() {

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, PlaceDBListingObject> {
        // The first load has no key and starts at page 0, and page 0 has no previous key, so
        // paging never loads before it.
        val position = params.key ?: 0
        val prevKey = if (position == 0) null else position - 1

        var responseData = mutableListOf<PlaceDBListingObject>()
        try {
            // A failed request, which the repository gives as null, is rethrown and reported as an
            // error result
            flow<Response<GetItemByTagResponse>?> {
                // A null tags value is sent as "0", and a null cuisine id is sent as an empty
                // string.
                emit(
                    vm.placeDBRepo?.getListingItemBySubCat(vm.tags ?: "0", vm.maincatid, position, vm.cuisineId ?: "")
                        ?: throw IOException("Places not loaded")
                )
            }.collect {
                // A missing body or payload leaves the list empty, and the empty list ends paging
                // below.
                it?.body()?.payload?.forEach {
                    responseData.add(it.toPlaceDBListingObject())
                }
            }
        } catch (exception: Exception) {
            return LoadResult.Error(exception)
        }

        return try {
            vm.pushLogCallBack?.loggingEvent("sv", Bundle().also {
                it.putString(
                    "row",
                    PushLogUtil.getRowOrPositionIndex(position)
                )
            })
            // An empty page ends paging; a non-empty page 3
            // asks for page 4 next.
            val nextKey = if(responseData?.size == 0) null else position + 1

            LoadResult.Page(
                data = responseData ?: mutableListOf(),
                prevKey = prevKey,
                nextKey = nextKey
            )
        } catch (exception: Exception) {
            return LoadResult.Error(exception)
        }
    }

    /**
     * This returns the page index of the page closest to the anchor item position, used as the
     * refresh key.
     */
    override fun getRefreshKey(state: PagingState<Int, PlaceDBListingObject>): Int? {
        // With no anchor this returns null. Otherwise a closest page with prevKey 2 gives 3, and a
        // first page (prevKey null, nextKey 1) gives 0.
        return state.anchorPosition?.let { anchor ->
            state.closestPageToPosition(anchor)?.prevKey?.plus(1)
                ?: state.closestPageToPosition(anchor)?.nextKey?.minus(1)
        }
    }
}
