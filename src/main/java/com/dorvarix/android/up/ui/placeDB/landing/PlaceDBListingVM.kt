/*
 * Holds the listing screen's state: it fetches manual tags into LiveData and feeds listing pages
 * to a paging adapter. setSelectedTag moves the selection and updates tags and cuisineId. The view
 * model itself is handed to every PlaceDBListingPagingSource it creates.
 * pagingAdapterListDataBinding cancels any earlier collection, starts a new pager flow and submits
 * each emitted PagingData to the adapter.
 */
package com.dorvarix.android.up.ui.placeDB.landing

import android.util.Log

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn

import com.dorvarix.android.up.repository.PlaceDBRepo
import com.dorvarix.android.up.ui.placeDB.landing.adapter.PlaceDBListingAdapter
import com.dorvarix.android.up.ui.placeDB.landing.adapter.PlaceDBListingPagingSource
import com.dorvarix.android.up.ui.placeDB.landing.`object`.PlaceDBListingObject
import com.dorvarix.android.up.ui.placeDB.landing.`object`.PlaceDBTagList
import com.dorvarix.android.up.ui.placeDB.landing.response.GetManualTagsResponse
import com.dorvarix.android.up.util.PreferencesUtils
import com.dorvarix.android.up.util.ULEncryptUtil
import com.dorvarix.android.up.util.pushLog.PushLogCallBack

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest

import retrofit2.Response

open class PlaceDBListingVM : ViewModel() {

    @Inject
    lateinit var ulEncryptUtil: ULEncryptUtil

    @Inject
    lateinit var preferencesUtils: PreferencesUtils

    val placeDBRepo = PlaceDBRepo()

    val manualTagResponseLiveData = MutableLiveData<Response<GetManualTagsResponse>>()

    var tagList: PlaceDBTagList? = null
    open var tags: String? = "推薦"

    var sortBy: String? = "rand"
    var currentSelectedItem: Int = 0
    open var cuisineId: String? = ""
    var pushLogCallBack: PushLogCallBack? = null

    var placeIdList: ArrayList<String> = arrayListOf()
    var cachePostListPagingData: PagingData<PlaceDBListingObject>? = null
    private var pagingBindingJob: Job? = null

    /**
     * Returns false and changes nothing when the position is already selected, unless isFirstTime
     * forces the tab to be applied anyway. With an out-of-range position, getOrNull gives null, so
     * tags and cuisineId become null while currentSelectedItem still moves to the new position.
     */
    fun setSelectedTag(newPosition: Int, isFirstTime: Boolean = false): Boolean {
        if (currentSelectedItem == newPosition && !isFirstTime) {
            return false
        } else {
            val oldTab = tagList?.placeTabList?.getOrNull(currentSelectedItem)
            val newTab = tagList?.placeTabList?.getOrNull(newPosition)

            oldTab?.isSelected = false
            newTab?.isSelected = true
            tags = newTab?.passToServerText
            cuisineId = newTab?.cuisineId
            currentSelectedItem = newPosition
        }

        return true
    }

    fun getManualTags() {
        viewModelScope.launch {
            val response = placeDBRepo.getManualTags()
            Log.d("PlaceDBListingVM", "response: $response")

            // LiveData.value may only be set on the main thread, so the response is handed over
            // there after the repository call returns.
            withContext(Dispatchers.Main) {
                manualTagResponseLiveData.value = response
            }
        }
    }

    /**
     * Each call builds a new Pager, so callers get a separate flow every time. Its pages are
     * cached in viewModelScope and survive recollection within that scope.
     */
    open fun pagingAdapterListData(): Flow<PagingData<PlaceDBListingObject>> =
        Pager(
            PagingConfig(
                pageSize = 1,
                prefetchDistance = 5
            ),
            pagingSourceFactory = {
                PlaceDBListingPagingSource(
                    this@PlaceDBListingVM
                )
            }
        ).flow
            .cachedIn(viewModelScope)

    fun pagingAdapterListDataBinding(listingPagingAdapter: PlaceDBListingAdapter?) {
        Log.d("PlaceDBListingVM", "pagingAdapterListDataBinding")
        // Cancelling the earlier job keeps a single collector submitting to the adapter. Without
        // it, an older pager could keep pushing stale pages.
        pagingBindingJob?.cancel()
        pagingBindingJob = viewModelScope.launch {
            pagingAdapterListData()
                .collectLatest { cachePostList ->
                    cachePostListPagingData = cachePostList
                    listingPagingAdapter?.submitData(cachePostList)
                }
        }
    }
}
