/*
 * Feeds a nearby-places screen in two ways: getTag loads place types from the repository into
 * placeTypeLiveData, and pagingAdapterListData pages results through a source that reads this view
 * model's tags, lat and long on each load. Set lat and long before paging starts, because every
 * page request uses their current values.
 */
package com.dorvarix.android.up.ui.placeDB.landing.nearby

import android.location.Location
import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.dorvarix.android.up.ui.placeDB.landing.PlaceDBListingVM
import com.dorvarix.android.up.ui.placeDB.landing.nearby.adapter.PlaceDBNearByListingPagingSource
import com.dorvarix.android.up.ui.placeDB.landing.`object`.PlaceDBListingObject
import com.dorvarix.android.up.ui.placeDB.landing.response.PlaceTypeResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import retrofit2.Response

class PlaceDBNearByListingVM() : PlaceDBListingVM() {

    var currentLocation: Location? = null

    /**
     * Passed unchanged to the nearby request, so an unset value sends an empty string.
     */
    var lat: String = ""
    var long: String = ""
    var grandPermissionResponse: Boolean = false
    val placeTypeLiveData: MutableLiveData<Response<PlaceTypeResponse>> = MutableLiveData()
    var locationPermissionGranded: Boolean = false

    fun getTag(){
        Log.d("PlaceDBNearByListingVM", "getTag")
        viewModelScope.launch {
            var response = placeDBRepo.getPlaceType()
            Log.d("PlaceDBListingVM", "response: ${response}")

            withContext(Dispatchers.Main) {
                // LiveData.value must be set on the main thread.
                placeTypeLiveData.value = response
            }
        }
    }

    override fun pagingAdapterListData(): Flow<PagingData<PlaceDBListingObject>> {
        // Loads one item per page and prefetches once the list is within five items of the end;
        // cachedIn keeps loaded pages across configuration changes, but each call builds a new
        // Pager.
        return Pager(
            config = PagingConfig(pageSize = 1, prefetchDistance = 5),
            pagingSourceFactory = {
                PlaceDBNearByListingPagingSource(
                    this
                )
            }
        ).flow
            .cachedIn(viewModelScope)
    }
}
