/*
 * Loads the TV channel page from a VideoLandingContainer and exposes it to the UI through LiveData
 * and a paging flow. fetchData picks the "videoSeries" and "videoListing" sliders from the
 * container. It requests the functional slider for index 0 and the listing items from
 * TVChannelRepository, then publishes one combined adapter list. Functional sliders are cached per
 * index in videoFunctionSliderList, with a parallel status map, and the callback path, the suspend
 * path and hasVideoFunctionSliderData all read that same map. pagingAdapterListData is the paged
 * alternative: it hands the same repository and LiveData to TVChannelPagingSource.
 */
package com.dorvarix.android.up.ui.tv.channel

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.PagingSource
import androidx.paging.cachedIn
import com.google.firebase.analytics.FirebaseAnalytics
import com.dorvarix.android.ul.ulifestyle.functionSlider.GeneralFunctionalSlider
import com.dorvarix.android.ul.ulifestyle.functionSlider.SliderItem
import com.dorvarix.android.ul.ulifestyle.tv.VideoLandingContainer
import com.dorvarix.android.up.repository.RepoCallback
import com.dorvarix.android.up.ui.tv.channel.adapter.TVChannelPageAdapter
import com.dorvarix.android.up.ui.tv.channel.adapter.TVChannelPageAdapterItem
import com.dorvarix.android.up.ui.tv.channel.adapter.TVChannelPagingSource
import com.dorvarix.android.up.viewmodel.DataHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow

class TVChannelViewModel : ViewModel(), DataHandler<VideoLandingContainer?> {

    private val TAG = TVChannelViewModel::class.simpleName

    private val repository = TVChannelRepository()

    /**
     * Raw listing items from the last successful listing request made by fetchData.
     */
    var tvArticleListLiveData = MutableLiveData<MutableList<SliderItem>>()
    /**
     * Final list for the page: at most one TYPE_CHANNEL item first, then one TYPE_VIDEO item per
     * listing result.
     */
    var tvAdapterItemLiveData = MutableLiveData<MutableList<TVChannelPageAdapterItem>>()

    /**
     * Keyed by slider index; the value is "fetched" after a non-empty slider was stored, or
     * "fetchedError" after a failure or an empty slider.
     */
    var videoFunctionSliderListFetchStatus = MutableLiveData<MutableMap<Int, String>?>()
    /**
     * Slider cache keyed by index; the same map is mutated and set again, so observers receive the
     * whole map on every update.
     */
    var videoFunctionSliderList = MutableLiveData<MutableMap<Int, GeneralFunctionalSlider>?>()


    /**
     * Set by the paging source factory to the container the current pager was built from.
     */
    var videoLandingContainerLiveData = MutableLiveData<VideoLandingContainer?>()
    /**
     * Passed to TVChannelPagingSource; reset to an empty list when the container has no listing
     * slider.
     */
    var totalResultLiveData = MutableLiveData<MutableList<SliderItem>>()


    override fun onCleared() {
        super.onCleared()
        Log.d(TAG, "onCleared() is called.")
    }

