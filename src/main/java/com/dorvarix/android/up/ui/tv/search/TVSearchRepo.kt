package com.dorvarix.android.up.ui.tv.search

import com.dorvarix.android.ul.ulifestyle.functionSlider.GeneralFunctionalSlider
import com.dorvarix.android.up.EpcApp
import com.dorvarix.android.up.repository.RepoCallback
import com.dorvarix.android.up.util.Retrofit.ApiService
import com.dorvarix.android.up.util.Retrofit.RetrofitUtil
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Data of the TV search page (TVSearchViewModel): the hot video series of its slider and the hot
 * video search words. Both report through a RepoCallback: a 2xx answer with a body is a success,
 * any other answer a network fail, and a transport error no network.
 */
class TVSearchRepo {

    private val retrofitUtil: RetrofitUtil = RetrofitUtil.getInstance(EpcApp.getContext())
    private val apiService: ApiService =
        retrofitUtil.getRetrofit("https://api.example/app/").create(ApiService::class.java)

    fun getTVHotSeriesList(callback: RepoCallback<GeneralFunctionalSlider>) {
        val params: MutableMap<String, String> = HashMap()
        params["apiVersionKey"] = "ulapp-android-4.50.1"
        params["clientKey"] = "YOUR_CLIENT_KEY"
        params["layout"] = "videoSeries"
        apiService.videoFunctionalSlider(params).enqueue(callbackOf(callback))
    }

    fun getVideoHotSearch(memberId: String, callback: RepoCallback<ArrayList<String>>) {
        apiService.videoHotSearch("ulapp-android-4.50.1", "YOUR_CLIENT_KEY", memberId)
            .enqueue(callbackOf(callback))
    }

    private fun <T> callbackOf(callback: RepoCallback<T>): Callback<T> = object : Callback<T> {
        override fun onResponse(call: Call<T>, response: Response<T>) {
            val body = response.body()
            if (response.isSuccessful && body != null) {
                callback.onNetworkSuccessResult(body)
            } else {
                callback.onNetworkFailResult()
            }
        }

        override fun onFailure(call: Call<T>, t: Throwable) {
            callback.onNoNetworkResult()
        }
    }
}
