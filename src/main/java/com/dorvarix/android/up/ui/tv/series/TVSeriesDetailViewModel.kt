/*
 * Holds the TV series detail screen's state in LiveData fields and fills them through
 * TVSeriesDetailRepository callbacks. getVideoSeries fetches the series container, then, for the
 * first entries with layout types "videoSeriesDetail" and "videoListing", starts the two
 * functional-slider requests that fill the detail and listing LiveData, and publishes the
 * container itself. Network failures publish an empty container or null instead of leaving the old
 * value. pagingAdapterListData builds a Pager whose source reads its URL from videoSeriesLiveData
 * when the source is created, so it depends on the container having been loaded; that source also
 * receives totalListLiveData.
 */
package com.dorvarix.android.up.ui.tv.series

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.dorvarix.android.ul.ulifestyle.functionSlider.GeneralFunctionalSlider
import com.dorvarix.android.ul.ulifestyle.functionSlider.SliderItem
import com.dorvarix.android.ul.ulifestyle.tv.VideoSeriesContainer
import com.dorvarix.android.ul.ulifestyle.tv.VideoSeriesContainerItem
import com.dorvarix.android.up.repository.RepoCallback
import com.dorvarix.android.up.ui.tv.series.videoList.TVSeriesDetailVideoListPagingSource
import kotlinx.coroutines.flow.Flow

class TVSeriesDetailViewModel() : ViewModel() {
    private val TAG = TVSeriesDetailViewModel::class.simpleName
    /**
     * One repository per ViewModel, shared by the callback requests and every paging source this
     * ViewModel creates.
     */
    private val repository: TVSeriesDetailRepository = TVSeriesDetailRepository()

    var videoSeriesDetailLiveData: MutableLiveData<SliderItem?> = MutableLiveData()
    var videoListingLiveData: MutableLiveData<GeneralFunctionalSlider?> = MutableLiveData()
    var videoSeriesLiveData: MutableLiveData<VideoSeriesContainer?> = MutableLiveData()
    var currentVideoIdLiveData: MutableLiveData<String> = MutableLiveData()
    var totalListLiveData: MutableLiveData<MutableList<SliderItem>> = MutableLiveData()
    override fun onCleared() {
        super.onCleared()
    }

    /**
     * Returns an empty string rather than null until setCurrentVideoId has been called.
     */
    fun getCurrentVideoId() = currentVideoIdLiveData.value ?: ""
    fun setCurrentVideoId(id: String) {
        // Assigning value is a LiveData setValue call, so this must run on the main thread.
        currentVideoIdLiveData.value = id
    }

    fun getVideoSeries(series: String, seriesId: String) {
        repository.callVideoSeriesApi(series, seriesId, object : RepoCallback<VideoSeriesContainer?> {
            override fun onNetworkSuccessResult(result: VideoSeriesContainer?) {
                // A null success result leaves videoSeriesLiveData unchanged, and neither
                // follow-up request is made.
                val data = result ?: return

                // Only the first matching entry of each layout type is used; a null
                // functionalSliderApi on it makes the follow-up method publish null.
                data.firstOrNull { it.layoutType == "videoSeriesDetail" }?.let { item ->
                    getVideoSeriesDetail(item.functionalSliderApi)
                }
                data.firstOrNull { it.layoutType == "videoListing" }?.let { item ->
                    getSeriesVideoListing(item.functionalSliderApi)
                }

                // The paging source factory reads this value to find the "videoListing" path, so
                // pages built before this point get no listing URL.
                videoSeriesLiveData.value = data
            }

            override fun onNetworkFailResult() {
                // Observers get an empty container here, not null.
                videoSeriesLiveData.value = VideoSeriesContainer()
            }

            override fun onNoNetworkResult() {
                videoSeriesLiveData.value = VideoSeriesContainer()
            }

        })
    }

    fun getVideoSeriesDetail(baseUrl: String?) {

        if (baseUrl != null) {
            // The relative path from the container entry is appended to a fixed host prefix.
            repository.callFunctionalSliderApi("https://api.example${baseUrl}", object : RepoCallback<GeneralFunctionalSlider?> {
                override fun onNetworkSuccessResult(result: GeneralFunctionalSlider?) {
                val data = result ?: return
                    // Only the first slider item is kept; a null or empty item list publishes
                    // null.
                    videoSeriesDetailLiveData.value = data.sliderItems?.getOrNull(0)
                }

                override fun onNetworkFailResult() {
                    videoSeriesDetailLiveData.value = null
                }

                override fun onNoNetworkResult() {
                    videoSeriesDetailLiveData.value = null
                }

            })
        } else {
            videoSeriesDetailLiveData.value = null
        }

    }

    /**
     * Each call builds a new Pager; cachedIn keeps loaded pages alive in viewModelScope, so
     * collectors should share one returned flow.
     */
    fun pagingAdapterListData(): Flow<PagingData<SliderItem>> {

        // With pageSize 1 and prefetchDistance 5, loading continues until about five items lie
        // beyond the last one accessed.
        return Pager(
            PagingConfig(
                pageSize = 1,
                prefetchDistance = 5
            )
        ) {
            // Empty URL until the series container has been loaded
            val url = videoSeriesLiveData.value?.let { container ->
                "https://api.example${container.find { it.layoutType == "videoListing" }?.functionalSliderApi}"
            } ?: ""

            // This factory runs for each new paging source, for example after invalidation, so the
            // URL is re-read from videoSeriesLiveData each time.
            TVSeriesDetailVideoListPagingSource(totalListLiveData,repository, url)
        }.flow
            .cachedIn(viewModelScope)
    }

    fun getSeriesVideoListing(baseUrl: String?) {
        if (baseUrl != null) {
            Log.i("test","getSeriesVideoListing run ")
            repository.callFunctionalSliderApi("https://api.example${baseUrl}", object : RepoCallback<GeneralFunctionalSlider?> {
                override fun onNetworkSuccessResult(result: GeneralFunctionalSlider?) {
                val data = result ?: return
                    // Unlike the detail request, the whole slider is published, not just its first
                    // item.
                    videoListingLiveData.value = data
                }

                override fun onNetworkFailResult() {
                    Log.i("test","getSeriesVideoListing onNetworkFailResult ")
                    videoListingLiveData.value = null
                }

                override fun onNoNetworkResult() {
                    Log.i("test","getSeriesVideoListing onNoNetworkResult ")
                    videoListingLiveData.value = null
                }

            })
        } else {
            videoListingLiveData.value = null
        }
    }
}
