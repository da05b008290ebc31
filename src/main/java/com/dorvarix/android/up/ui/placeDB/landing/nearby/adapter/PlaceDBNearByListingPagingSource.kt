package com.dorvarix.android.up.ui.placeDB.landing.nearby.adapter

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.dorvarix.android.up.ui.placeDB.landing.nearby.PlaceDBNearByListingVM
import com.dorvarix.android.up.ui.placeDB.landing.`object`.PlaceDBListingObject
import com.dorvarix.android.up.ui.placeDB.landing.`object`.toPlaceDBListingObject
import com.dorvarix.android.up.ui.placeDB.landing.response.GetItemByTagResponse
import kotlinx.coroutines.flow.flow
import retrofit2.Response

class PlaceDBNearByListingPagingSource(var vm: PlaceDBNearByListingVM) : PagingSource<Int, PlaceDBListingObject>() {

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, PlaceDBListingObject> {
        try {
            // Pages are zero-based; the first load has no key and starts at page 0, which has no
            // previous page.
            val nextPage: Int = params.key ?: 0
            val prevKey: Int? = if (nextPage == 0) null else nextPage.minus(1)
            var responseData = mutableListOf<PlaceDBListingObject>()

            // A failed request is rethrown so it surfaces as LoadResult.Error
            flow<Response<GetItemByTagResponse>?> {
                // A thrown request error is caught below and reaches LoadResult.Error.
                emit(vm?.placeDBRepo?.getNearByPlace(vm?.tags ?: "", vm?.lat ?: "", vm?.long ?: "", nextPage ))
            }.collect { response ->
                response?.body()?.payload?.forEach {
                    responseData.add(it.toPlaceDBListingObject())
                }
            }

            // An empty page ends paging, so a failed or empty response stops further appends.
            val nextKey = when {
                responseData.size == 0 -> null
                else -> nextPage + 1
            }

            return LoadResult.Page(responseData, prevKey, nextKey)
        } catch (e: Exception) {
            return LoadResult.Error(e)
        }
    }

    /**
     * This returns the page number of the page closest to the current item position, so a refresh
     * reloads the page the user is viewing.
     */
    override fun getRefreshKey(state: PagingState<Int, PlaceDBListingObject>): Int? {
        return state.anchorPosition?.let { anchor ->
            state.closestPageToPosition(anchor)?.prevKey?.plus(1)
                ?: state.closestPageToPosition(anchor)?.nextKey?.minus(1)
        }
    }

}
