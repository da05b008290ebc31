/*
 * Drives a screen that shows either a district or a single place. Each load fills the UI state
 * with header info, then uses that info to fetch related videos, and then starts a paged listing
 * that is exposed as a separate flow. Both init and refresh cancel any running load and restart
 * the same sequence; they differ only in the loading state they report. The paging source is
 * handed this view model. Analytics events are given fields from the loaded payload before they
 * are sent.
 */
package com.dorvarix.android.up.compose.ui.placeDB.district.detail.model

import android.content.Context
import android.os.Bundle

import androidx.core.os.bundleOf
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn

import com.dorvarix.android.up.compose.model.LoadingState
import com.dorvarix.android.up.compose.model.NavScreenType
import com.dorvarix.android.up.compose.ui.placeDB.district.listing.model.District
import com.dorvarix.android.up.data.FetchDataResult
import com.dorvarix.android.up.domain.place.GetPlaceDistrictFullInfoUseCase
import com.dorvarix.android.up.domain.place.GetPlaceInfoPagingListUseCase
import com.dorvarix.android.up.model.ArticleModelV2
import com.dorvarix.android.up.repository.MainContentRepo
import com.dorvarix.android.up.repository.PlaceDBRepo
import com.dorvarix.android.up.ui.general.model.GenAdapterModel
import com.dorvarix.android.up.ui.placeDB.info.model.PlaceInfoModelPayload
import com.dorvarix.android.up.ui.placeDB.info.model.PlaceInfoModelV2
import com.dorvarix.android.up.ui.placeDB.info.model.isPlaceType
import com.dorvarix.android.up.util.PlaceDBInfoUtil
import com.dorvarix.android.up.util.PreferencesUtils
import com.dorvarix.android.up.util.VideoPlayerHelper
import com.dorvarix.android.up.util.pushLog.PushLogCallBack
import com.dorvarix.android.up.util.pushLog.PushLogUtil
import com.dorvarix.android.up.util.pushLog.PushLogUtil.Companion.putIfNotExist

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update

