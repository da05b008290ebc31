/*
 * Fetches TV catalog data through Retrofit and hands it back either through a RepoCallback or from
 * a suspend function. The catalog listing is requested fresh on every call, with the app version,
 * the category and a device UUID. The menu of slider items is kept in videoMenuList after the
 * first non-empty fetch, and both menu methods share that cache, so whichever runs first fills it
 * for the other. In the callback methods, transport errors go to onNoNetworkResult and bad or
 * empty responses go to onNetworkFailResult, while the suspend variant turns both into null.
 */
package com.dorvarix.android.up.ui.tv.catalog

import android.util.Log
import com.dorvarix.android.ul.ulifestyle.functionSlider.GeneralFunctionalSlider
import com.dorvarix.android.ul.ulifestyle.functionSlider.SliderItem
import com.dorvarix.android.ul.ulifestyle.tv.VideoLandingContainer
import com.dorvarix.android.ul.util.SystemUtils
import com.dorvarix.android.up.Constant
import com.dorvarix.android.up.EpcApp
import com.dorvarix.android.up.repository.RepoCallback
import com.dorvarix.android.up.util.Retrofit.ApiService
import com.dorvarix.android.up.util.Retrofit.RetrofitUtil
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class TVCatalogRepository {

    /**
     * Holds the object returned by getInstance. It is an ordinary field of each object, not a
     * companion member, so the stored instance belongs to the object getInstance is called on.
     */
    private var tvCatalogRepository: TVCatalogRepository? = null
    private var retrofitUtil: RetrofitUtil = RetrofitUtil.getInstance(EpcApp.getContext())
    private var apiService: ApiService? =
        retrofitUtil.getRetrofit("https://api.catalog.example/mobile-app/")
            .create(ApiService::class.java)

    /**
     * An empty list means the menu has not been loaded. If the server returns an empty list, the
     * cache stays empty and the next call fetches again.
     */
    private var videoMenuList: MutableList<SliderItem> = ArrayList()


    fun getInstance(): TVCatalogRepository {
        if (tvCatalogRepository == null) {
            tvCatalogRepository = TVCatalogRepository()
        }
        return tvCatalogRepository!!
    }

    fun getTVCatalogList(category: String, callback: RepoCallback<VideoLandingContainer>) {

        val uuid: String = SystemUtils.getUUID(EpcApp.getContext())

        // The request runs asynchronously, and this method returns before either callback method
        // fires.
        apiService!!.videoListingContainer(Constant.APP_VERSION, category, uuid).enqueue(
            object :
                Callback<VideoLandingContainer> {
                override fun onResponse(
                    call: Call<VideoLandingContainer>,
                    response: Response<VideoLandingContainer>
                ) {
                    // A successful status with no body is reported the same way as an error
                    // status.
                    if (response.isSuccessful && response.body() != null) {
                        val result = response.body()
                        result?.let { callback.onNetworkSuccessResult(it) }
                    } else {
                        callback.onNetworkFailResult()
                    }
                }

                override fun onFailure(call: Call<VideoLandingContainer>, t: Throwable) {
                    // Any error Retrofit passes to onFailure is reported as no network, not only a
                    // loss of connectivity.
                    Log.i("javaClass", t.message.toString())
                    callback.onNoNetworkResult()
                }
            }
        )
    }

    fun getTVCatalogMenuList(baseUrl: String, callback: RepoCallback<List<SliderItem>>) {
        // if we already have the menu data then simply return the list
        if (videoMenuList.isNotEmpty()) {
            callback.onNetworkSuccessResult(videoMenuList)
            return
        }
        // Starts from whatever map getUrlParamsMap gives for baseUrl, or an empty map when it
        // returns null. The two keys set next replace any entries of the same name.
        val map = retrofitUtil.getUrlParamsMap(baseUrl) ?: HashMap<String, String>()
        map["apiVersionKey"] = Constant.APP_VERSION
        map["clientKey"] = "CLIENT_KEY_PLACEHOLDER"
        apiService!!.videoFunctionalSlider(map).enqueue(object : Callback<GeneralFunctionalSlider> {
            override fun onResponse(
                call: Call<GeneralFunctionalSlider>,
                response: Response<GeneralFunctionalSlider>
            ) {
                if (response.isSuccessful && response.body() != null) {
                    val sliderItems = response.body()?.sliderItems
                    if (sliderItems != null) {
                        // Stores a copy of the server list, and the callback receives that stored
                        // copy, so later calls get the same object.
                        videoMenuList = sliderItems.toMutableList()
                        callback.onNetworkSuccessResult(videoMenuList)
                    } else {
                        callback.onNetworkFailResult()
                    }
                } else {
                    callback.onNetworkFailResult()
                }
            }

            override fun onFailure(call: Call<GeneralFunctionalSlider>, t: Throwable) {
                Log.i("javaClass", t.message.toString())
                callback.onNoNetworkResult()
            }
        })
    }

    /**
     * All failure kinds resume with null, so callers cannot tell a network error from a bad or
     * empty response.
     */
    suspend fun getTVCatalogMenuList(baseUrl: String): List<SliderItem>? {
        return suspendCancellableCoroutine { continuation ->
            if (videoMenuList.isNotEmpty()) {
                continuation.resume(videoMenuList)
                return@suspendCancellableCoroutine
            }
            val map = retrofitUtil.getUrlParamsMap(baseUrl) ?: HashMap<String, String>()
            map["apiVersionKey"] = Constant.APP_VERSION
            map["clientKey"] = "CLIENT_KEY_PLACEHOLDER"
            apiService!!.videoFunctionalSlider(map)
                .enqueue(object : Callback<GeneralFunctionalSlider> {
                    override fun onResponse(
                        call: Call<GeneralFunctionalSlider>,
                        response: Response<GeneralFunctionalSlider>
                    ) {
                        if (response.isSuccessful && response.body() != null) {
                            val sliderItems = response.body()?.sliderItems
                            if (sliderItems != null) {
                                videoMenuList = sliderItems.toMutableList()
                                // The first fetch resumes with the server's own list, and later
                                // calls resume with the cached copy made on the line above.
                                continuation.resume(sliderItems)
                            } else {
                                continuation.resume(null)
                            }
                        } else {
                            continuation.resume(null)
                        }
                    }

                    override fun onFailure(call: Call<GeneralFunctionalSlider>, t: Throwable) {
                        Log.i("javaClass", t.message.toString())
                        // Resumes normally with null rather than throwing, so a failed request
                        // never raises an exception in the caller.
                        continuation.resume(null)
                    }
                })
        }
    }
}
