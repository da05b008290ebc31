/*
 * Loads a TV catalog and per-channel content and exposes both through LiveData. fetchData requests
 * the catalog container for a menu name, follows its "videoMenu" entry to a second request for
 * slider items, and builds one channel menu item per slider item. Channel containers are cached on
 * those menu items. getChannelContainerData reads that cache and falls back to
 * fetchChannelContainerData, which stores the result back on the matching item. Channel lookups by
 * name only match after fetchData's chain has filled tvChannelMenuItemListLiveData.
 */
package com.dorvarix.android.up.ui.tv.catalog

import android.util.Log

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.dorvarix.android.ul.ulifestyle.functionSlider.SliderItem
import com.dorvarix.android.ul.ulifestyle.tv.VideoLandingContainer
import com.dorvarix.android.up.repository.RepoCallback
import com.dorvarix.android.up.ui.tv.channel.TVChannelMenuItem
import com.dorvarix.android.up.viewmodel.DataHandler

import kotlin.coroutines.resume

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext

class TVCatalogViewModel : ViewModel(), DataHandler<Any?> {

    private val TAG = TVCatalogViewModel::class.simpleName

    internal val repository = TVCatalogRepository()

    //TV menu
    var tvCatalogLiveData: MutableLiveData<List<SliderItem>> = MutableLiveData()

    //Channel menu and content
    var tvChannelMenuItemListLiveData: MutableLiveData<List<TVChannelMenuItem>> = MutableLiveData()
    var tvChannelContainerLiveData: MutableLiveData<VideoLandingContainer> = MutableLiveData()

    override fun onCleared() {
        super.onCleared()
        Log.d(TAG, "onCleared() is called.")
    }

    override fun fetchData(data: Any?) {
        val menuName = if(data is String) data else ""

        // Both lists stay empty until the second request succeeds. Every failure, missing
        // videoMenu entry or null functionalSliderApi posts the empty slider list, and the channel
        // list is left unchanged.
        val videoSliderItemList = mutableListOf<SliderItem>()
        val tvChannelItemList: MutableList<TVChannelMenuItem> = mutableListOf()
        repository.getTVCatalogList(menuName, callback = object : RepoCallback<VideoLandingContainer>{
            override fun onNetworkSuccessResult(containerData: VideoLandingContainer) {
                // Only the first entry whose category is "videoMenu" is used, and it only supplies
                // the path for the menu request.
                val videoMenu = containerData.firstOrNull { it.sliderItemsCategory == "videoMenu" }
                videoMenu?.let {
                    if(it.functionalSliderApi != null){
                        val url = "https://api.catalog.example" + it.functionalSliderApi

                        //get video menu
                        repository.getTVCatalogMenuList(url, object: RepoCallback<List<SliderItem>>{
                            override fun onNetworkSuccessResult(data: List<SliderItem>) {
                                videoSliderItemList.addAll(data)
                                data.forEach { sliderItem ->
                                    var tvChannelMenuItem = TVChannelMenuItem().apply {
                                        channelName = sliderItem.title
                                    }
                                    // The container fetched for menuName is attached only to the
                                    // item titled menuName. With non-String data, menuName is ""
                                    // and no item gets a container, so later lookups must fetch.
                                    if(menuName.isNotEmpty() && sliderItem.title == menuName){
                                        tvChannelMenuItem.channelContainerData = containerData
                                    }
                                    tvChannelItemList.add(tvChannelMenuItem)
                                }

                                //set LiveData
                                tvCatalogLiveData.value = videoSliderItemList
                                tvChannelMenuItemListLiveData.value = tvChannelItemList
                            }

                            override fun onNetworkFailResult() {
                                tvCatalogLiveData.value = videoSliderItemList
                            }

                            override fun onNoNetworkResult() {
                                tvCatalogLiveData.value = videoSliderItemList
                            }
                        })
                    }else{
                        tvCatalogLiveData.value = videoSliderItemList
                    }
                }?: run{
                    tvCatalogLiveData.value = videoSliderItemList
                }

            }

            override fun onNetworkFailResult() {
                tvCatalogLiveData.value = videoSliderItemList
            }

            override fun onNoNetworkResult() {
                tvCatalogLiveData.value = videoSliderItemList
            }

        })
    }

    /**
     * A cached container is emitted without a request. Otherwise the emitted value comes from the
     * network and can be null.
     */
    suspend fun getChannelContainerData(category: String): Flow<VideoLandingContainer?> = flow {
        val tvMenuItem = tvChannelMenuItemListLiveData.value?.firstOrNull { it.channelName == category }
        val channelContainer = tvMenuItem?.channelContainerData
        if(channelContainer != null){
            tvChannelContainerLiveData.postValue(channelContainer)
            emit(channelContainer)
        }else{
            val result = fetchChannelContainerData(category)
            emit(result)
        }
    }

    /**
     * The menu list is read before the request, so the result is stored on an item from that
     * snapshot. If no item is named category, or the list is null, the call resumes with null and
     * nothing is posted. Reposting the same list lets observers see the newly attached container.
     */
    suspend fun fetchChannelContainerData(category: String) : VideoLandingContainer? = suspendCancellableCoroutine{ continuation ->
        val channelItemList = tvChannelMenuItemListLiveData.value
        repository.getTVCatalogList(category, object : RepoCallback<VideoLandingContainer>{
            override fun onNetworkSuccessResult(data: VideoLandingContainer) {
                val channelItem = channelItemList?.firstOrNull { it.channelName == category}
                channelItem?.let {
                    it.channelContainerData = data

                    tvChannelMenuItemListLiveData.postValue(channelItemList)
                    tvChannelContainerLiveData.postValue(data)
                    continuation.resume(data)
                } ?: continuation.resume(null)
            }

            override fun onNetworkFailResult() {
                continuation.resume(null)
            }

            override fun onNoNetworkResult() {
                continuation.resume(null)
            }

        })
    }

    /**
     * Runs the suspending repository overload on the IO dispatcher and turns a null result into an
     * empty list.
     */
    suspend fun fetchVideoMenuData(baseUrl: String):List<SliderItem> = withContext(
        Dispatchers.IO){
        repository.getTVCatalogMenuList(baseUrl).orEmpty()
    }
}
