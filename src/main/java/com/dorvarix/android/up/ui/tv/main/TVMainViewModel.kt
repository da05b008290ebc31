/*
 * Holds the TV main screen state. When the ViewModel is created it requests the landing containers
 * and flattens them into adapter rows, posting the rows to tvMainLiveData; a failure posts an
 * empty list. Hot topics load on viewModelScope into tvTopicListLiveData, and that value becomes
 * null on any error. Functional slider data is fetched per row position and cached in
 * videoFunctionSliderList, keyed by the position as a string.
 */
package com.dorvarix.android.up.ui.tv.main

import android.content.Context
import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dorvarix.android.ul.ulifestyle.functionSlider.GeneralFunctionalSlider
import com.dorvarix.android.ul.ulifestyle.tv.VideoLandingContainer
import com.dorvarix.android.up.repository.MainContentRepo
import com.dorvarix.android.up.repository.RepoCallback
import com.dorvarix.android.up.ui.tv.main.adapter.TVMainAdapter
import com.dorvarix.android.up.ui.tv.main.adapter.TVMainAdapterItem
import com.dorvarix.android.up.util.PreferencesUtils
import com.dorvarix.android.up.viewmodel.DataHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * DataHandler lets callers outside the class trigger fetchData again; its argument is ignored.
 */
class TVMainViewModel : ViewModel(), DataHandler<Any?> {

    private val TAG = TVMainViewModel::class.simpleName

    var tvTopicListLiveData: MutableLiveData<List<String>?> = MutableLiveData()

    var videoFunctionSliderList: Map<String, GeneralFunctionalSlider> = LinkedHashMap()

    var tvMainLiveData : MutableLiveData<List<TVMainAdapterItem>?> = MutableLiveData()

    private val repository = TVMainRepository()

    private val mainContentRepo = MainContentRepo()

    init {
        // Loading starts as soon as the ViewModel is constructed, so the first observer may
        // already find a value.
        fetchData(null)
    }

    override fun onCleared() {
        super.onCleared()
        Log.d(TAG, "onCleared() is called.")
    }

    override fun fetchData(data: Any?) {
        Log.i("test","fetchData run  ::")
        // The slider cache is cleared on every reload, so sliders are fetched again for the new
        // rows.
        videoFunctionSliderList= LinkedHashMap()
        // The callbacks capture this list, so both failure paths post it while it is still empty.
        val itemList = mutableListOf<TVMainAdapterItem>()
        repository.getTVMainContainerList(object : RepoCallback<VideoLandingContainer>{
            override fun onNetworkSuccessResult(data: VideoLandingContainer) {
                // The index counts only containers, not the rows inserted between them.
                var index = 0
                var isAddSection = false
                // A share row is added once, before the container at index 4, and an ad row before
                // each container at a nonzero multiple of 4. For 9 containers the rows are C0 C1
                // C2 C3 SHARE DFP C4 C5 C6 C7 DFP C8.
                data.forEach {item->
                    if(index>=4&&!isAddSection){ //create the share row
                        val newItem = TVMainAdapterItem()

                        newItem.viewType = TVMainAdapter.TYPE_SHARE
                        itemList.add(newItem)
                        isAddSection =true
                    }

                    //create if the index is a multiple of four
                    if(index != 0 && index%4==0){
                        val newItem = TVMainAdapterItem()
                        newItem.viewType = TVMainAdapter.TYPE_DFP
                        // Ad rows carry an empty string as their data.
                        newItem.itemData = ""
                        itemList.add(newItem)
                    }

                    val newItem0 = TVMainAdapterItem()
                    // Any layoutType other than the two matched strings falls back to a container
                    // row.
                    if(item.layoutType =="speicalVideoSeries"){
                        newItem0.viewType =  TVMainAdapter.TYPE_CHANNEL
                    }
                    else if(item.layoutType =="videoBanner") {
                        newItem0.viewType = TVMainAdapter.TYPE_STREAM
                    }
                    else{
                        newItem0.viewType =  TVMainAdapter.TYPE_CONTAINER
                    }
                    newItem0.itemData = item
                    itemList.add(newItem0)

                    index++
                }
                // Setting value must happen on the main thread, and Retrofit delivers its Android
                // callbacks there.
                tvMainLiveData.value = itemList
            }

            override fun onNetworkFailResult() {
                tvMainLiveData.value = itemList
            }
            override fun onNoNetworkResult() {
                tvMainLiveData.value = itemList
            }
        })
    }

    fun fetchTVHotTopic(context: Context) {
        viewModelScope.launch {
            getTVHotTopicList(context)
        }
    }

    fun hasVideoFunctionSliderData(position : Int):Boolean{
        // This is true only when a slider has already been cached for this position.
        return videoFunctionSliderList.get(position.toString())!=null
    }


    suspend fun getTVHotTopicList(context: Context) {

        // Any exception thrown here, whether from the preferences, the request or a failed cast,
        // ends in onFailure. A missing response or body gives null on the success path.
        val list = runCatching {
            val preferencesUtils = PreferencesUtils.getInstance(context)
            val isLogin = preferencesUtils.isLogin
            // A logged-out user is sent with an empty member id.
            val memberId: String = if (isLogin) preferencesUtils.memberId else ""
            val hotSearchReponse = mainContentRepo.videoHotSearch(memberId)
            hotSearchReponse?.body() as ArrayList<String>?
        }

        // Both outcomes overwrite the LiveData, so observers get null on an error rather than the
        // previous list.
        list.fold (
            onSuccess = { tvTopicListLiveData.value = it },
            onFailure = {  tvTopicListLiveData.value = null }
        )
    }

    suspend fun fetchVideoFunctionSliderData(position:Int, baseUrl :String):GeneralFunctionalSlider?{
        // The cache lookup and write run on the IO dispatcher while the repository call suspends.
        return withContext(Dispatchers.IO){
            val itemData = videoFunctionSliderList.get(position.toString())
            if(itemData!=null){
                return@withContext itemData
            }
            val slider = repository.getTVMainFunctionalSliderList(baseUrl)
            // The fetched slider is kept in the cache so the next call for the same position
            // returns it without fetching again.
            if(slider!=null){
                // The read-only map is replaced by a new copy that includes the new entry. A null
                // result is never stored, so a later call retries that position.
                videoFunctionSliderList = videoFunctionSliderList + (position.toString() to slider)
            }
            slider
        }
    }
}
