/*
 * Loads the TV search screen's hot search tags and hot series from TVSearchRepo and publishes each
 * result through its own LiveData for the UI to observe. Each fetch method passes an anonymous
 * RepoCallback that writes the outcome straight into the matching LiveData. The two fetches share
 * no state and can run in any order. The series data falls back to null, while the tags fall back
 * to an empty list.
 */
package com.dorvarix.android.up.ui.tv.search

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.dorvarix.android.ul.ulifestyle.functionSlider.GeneralFunctionalSlider
import com.dorvarix.android.up.EpcApp
import com.dorvarix.android.up.repository.RepoCallback
import com.dorvarix.android.up.util.PreferencesUtils

class TVSearchViewModel : ViewModel() {
    private val TAG = TVSearchViewModel::class.simpleName

    private val preferencesUtils = PreferencesUtils.getInstance(EpcApp.getContext())

    private val tvSearchRepo = TVSearchRepo()

    var tvSearchHotTagLiveData: MutableLiveData<ArrayList<String>> = MutableLiveData()
    var tvSearchHotSeriesLiveData: MutableLiveData<GeneralFunctionalSlider> = MutableLiveData()

    override fun onCleared() {
        super.onCleared()
        Log.d(TAG, "onCleared() is called.")
    }


    /**
     * Both the failure path and the no-network path publish null, so observers must treat null as
     * "nothing to show" rather than expect a slider object.
     */
    fun getTVHotSeriesData() {
        tvSearchRepo.getTVHotSeriesList(object  : RepoCallback<GeneralFunctionalSlider> {
            override fun onNetworkSuccessResult(data: GeneralFunctionalSlider) {
                tvSearchHotSeriesLiveData.value = data
            }

            override fun onNetworkFailResult() {
                tvSearchHotSeriesLiveData.value = null
            }

            override fun onNoNetworkResult() {
                tvSearchHotSeriesLiveData.value = null
            }
        })
    }

    fun getTVHotTagData() {
        // A logged-out user sends an empty member ID instead of a stored one, so the request is
        // never tied to a previous session.
        val memberId = if (preferencesUtils.isLogin) {
            preferencesUtils.memberId
        } else {
            ""
        }
        tvSearchRepo.getVideoHotSearch(memberId, object  : RepoCallback<ArrayList<String>> {
            override fun onNetworkSuccessResult(data: ArrayList<String>) {
                tvSearchHotTagLiveData.value = data
            }

            // Tags fall back to an empty list rather than null, so an observer always receives a
            // list it can iterate.
            override fun onNetworkFailResult() {
                tvSearchHotTagLiveData.value = ArrayList()
            }

            override fun onNoNetworkResult() {
                tvSearchHotTagLiveData.value = ArrayList()
            }
        })
    }
}
