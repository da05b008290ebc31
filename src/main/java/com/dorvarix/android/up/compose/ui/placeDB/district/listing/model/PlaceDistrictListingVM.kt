/*
 * Drives the district listing screen. init() clears the init flag and starts the fetch, and each
 * fetch result updates the single StateFlow the screen observes. Success and Error both end
 * loading. Logged events are tagged with this screen's base bundle.
 */
package com.dorvarix.android.up.compose.ui.placeDB.district.listing.model

import android.os.Bundle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dorvarix.android.up.data.FetchDataResult
import com.dorvarix.android.up.domain.place.GetPlaceDistrictListingUseCase
import com.dorvarix.android.up.util.pushLog.PushLogCallBack
import com.dorvarix.android.up.util.pushLog.PushLogUtil
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update

@HiltViewModel
class PlaceDistrictListingVM @Inject constructor(
    private val getPlaceDistrictListingUseCase: GetPlaceDistrictListingUseCase,
    private val pushLogUtil: PushLogUtil
) : ViewModel(), PushLogCallBack {


    /**
     * Only this class writes the state; observers get the read-only uiState view.
     */
    private var _uiState: MutableStateFlow<PlaceDistrictListingUiState> = MutableStateFlow(PlaceDistrictListingUiState())
    val uiState: StateFlow<PlaceDistrictListingUiState> = _uiState.asStateFlow()


    /**
     * Sets init to false but never reads it, so every call starts another fetch.
     */
    fun init() {
        viewModelScope.launch {
            _uiState.update {
                it.copy(init = false)
            }
            callApi()
        }
    }

    private suspend fun callApi() {
        // collectLatest drops handling of an older result when a newer one arrives; results that
        // are neither Success nor Error leave the state unchanged.
        getPlaceDistrictListingUseCase.invoke().collectLatest {
            if (it is FetchDataResult.Success) {
                _uiState.update { state ->
                    state.copy(
                        isLoading = false,
                        districtListingModel = it.data ?: DistrictListingModel()
                    )
                }
            } else if (it is FetchDataResult.Error) {
                // A later Success does not reset error, so a stored error stays in the state.
                _uiState.update { state ->
                    state.copy(isLoading = false, error = it)
                }
            }
        }
    }

    override fun loggingEvent(eventName: String, passedValue: Bundle) {
        // Adds this page's base fields to the caller's bundle before sending.
        val bundle = PushLogUtil.mergeBundle(listOf(pageFBBundle(), passedValue))
        pushLogUtil.event(eventName, bundle)
    }

    override fun pageFBBundle(): Bundle = PushLogUtil.genNormalSVBundle(
        channel = null,
        screenName = "place_district_listing",
        extraBundle = null
    )
}