    /**
     * Does nothing when data is null, so tvAdapterItemLiveData is not published in that case.
     * Otherwise it is published once: right away when there is no listing slider, or else from
     * whichever repository callback fires, so the UI gets a list even when the request fails.
     */
    override fun fetchData(data: VideoLandingContainer?) {
        Log.d(TAG, "fetchData call channel fetchData")
        val adapterList = mutableListOf<TVChannelPageAdapterItem>()

        if (data != null) {
            val onDemandList = data.firstOrNull { it.sliderItemsCategory == "videoSeries" }

            if (onDemandList != null) {
                // The series slider goes in as a single channel row ahead of any video items.
                TVChannelPageAdapterItem().let {
                    it.viewType = TVChannelPageAdapter.TYPE_CHANNEL
                    it.itemData = onDemandList
                    adapterList.add(it)
                }
            }

            // A request starts only when the series slider exists and has a functionalSliderApi;
            // its result arrives separately in videoFunctionSliderList, not in adapterList.
            onDemandList.let {
                (it?.functionalSliderApi)?.let { url ->
                    val baseUrl = "https://app05.example" + url
                    getVideoFunctionSliderData(0, baseUrl)
                }
            }

            val recommendationSlider =
                data.firstOrNull { it.sliderItemsCategory == "videoListing" }

            if (recommendationSlider != null) {
                val url = "https://app05.example" + recommendationSlider.functionalSliderApi
                repository.getTVChannelAdapterItemList(url,
                    object : RepoCallback<List<SliderItem>> {
                        override fun onNetworkSuccessResult(result: List<SliderItem>) {
                            // adapterList is captured by this callback, so the video items are
                            // appended after the channel item added earlier.
                            tvArticleListLiveData.value = result as MutableList<SliderItem>?
                            tvArticleListLiveData.value.let { list ->
                                list?.forEach { data: SliderItem ->
                                    TVChannelPageAdapterItem().let {
                                        it.viewType = TVChannelPageAdapter.TYPE_VIDEO
                                        it.itemData = data
                                        adapterList.add(it)
                                    }
                                }
                            }
                            tvAdapterItemLiveData.value = adapterList
                        }

                        // On failure or no network the published list still holds the channel
                        // item, if there was one.
                        override fun onNetworkFailResult() {
                            tvAdapterItemLiveData.value = adapterList
                        }

                        override fun onNoNetworkResult() {
                            tvAdapterItemLiveData.value = adapterList
                        }
                    })
            } else {
                tvAdapterItemLiveData.value = adapterList
            }
        }
    }

    /**
     * True only when a slider is cached for the index; an index marked "fetchedError" still
     * returns false.
     */
    fun hasVideoFunctionSliderData(index: Int): Boolean {
        return videoFunctionSliderList.value?.get(index) != null
    }


    /**
     * Marks the index as failed and leaves the slider map as given. Status is set before the
     * slider map, so an observer of the slider map already sees the error status. For example,
     * with no status map yet and index 0, the status becomes {0="fetchedError"}.
     */
    private fun fetchSeriesError(
        index: Int,
        it: MutableMap<Int, GeneralFunctionalSlider>?,
        videoFunctionNameList: MutableMap<Int, String>?
    ) {

        if (videoFunctionNameList != null) {
            videoFunctionNameList[index] = "fetchedError"

            videoFunctionSliderListFetchStatus.value = videoFunctionNameList
            videoFunctionSliderList.value = it
        }else{
            val newFetchStatus = mutableMapOf(index to "fetchedError")
            videoFunctionSliderListFetchStatus.value = newFetchStatus
            videoFunctionSliderList.value = it
        }
    }

    fun getVideoFunctionSliderData(index: Int, baseUrl: String) {
        // The current map and status map are read before the request, and the callbacks read them
        // again before writing, so a change made to the LiveData between the call and the
        // callback is kept.
        var it = videoFunctionSliderList.value
        var functionSliderListFetchStatus = videoFunctionSliderListFetchStatus.value

        // Cache hit: no request is made, and the existing map is set again so observers fire with
        // the same data.
        if (it?.get(index) != null) {
            Log.i("TAG", "onNetworkSuccessResult3 " + it + " ")
            videoFunctionSliderList.value = it
        } else {
            repository.getTVFunctionalSliderData(baseUrl, object :
                RepoCallback<GeneralFunctionalSlider> {
                override fun onNetworkSuccessResult(result: GeneralFunctionalSlider) {
                    it = videoFunctionSliderList.value
                    functionSliderListFetchStatus = videoFunctionSliderListFetchStatus.value
                    // A slider whose sliderItems is null or empty is recorded as an error rather
                    // than cached.
                    if (result.sliderItems.isNullOrEmpty()) {
                        fetchSeriesError(index, it, functionSliderListFetchStatus)
                    } else {
                        if (it == null) {
                            it = mutableMapOf()
                        }
                        it!![index] = result


                        // Status is written before the map, in the same order as fetchSeriesError.
                        if (functionSliderListFetchStatus == null) {
                            functionSliderListFetchStatus = mutableMapOf()
                        }
                        (functionSliderListFetchStatus)!![index] = "fetched"


                        videoFunctionSliderListFetchStatus.value = functionSliderListFetchStatus
                        videoFunctionSliderList.value = it
                    }
                }

                override fun onNetworkFailResult() {
                    fetchSeriesError(index, videoFunctionSliderList.value, videoFunctionSliderListFetchStatus.value)
                }

                override fun onNoNetworkResult() {
                    fetchSeriesError(index, videoFunctionSliderList.value, videoFunctionSliderListFetchStatus.value)
                }
            })
        }
    }

