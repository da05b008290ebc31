package com.dorvarix.android.up.ui.placeDB.category.adapter

import android.os.Bundle

import androidx.paging.PagingSource
import androidx.paging.PagingState

import com.dorvarix.android.up.ui.placeDB.category.PlaceDBCategoryListingDetailVM
import com.dorvarix.android.up.ui.placeDB.landing.`object`.PlaceDBListingObject
import com.dorvarix.android.up.ui.placeDB.landing.`object`.toPlaceDBListingObject
import com.dorvarix.android.up.ui.placeDB.landing.response.GetItemByTagResponse
import com.dorvarix.android.up.util.pushLog.PushLogUtil

import kotlinx.coroutines.flow.flow

import retrofit2.Response

class PlaceDBCategoryListingPagingSource(
    var vm: PlaceDBCategoryListingDetailVM
) : PagingSource<Int, PlaceDBListingObject>() {

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, PlaceDBListingObject> {
        // Keys are zero-based page indexes; a null key on the first load starts at page 0, which
        // is the only page with no previous key.
        val position = params.key ?: 0
        val prevKey = if (position == 0) null else position - 1

        var responseData = mutableListOf<PlaceDBListingObject>()
        try {
            // A failed request is emitted as null, which adds nothing to the page
            flow<Response<GetItemByTagResponse>?> {
                runCatching {
                    vm.placeDBRepo?.getListingItemBySubCat(vm.tags ?: "0", vm.maincatid, position, vm.cuisineId ?: "")
                }.onSuccess {
                    emit(it)
                }.onFailure {
                    emit(null)
                }
            }.collect {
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
            // An empty page, including one from a failed request, ends paging; a non-empty page 3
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
     * This returns the anchor item position, not a page index, and it is used directly as the
     * refresh key.
     */
    override fun getRefreshKey(state: PagingState<Int, PlaceDBListingObject>): Int? {
        return state.anchorPosition
    }
}
