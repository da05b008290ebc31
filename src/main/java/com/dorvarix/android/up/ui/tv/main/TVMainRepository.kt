/*
 * Loads the TV landing data over Retrofit. The constructor builds one ApiService from RetrofitUtil
 * with a fixed base URL, and both fetch methods share it. The container list is callback-based and
 * reports one of three outcomes through RepoCallback. The functional slider fetch is a suspend
 * function that wraps Retrofit's enqueue in a coroutine and returns null on any failure. Both
 * requests send a fixed API version key and client key.
 */
package com.dorvarix.android.up.ui.tv.main

import android.util.Log
import com.dorvarix.android.ul.ulifestyle.functionSlider.GeneralFunctionalSlider
import com.dorvarix.android.ul.ulifestyle.tv.VideoLandingContainer
import com.dorvarix.android.ul.util.SystemUtils
import com.dorvarix.android.up.EpcApp
import com.dorvarix.android.up.repository.RepoCallback
import com.dorvarix.android.up.util.Retrofit.ApiService
import com.dorvarix.android.up.util.Retrofit.RetrofitUtil
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class TVMainRepository {
    private var tvMainRepository: TVMainRepository? = null
    private val retropitUtil: RetrofitUtil
    private val apiService : ApiService
    init{
        retropitUtil = RetrofitUtil.getInstance(EpcApp.getContext())
        // The service is created once here, so each request reuses the same Retrofit instance and
        // base URL.
        apiService =retropitUtil.getRetrofit("https://app05.api-host.example/app/").create(ApiService::class.java)
    }

    fun getInstance(): TVMainRepository {
        if(tvMainRepository == null){
            tvMainRepository = TVMainRepository()
        }
        return tvMainRepository!!
    }

    fun getTVMainContainerList(callback : RepoCallback<VideoLandingContainer>){
        // The device UUID goes with the request as the second argument, between the version key
        // and the client key.
        val UUID = SystemUtils.getUUID(EpcApp.getContext())
        apiService.videoLandingContainer(
            "ulapp-android-4.50.1",
            UUID,
            "YOUR_CLIENT_KEY"
        )
            .enqueue(object : Callback<VideoLandingContainer?> {
                override fun onFailure(
                    call: Call<VideoLandingContainer?>,
                    t: Throwable
                ) {
                    Log.i("javaClass", t.message.toString())
                    // A thrown transport error (no response at all) maps to onNoNetworkResult,
                    // which keeps it apart from HTTP error responses.
                    callback.onNoNetworkResult()
                }

                override fun onResponse(
                    call: Call<VideoLandingContainer?>,
                    response: Response<VideoLandingContainer?>,
                ) {
                    // Only a 2xx response with a non-null body counts as success, and the return
                    // stops onNetworkFailResult from also firing. A 500, or a 200 whose body is
                    // null, falls through to onNetworkFailResult.
                    if (response.isSuccessful) {
                        response.body()?.let {
                            callback.onNetworkSuccessResult(it)
                            return
                        }
                    }
                    callback.onNetworkFailResult()
                }
            })
    }

    suspend fun getTVMainFunctionalSliderList(
        baseUrl: String,
    ): GeneralFunctionalSlider? {
        // The coroutine stays suspended until one of the two callbacks resumes it, and each path
        // resumes it exactly once.
        return suspendCancellableCoroutine { continutation ->
            val map = retropitUtil.getUrlParamsMap(baseUrl) ?: HashMap()
            map["apiVersionKey"] = "ulapp-android-4.50.1"
            map["clientKey"] = "YOUR_CLIENT_KEY"

            apiService.videoFunctionalSlider(map)
                .enqueue(object : Callback<GeneralFunctionalSlider?> {
                    override fun onFailure(call: Call<GeneralFunctionalSlider?>, t: Throwable) {
                        Log.i("javaClass", t.message.toString())
                        // Failure resumes with null, so the caller sees the same result for a
                        // network error as for an empty or failed response.
                        continutation.resume(null)
                    }

                    override fun onResponse(
                        call: Call<GeneralFunctionalSlider?>,
                        response: Response<GeneralFunctionalSlider?>,
                    ) {
                        // This follows the same rule as the container call: success needs a 2xx
                        // code and a non-null body, and anything else resumes with null.
                        if (response.isSuccessful) {
                            response.body()?.let {
                                continutation.resume(it)
                                return
                            }
                        }
                        continutation.resume(null)
                    }
                })
        }
    }

}