    /**
     * Returns the slider for the index, from the cache or from the repository, or null. A null
     * result is neither cached nor marked "fetchedError", so a later call tries the request again.
     */
    suspend fun fetchVideoFunctionSliderData(index: Int, baseUrl: String) =
        withContext(Dispatchers.IO) {

            // The LiveData is read on the main thread, while the repository call itself stays on
            // the IO dispatcher.
            val cached = withContext(Dispatchers.Main) { videoFunctionSliderList.value?.get(index) }

            if (cached != null) {
                cached
            } else {
                val result = repository.getTVFunctionalSliderList(baseUrl)
                if (result != null) {
                    // The map is read and updated on the main thread, where the other readers and
                    // writers of the map run.
                    withContext(Dispatchers.Main) {
                        var it = videoFunctionSliderList.value
                        if (it == null) {
                            it = mutableMapOf()
                        }
                        it!![index] = result
                        videoFunctionSliderList.value = it
                    }
                }
                result
            }
        }

    /**
     * Each call builds a new Pager, so callers should keep the returned flow rather than call this
     * method again for every collection.
     */
    fun pagingAdapterListData(
        videoLandingContainer: VideoLandingContainer?,
        firebaseAnalytics: FirebaseAnalytics?,
        currentCategoryName: String
    ): Flow<PagingData<TVChannelPageAdapterItem>> {

        // The factory runs whenever a new PagingSource is needed, such as after invalidation, so
        // the LiveData writes inside it repeat on each refresh.
        val list: Flow<PagingData<TVChannelPageAdapterItem>> = Pager(
            config = PagingConfig(
                pageSize = 1,
                prefetchDistance = 5,
            ),
            pagingSourceFactory = {
                this@TVChannelViewModel.videoLandingContainerLiveData.value = videoLandingContainer

                val onDemandList =
                    videoLandingContainer?.firstOrNull { it.sliderItemsCategory == "videoSeries" }

                val videoListing =
                    videoLandingContainer?.firstOrNull { it.sliderItemsCategory == "videoListing" }

                var videoListingApiUrl = ""
                if (videoListing != null) {
                    videoListingApiUrl = "https://app05.example" + videoListing.functionalSliderApi
                } else {
                    // Without a listing slider the paging source gets an empty baseUrl, and the
                    // total list is cleared.
                    totalResultLiveData.value = ArrayList()
                }

                TVChannelPagingSource(
                    this@TVChannelViewModel,
                    totalResultLiveData,
                    onDemandList,
                    tvChannelRepo = repository,
                    firebaseAnalytics = firebaseAnalytics,
                    currentCategoryName = currentCategoryName,
                    baseUrl = videoListingApiUrl
                )
            }
        ).flow.cachedIn(viewModelScope)
        // cachedIn keeps loaded pages in viewModelScope, so collecting again after a configuration
        // change reuses them until the ViewModel is cleared.
        return list
    }
}
