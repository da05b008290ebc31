/*
 * Loads the second-level categories of one main category and provides a paged listing stream.
 * getLevelTwoCategory reads maincatid when its coroutine runs and publishes the response to
 * levelTwoCategoryLiveData. The pager passes this view model itself to its paging source.
 */
package com.dorvarix.android.up.ui.placeDB.category

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.dorvarix.android.up.ui.placeDB.category.adapter.PlaceDBCategoryListingPagingSource
import com.dorvarix.android.up.ui.placeDB.landing.PlaceDBListingVM
import com.dorvarix.android.up.ui.placeDB.landing.`object`.PlaceDBListingObject
import com.dorvarix.android.up.ui.placeDB.landing.response.LevelTwoCategoryResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import retrofit2.Response

open class PlaceDBCategoryListingDetailVM
    : PlaceDBListingVM() {
    // Holds the latest repository response, which may be null. Observers always receive it on the
    // main thread.
    val levelTwoCategoryLiveData = MutableLiveData<Response<LevelTwoCategoryResponse>?>()

    // The main category id sent with the level-two request. It stays 1 until a caller sets it.
    var maincatid: Int = 1;
    var title: String = ""

    fun getLevelTwoCategory(){
       Log.d("PlaceDBListingVM", "getLevelTwoCategory")
       viewModelScope.launch {
           val response = placeDBRepo.getLevelTwoCategory(maincatid)
           Log.d("PlaceDBListingVM", "response: ${response}")

           // LiveData.value may only be set on the main thread, so the result is switched there
           // before it is published.
           withContext(Dispatchers.Main) {
               levelTwoCategoryLiveData.value = response
           }
       }
    }


    // pageSize 1 with prefetchDistance 5 loads about five items ahead of the last one shown.
    // cachedIn keeps loaded pages alive in viewModelScope, so collectors that resubscribe reuse
    // them. Each call builds a new Pager.
    override fun pagingAdapterListData(): Flow<PagingData<PlaceDBListingObject>> {
        return Pager(
            config = PagingConfig(
                pageSize = 1,
                prefetchDistance = 5
            ),
            pagingSourceFactory = { PlaceDBCategoryListingPagingSource(this) }
        ).flow.cachedIn(viewModelScope)
    }
}