@HiltViewModel
class DistrictDetailOrPlaceInfoVM @Inject constructor(
    private val getPlaceDistrictFullInfoUseCase: GetPlaceDistrictFullInfoUseCase,
    private val getPlaceInfoPagingListUseCase: GetPlaceInfoPagingListUseCase,
    private val savedStateHandle: SavedStateHandle,
    private val pushLogUtil: PushLogUtil,
    private val placeDBInfoUtil: PlaceDBInfoUtil,
) : ViewModel(),
    PushLogCallBack {

    /**
     * Every writer uses update with copy, so fields a step does not touch keep their previous
     * values.
     */
    private val _uiState = MutableStateFlow(DistrictDetailOrPlaceInfoUiState())
    val uiState: StateFlow<DistrictDetailOrPlaceInfoUiState> = _uiState.asStateFlow()

    /**
     * Stays empty until the pager created in fetchPageData emits its first page.
     */
    private val _resultResponse = MutableStateFlow<PagingData<GenAdapterModel>>(PagingData.empty())
    val resultResponse: StateFlow<PagingData<GenAdapterModel>> = _resultResponse.asStateFlow()

    private val mainContentRepo = MainContentRepo()
    private var placeDBRepo: PlaceDBRepo = PlaceDBRepo.getInstance()
    /**
     * Holds the single running load. It stays active for the screen's lifetime, because the pager
     * collection at the end of fetchPageData never completes on its own. Cancelling it also stops
     * that collection.
     */
    private var fetchJob: Job? = null

    fun setIsShowToolbar(isShowToolbar: Boolean) {
        viewModelScope.launch {
            _uiState.update {
                it.copy(
                    isShowToolbar = isShowToolbar
                )
            }
        }
    }

    /**
     * Marks the first load done by setting init to false, clears any earlier error and reports
     * Loading before fetching.
     */
    fun init(model: NavScreenType.DistrictDetailOrPlaceInfoScreen, context: Context) {
        fetchJob?.cancel()
        fetchJob = viewModelScope.launch {
            _uiState.update {
                it.copy(
                    init = false, isShowLoading = false, loadingState = LoadingState.Loading, error = null
                )
            }
            fetchPageData(model, context)
        }
    }

    /**
     * Same sequence as init, but leaves the init flag untouched and reports Refreshing instead of
     * Loading.
     */
    fun refresh(model: NavScreenType.DistrictDetailOrPlaceInfoScreen, context: Context) {
        fetchJob?.cancel()
        fetchJob = viewModelScope.launch {
            _uiState.update {
                it.copy(
                    isShowLoading = false, loadingState = LoadingState.Refreshing, error = null
                )
            }
            fetchPageData(model, context)
        }
    }

    private suspend fun fetchPageData(
        model: NavScreenType.DistrictDetailOrPlaceInfoScreen, context: Context
    ) {
        // A district takes priority. callDistrictApi returns Unit, so the elvis branch runs only
        // when district is null. If both district and placeId are null, no header is loaded and
        // the loading state set by the caller is never cleared.
        model.district?.run {
            callDistrictApi(this)
        } ?: run {
            model.placeId?.run {
                callPlaceInfoApi(this)
            }
        }
        // Must run after the header call, because it reads the related videos from the payload
        // that call just stored.
        getRelatedVideo(context)

        // The listing is paged only after the header info and related videos are loaded
        Pager(PagingConfig(pageSize = 1, prefetchDistance = 10), pagingSourceFactory = {
            DistrictDetailOrPlaceInfoPagingSource(getPlaceInfoPagingListUseCase, this)
        }).flow.cachedIn(viewModelScope).collect {
            // collect suspends for as long as the paging flow lives. Each emitted PagingData is
            // published on the main dispatcher.
            kotlinx.coroutines.withContext(Dispatchers.Main) {
                _resultResponse.value = it
            }
        }
    }

    private suspend fun callDistrictApi(district: District) {

        // With collectLatest, each new result cancels handling of the previous one. Results that
        // are neither Success nor Error leave the state, including the loading state, unchanged.
        getPlaceDistrictFullInfoUseCase.invoke(district).collectLatest { result ->
            if (result is FetchDataResult.Success<*>) {
                _uiState.update {
                    // Takes only the first payload entry. A null model or an empty list falls back
                    // to a default PlaceInfoModelPayload, so a success is never reported with a
                    // missing payload.
                    it.copy(
                        loadingState = null, districtOrPlaceDataModel = it.districtOrPlaceDataModel.copy(
                            payload = (result.data as PlaceInfoModelV2?)?.payload?.getOrNull(0)
                                ?: PlaceInfoModelPayload()
                        )
                    )
                }
            } else if (result is FetchDataResult.Error) {
                _uiState.update {
                    it.copy(
                        loadingState = null, error = result
                    )
                }
            }
        }
    }

    private suspend fun callPlaceInfoApi(
        placeId: String
    ) {

        // A null response, a null payload list or an empty list all take the elvis branch. That
        // branch reports the generic Unknown error instead of leaving the loading state pending.
        placeDBRepo.getPlaceInfo(placeId)?.payload?.getOrNull(0)?.run {
            _uiState.update {
                it.copy(
                    loadingState = null,
                    districtOrPlaceDataModel = it.districtOrPlaceDataModel.copy(payload = this)
                )
            }
        } ?: run {
            _uiState.update {
                it.copy(
                    loadingState = null, error = FetchDataResult.Error.Unknown
                )
            }
        }
    }

    private suspend fun getRelatedVideo(
        context: Context
    ) {
        val relatedArticles: MutableList<ArticleModelV2> = mutableListOf()
        val instance = PreferencesUtils.getInstance(context)

        // When the payload has no related videos, relatedArticles stays empty. The update below
        // then replaces any earlier video list with an empty one.
        if (!uiState.value.districtOrPlaceDataModel.payload.relatedVideo.isNullOrEmpty()) {
            uiState.value.districtOrPlaceDataModel.payload.relatedVideo?.filter { it.videoId != null }
                ?.forEach {
                    // Entries with a null videoId have already been dropped. Each article is
                    // fetched one after another, in payload order, so the list keeps that order.
                    val videoItem = mainContentRepo.getChannelArticle(
                        "ul-place-detail",
                        it.videoId.toString(),
                        VideoPlayerHelper.isAutoPlay(instance, context)
                    )
                    // Drops null results and articles whose id is null or empty. For example,
                    // three video ids with one failed fetch yield two articles.
                    if (videoItem != null) if (!videoItem.id.isNullOrEmpty()) relatedArticles.add(
                        videoItem
                    )
                }
        }

        _uiState.update {
            it.copy(
                districtOrPlaceDataModel = it.districtOrPlaceDataModel.copy(
                    standardModelList = relatedArticles
                )
            )
        }
    }

    fun setIsShowAllDescriptionClicked(isClicked: Boolean) {
        viewModelScope.launch {
            _uiState.update {
                it.copy(
                    isShowAllDescriptionClicked = isClicked
                )
            }
        }
    }

    /**
     * Place fields are added when the payload is a place, or for a place_tap event whatever the
     * payload type. putIfNotExist keeps any value the caller already supplied. Missing values
     * become empty strings.
     */
    override fun loggingEvent(eventName: String, passedValue: Bundle) {
        if (uiState.value.districtOrPlaceDataModel.payload.isPlaceType()) {
            passedValue.putIfNotExist(
                "place_id", uiState.value.districtOrPlaceDataModel.payload.placeId ?: ""
            )
            passedValue.putIfNotExist(
                "place_name", uiState.value.districtOrPlaceDataModel.payload.name1?.take(
                    10
                ) ?: ""
            )
            passedValue.putIfNotExist(
                "place_category", uiState.value.districtOrPlaceDataModel.payload.category?.getOrNull(0)?.mainCatName ?: ""
            )
        } else if (eventName == "place_tap") {
            passedValue.putIfNotExist(
                "place_id", uiState.value.districtOrPlaceDataModel.payload.placeId ?: ""
            )
            passedValue.putIfNotExist(
                "place_name", uiState.value.districtOrPlaceDataModel.payload.name1?.take(
                    10
                ) ?: ""
            )
            passedValue.putIfNotExist(
                "place_category", uiState.value.districtOrPlaceDataModel.payload.category?.getOrNull(0)?.mainCatName ?: ""
            )
        }
        // District name and id are added for every event, place or district.
        passedValue.putIfNotExist(
                "place_district", uiState.value.districtOrPlaceDataModel.payload.districtInfo?.districtName ?: ""
        )
        passedValue.putIfNotExist(
                "place_district_id", uiState.value.districtOrPlaceDataModel.payload.districtId ?: ""
        )

        // The result combines the page-level channel and screen name with the enriched event
        // fields before sending.
        val resultBundle = PushLogUtil.mergeBundle(listOf(pageFBBundle(), passedValue))
        pushLogUtil.event(eventName, resultBundle)
    }

    /**
     * The screen name depends on the current payload, so it reflects whatever header data has been
     * loaded so far.
     */
    override fun pageFBBundle(): Bundle {
        return bundleOf(
            "channel" to "ulifestyle",
            "screen_name" to if (uiState.value.districtOrPlaceDataModel.payload.isPlaceType()) "place_detail" else "place_district_detail"
        )
    }
}
