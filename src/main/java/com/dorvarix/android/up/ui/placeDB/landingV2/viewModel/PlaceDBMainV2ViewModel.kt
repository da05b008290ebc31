/*
 * Holds one immutable UI state snapshot in a MutableStateFlow, replaced by copies from the setters
 * and from hot-district results, and exposes it as a shared StateFlow. It also builds a paged feed
 * whose source gets the use cases, the push-log objects and this view model, and pushes each
 * PagingData into an adapter. The latest PagingData is cached so a later bind resubmits it instead
 * of building a new Pager, and refreshPagingData clears that cache to force a new Pager.
 */
package com.dorvarix.android.up.ui.placeDB.landingV2.viewModel

import android.util.Log
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.dorvarix.android.up.base.viewModel.PermissionStatus
import com.dorvarix.android.up.data.FetchDataResult
import com.dorvarix.android.up.domain.place.GetCommunityBannerUseCase
import com.dorvarix.android.up.domain.place.GetDiscoverListUseCase
import com.dorvarix.android.up.domain.place.GetHotDistrictUseCase
import com.dorvarix.android.up.domain.place.GetNearByListUseCase
import com.dorvarix.android.up.ui.general.model.GenAdapterModel
import com.dorvarix.android.up.ui.placeDB.landingV2.adapter.PlaceDbMainV2PagingSource
import com.dorvarix.android.up.ui.search.searchResultSliderV2.post.adapter.SearchResultPostPagingAdapter
import com.dorvarix.android.up.util.pushLog.PushLogCallBack
import com.dorvarix.android.up.util.pushLog.PushLogUtil
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

class PlaceDBMainV2ViewModel @Inject constructor(
    private val getHotDistrictUseCase: GetHotDistrictUseCase,
    private val getCommunityBannerUseCase: GetCommunityBannerUseCase,
    private val getDiscoverListUseCase: GetDiscoverListUseCase,
    private val getNearByListUseCase: GetNearByListUseCase,
    private val savedStateHandle: SavedStateHandle
) : ViewModel() {

    private val _uiState = MutableStateFlow(
        PlaceDBMainUIState()
    )
    /**
     * The upstream stays active for 5 seconds after the last collector leaves; before the first
     * emission collectors see a default state.
     */
    val uiState: StateFlow<PlaceDBMainUIState> = _uiState.asStateFlow().stateIn(
        viewModelScope,
        SharingStarted.WhileSubscribed(5000),
        PlaceDBMainUIState()
    )


    fun setIsLoading(isLoading: Boolean) {
        // Each setter copies the whole snapshot, so fields other than the one passed keep their
        // current values.
        _uiState.value = _uiState.value.copy(isLoading = isLoading)
    }

    fun setMainSlider(mainSlider: List<PlaceDBMainSliderItem>) {
        _uiState.value = _uiState.value.copy(mainSlider = mainSlider)
    }

    fun setCurrentSelectedTabPosition(position: Int) {
        Log.d("setCurrentSelectedTabPosition","position: $position old: ${_uiState.value.toString()}")
        _uiState.value = _uiState.value.copy(currentSelectedTabPosition = position)
        Log.d("setCurrentSelectedTabPosition","position: $position new: ${_uiState.value.toString()}")
    }

    fun setPermissionStatus(permissionStatus: PermissionStatus) {
        _uiState.value = _uiState.value.copy(permissionStatus = permissionStatus)
    }

    fun setGPSLocation(latitude: String, longitude: String) {
        _uiState.value = _uiState.value.copy(latitude = latitude, longitude = longitude)
    }

    // cache of the latest paging data, reused when paging is bound again
    var cachePagingData: PagingData<GenAdapterModel>? = null

    // collection of the current Pager, cancelled when a new Pager is built
    private var pagingJob: Job? = null

    var isLocation = false

    fun getHotDistrict(){
        viewModelScope.launch {
            // Any result other than Success sets hotDistrictModel to null, so a failed fetch
            // replaces earlier district data rather than leaving it.
            getHotDistrictUseCase.invoke().collectLatest {
                if (it is FetchDataResult.Success) {
                    Log.d("placeDBMainV2ViewModel", "getHotDistrict: ${it.data}")
                    _uiState.value = _uiState.value.copy(hotDistrictModel = it.data)
                } else {
                    _uiState.value = _uiState.value.copy(hotDistrictModel = null)
                }
            }
        }
    }

    private fun pageFlow(pushLogCallBack: PushLogCallBack, pushLogUtil: PushLogUtil): Flow<PagingData<GenAdapterModel>> {
        // The page size hint is 1 and the prefetch distance is 10 items, so another load starts
        // once the list is within 10 items of its loaded end.
        return Pager(
            config = PagingConfig(pageSize = 1, prefetchDistance = 10),
            pagingSourceFactory = {
                PlaceDbMainV2PagingSource(
                    pushLogCallBack,
                    pushLogUtil,
                    getCommunityBannerUseCase,
                    getDiscoverListUseCase,
                    getNearByListUseCase,
                    this@PlaceDBMainV2ViewModel
                )
            }
        ).flow
    }

    /**
     * With a null adapter, data is still collected and cached but shown nowhere.
     */
    fun bindPaging(pushLogCallBack: PushLogCallBack, pushLogUtil: PushLogUtil, adapter: SearchResultPostPagingAdapter?) {
        viewModelScope.launch {
            Log.d("PlaceDBMainV2ViewModel", "bindPaging: ${cachePagingData != null}")
            if(cachePagingData != null){
                adapter?.submitData(cachePagingData!!)
            } else {
                // Cancelling the previous collection stops two Pagers feeding one adapter; this
                // coroutine's Job is kept so the next rebuild can cancel it.
                pagingJob?.cancel()
                pagingJob = coroutineContext[Job]
                // cachedIn keeps loaded pages in the view model scope, and collectLatest drops an
                // unfinished submit when newer PagingData arrives.
                pageFlow(pushLogCallBack, pushLogUtil).cachedIn(viewModelScope).collectLatest {
                    Log.d("PlaceDBMainV2ViewModel", "bindPaging: pageFlow update list: $it")
                    // Each emission is kept so a later bindPaging takes the cached branch without
                    // reloading.
                    cachePagingData = it
                    adapter?.submitData(it)
                }
            }
        }
    }

    fun refreshPagingData(pushLogCallBack: PushLogCallBack, pushLogUtil: PushLogUtil, adapter: SearchResultPostPagingAdapter?) {
        // Clearing the cache makes bindPaging take the rebuild branch, cancelling the old
        // collection and starting a new Pager.
        cachePagingData = null
        bindPaging(pushLogCallBack, pushLogUtil, adapter)
    }
}
