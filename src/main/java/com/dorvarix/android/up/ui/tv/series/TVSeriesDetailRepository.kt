/*
 * Fetches TV series data through a Retrofit ApiService that is built once per repository against a
 * fixed base URL. The two callback methods map each outcome onto RepoCallback: a transport failure
 * calls onNoNetworkResult, a non-2xx response or an empty body calls onNetworkFailResult, and a
 * body calls onNetworkSuccessResult. getVideoSeriesDetailResultByUrl wraps the same slider
 * endpoint in a coroutine and resumes with the slider list, or with null on any failure.
 */
package com.dorvarix.android.up.ui.tv.series

import android.util.Log
import com.dorvarix.android.ul.ulifestyle.functionSlider.GeneralFunctionalSlider
import com.dorvarix.android.ul.ulifestyle.functionSlider.SliderItem
import com.dorvarix.android.ul.ulifestyle.tv.VideoSeriesContainer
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

class TVSeriesDetailRepository {
    /**
     * This field belongs to each object, so getInstance returns the same repository only when it
     * is called repeatedly on the same object.
     */
    private var tvSectionRepository: TVSeriesDetailRepository? = null
    private val retrofitUtil: RetrofitUtil = RetrofitUtil.getInstance(EpcApp.getContext())
    private var apiService: ApiService =
        retrofitUtil.getRetrofit("https://api.example/mobile-app/").create(
            ApiService::class.java
        )

    /**
     * Creates the repository on the first call and returns the cached one afterwards.
     */
    fun getInstance(): TVSeriesDetailRepository {
        if (tvSectionRepository == null) {
            tvSectionRepository = TVSeriesDetailRepository()
        }
        return tvSectionRepository!!
    }

    fun callFunctionalSliderApi(
        baseUrl: String,
        callback: RepoCallback<GeneralFunctionalSlider?>
    ) {
        // Starts from the map built from baseUrl, or from an empty map if that returns null; the
        // keys put afterwards replace any same-named keys taken from baseUrl.
        val urlParamsMap = retrofitUtil.getUrlParamsMap(baseUrl) ?: HashMap()
        urlParamsMap["apiVersionKey"] = "ulapp-android-4.50.1"
        urlParamsMap["clientKey"] = "YOUR_CLIENT_KEY"
        apiService.videoFunctionalSlider(urlParamsMap)
            .enqueue(object : Callback<GeneralFunctionalSlider?> {
                override fun onFailure(call: Call<GeneralFunctionalSlider?>, t: Throwable) {
                    // t.message may be null, in which case the string "null" is logged.
                    Log.i("javaClass", t.message.toString())
                    callback.onNoNetworkResult()
                }

                override fun onResponse(
                    call: Call<GeneralFunctionalSlider?>,
                    response: Response<GeneralFunctionalSlider?>
                ) {
                    // A result counts as success only when the status is 2xx and the body is
                    // non-null.
                    if (response.isSuccessful) {
                        response.body()?.run {
                            callback.onNetworkSuccessResult(this)
                        } ?: run {
                            callback.onNetworkFailResult()
                        }
                    } else {
                        callback.onNetworkFailResult()
                    }
                }
            })
    }

    fun callVideoSeriesApi(
        series: String,
        seriesId: String,
        callback: RepoCallback<VideoSeriesContainer?>
    ) {
        // The device UUID is sent together with the version string, series and seriesId.
        val uuid: String = SystemUtils.getUUID(EpcApp.getContext())
        apiService.videoSeriesContainer(
            "ulapp-android-4.50.1",
            series,
            seriesId,
            uuid
        ).enqueue(object :
            Callback<VideoSeriesContainer?> {
            override fun onFailure(call: Call<VideoSeriesContainer?>, t: Throwable) {
                Log.i("javaClass", t.message.toString())
                callback.onNoNetworkResult()
            }

            override fun onResponse(
                call: Call<VideoSeriesContainer?>,
                response: Response<VideoSeriesContainer?>
            ) {
                if (response.isSuccessful) {
                    response.body()?.run {
                        callback.onNetworkSuccessResult(this)
                    } ?: run {
                        callback.onNetworkFailResult()
                    }
                } else {
                    callback.onNetworkFailResult()
                }
            }
        })
    }

    /**
     * Resumes exactly once on every path. It returns the list only for a 2xx response with
     * non-null sliderItems, so an empty list comes back as empty rather than as null. The enqueued
     * call is not cancelled along with the coroutine, and a resume after cancellation is ignored.
     */
    suspend fun getVideoSeriesDetailResultByUrl(page: String, baseUrl: String): List<SliderItem>? =
        suspendCancellableCoroutine { continuation ->
            val urlParamsMap = retrofitUtil.getUrlParamsMap(baseUrl) ?: HashMap()
            // page is added after the baseUrl parameters, so it replaces any page value taken from
            // the URL.
            urlParamsMap["page"] = page
            urlParamsMap["apiVersionKey"] = "ulapp-android-4.50.1"
            urlParamsMap["clientKey"] = "YOUR_CLIENT_KEY"
            apiService.videoFunctionalSlider(urlParamsMap).enqueue(object : Callback<GeneralFunctionalSlider> {
                override fun onFailure(call: Call<GeneralFunctionalSlider>, t: Throwable) {
                    continuation.resume(null)
                }

                override fun onResponse(call: Call<GeneralFunctionalSlider>, response: Response<GeneralFunctionalSlider>) {
                    if (response.isSuccessful) {
                        response.body()?.sliderItems?.let {
                            continuation.resume(it)
                            // Returning here prevents the fallback resume below, because resuming
                            // twice throws IllegalStateException.
                            return
                        }
                    }

                    // Reached for a non-2xx status, a null body or null sliderItems.
                    continuation.resume(null)
                }
            })
        }
}
