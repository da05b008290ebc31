/*
 * Loads a list of TV section items from a relative link and publishes it through tvSectionLiveData
 * for observers. It fetches once at construction without a link, so observers start with an empty
 * list. A later fetchData call with a link goes through TVSectionRepository, and each result is
 * wrapped as TVSectionAdapterItem. Every outcome, success or not, replaces the LiveData value.
 */
package com.dorvarix.android.up.ui.tv.section

import android.util.Log

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.dorvarix.android.ul.ulifestyle.functionSlider.GeneralFunctionalSlider
import com.dorvarix.android.up.repository.RepoCallback
import com.dorvarix.android.up.viewmodel.DataHandler

class TVSectionViewModel : ViewModel(), DataHandler<String?> {

    private val TAG = TVSectionViewModel::class.simpleName
    private val repository = TVSectionRepository()

    var tvSectionLiveData: MutableLiveData<List<TVSectionAdapterItem>> = MutableLiveData()

    /**
     * Runs once per ViewModel instance, so tvSectionLiveData already holds an empty list before
     * any caller supplies a link.
     */
    init {
        fetchData(null)
    }

    override fun onCleared() {
        super.onCleared()
        Log.d(TAG, "onCleared() is called.")
    }

    override fun fetchData(link: String?) {
        // Without a link, or when the request fails, an empty list is posted
        val adapterItemList: MutableList<TVSectionAdapterItem> = mutableListOf()
        if (link != null) {
            repository.getTVSectionList("https://app.example$link", object :
                RepoCallback<GeneralFunctionalSlider?> {
                // adapterItemList is created fresh on each call and shared by all three callbacks,
                // so whichever outcome fires posts that same instance. On success three slider
                // items give three adapter items.
                override fun onNetworkSuccessResult(result: GeneralFunctionalSlider?) {
                    val liveItems = result?.sliderItems

                    // A null result or null sliderItems leaves the list empty, but it is still
                    // posted.
                    if (liveItems != null)
                        for (item in liveItems) {
                            val sectionItem = TVSectionAdapterItem()
                            sectionItem.itemData = item
                            adapterItemList.add(sectionItem)
                        }
                    tvSectionLiveData.value = adapterItemList
                }

                override fun onNetworkFailResult() {
                    tvSectionLiveData.value = adapterItemList
                }

                override fun onNoNetworkResult() {
                    tvSectionLiveData.value = adapterItemList
                }
            })
        } else
            tvSectionLiveData.value = adapterItemList
    }
}
