/*
 * Fetches functional-slider data through Retrofit's videoFunctionalSlider call and returns it
 * either through a RepoCallback or as a suspend result. Each request starts from the parameter map
 * that retrofitUtil.getUrlParamsMap builds from the given URL, then adds the app version and
 * client key. The callback methods report three outcomes: success with data, a failed result for a
 * non-successful response or a missing payload, and a no-network result when Retrofit reports a
 * failure. The suspend methods fold both kinds of failure into a null result. All methods use the
 * apiService created by init.
 */
package com.dorvarix.android.up.ui.tv.channel

import android.util.Log

import com.dorvarix.android.ul.ulifestyle.functionSlider.GeneralFunctionalSlider
import com.dorvarix.android.ul.ulifestyle.functionSlider.SliderItem
import com.dorvarix.android.up.Constant
import com.dorvarix.android.up.EpcApp
import com.dorvarix.android.up.repository.RepoCallback
import com.dorvarix.android.up.util.Retrofit.ApiService
import com.dorvarix.android.up.util.Retrofit.RetrofitUtil

import java.util.HashMap

import kotlin.coroutines.resume

import kotlinx.coroutines.suspendCancellableCoroutine

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class TVChannelRepository {
    /**
     * Cache read by getInstance; it lives in each object rather than a companion, so it is shared
     * only by calls on the same receiver.
     */
    private var tvCatalogRepository: TVChannelRepository? = null
    /**
     * Shared by init for building the service and by every method for turning a URL into request
     * parameters.
     */
    private var retrofitUtil: RetrofitUtil = RetrofitUtil.getInstance(EpcApp.getContext())
    private var apiService: ApiService? = null

    /**
     * Creates apiService at construction time, so every fetch method can enqueue a call without
     * further setup.
     */
    init {
        val baseUrl: String = "https://app.example/mobile-api/"
        apiService = retrofitUtil.getRetrofit(baseUrl).create(ApiService::class.java)
    }

    /**
     * Creates a TVChannelRepository on the first call and returns that same cached object on later
     * calls to this receiver.
     */
    fun getInstance(): TVChannelRepository {
        if (tvCatalogRepository == null) {
            tvCatalogRepository = TVChannelRepository()
        }
        return tvCatalogRepository as TVChannelRepository
    }

    fun getTVChannelAdapterItemList(baseUrl:String,callback: RepoCallback<List<SliderItem>>) {
        // Falls back to an empty map when no map comes back, so the version and client keys are
        // still sent.
        val params = retrofitUtil.getUrlParamsMap(baseUrl)?: HashMap()
        params.put("apiVersionKey", Constant.APP_VERSION)
        params.put("clientKey", "YOUR_CLIENT_KEY")

        val request: Call<GeneralFunctionalSlider?>? = apiService?.videoFunctionalSlider(params)
        request!!.enqueue(object : Callback<GeneralFunctionalSlider?> {
            override fun onResponse(call: Call<GeneralFunctionalSlider?>, response: Response<GeneralFunctionalSlider?>) {
                // A successful response whose body has sliderItems goes to onNetworkSuccessResult;
                // a non-successful response, a null body or null sliderItems all fall through to
                // onNetworkFailResult.
                if (response.isSuccessful) {
                    val data = response.body()?.sliderItems
                    if (data != null) {
                        callback.onNetworkSuccessResult(data)
                        // Returning here stops the same response from also being reported as a
                        // failure.
                        return
                    }
                }
                callback.onNetworkFailResult()
            }
            // Retrofit calls this when no usable HTTP response arrives, so it is reported as no
            // network rather than as a failed result.
            override fun onFailure(call: Call<GeneralFunctionalSlider?>, t: Throwable) {
                Log.i("javaClass", t.message.toString())
                callback.onNoNetworkResult()
            }
        })
    }

    /**
     * Same request as the list variant, but the whole response body is delivered, not just its
     * sliderItems.
     */
    fun getTVFunctionalSliderData(baseUrl:String,callback: RepoCallback<GeneralFunctionalSlider>) {
        val params = retrofitUtil.getUrlParamsMap(baseUrl)?: HashMap()
        params.put("apiVersionKey", Constant.APP_VERSION)
        params.put("clientKey", "YOUR_CLIENT_KEY")

        Log.i("check","getTVFunctionalSliderData run : ${baseUrl}")

        val request: Call<GeneralFunctionalSlider?>? = apiService?.videoFunctionalSlider(params)
        request!!.enqueue(object : Callback<GeneralFunctionalSlider?> {
            override fun onResponse(call: Call<GeneralFunctionalSlider?>, response: Response<GeneralFunctionalSlider?>) {
                if (response.isSuccessful) {
                    val data = response.body()
                    if (data != null) {
                        callback.onNetworkSuccessResult(data)
                        return
                    }
                }
                callback.onNetworkFailResult()
            }
            override fun onFailure(call: Call<GeneralFunctionalSlider?>, t: Throwable) {
                Log.i("javaClass", t.message.toString())
                callback.onNoNetworkResult()
            }
        })
    }

    /**
     * Suspends until the call finishes and resumes with the slider items, or with null for any
     * failure, so callers cannot tell a network error from an empty payload.
     */
    suspend fun getTVChannelAdapterItemList(page:String,baseUrl: String): List<SliderItem>? = suspendCancellableCoroutine { cont ->
        val params = retrofitUtil.getUrlParamsMap(baseUrl)?: HashMap()
        params.put("apiVersionKey", Constant.APP_VERSION)
        params.put("clientKey", "YOUR_CLIENT_KEY")
        // put replaces any "page" entry taken from the URL, so passing "2" sends page=2 even when
        // the URL already has a page value.
        params.put("page", page)

        Log.i("test","getTVChannelAdapterItemList ::: ${page}")

        val request: Call<GeneralFunctionalSlider?>? = apiService?.videoFunctionalSlider(params)
        request!!.enqueue(object : Callback<GeneralFunctionalSlider?> {
            override fun onResponse(call: Call<GeneralFunctionalSlider?>, response: Response<GeneralFunctionalSlider?>) {
                if (response.isSuccessful) {
                    val data = response.body()?.sliderItems
                    if (data != null) {
                        // The return after resume matters because a continuation may be resumed
                        // only once; a second resume would throw.
                        cont.resume(data)
                        return
                    }
                }
                cont.resume(null)
            }
            override fun onFailure(call: Call<GeneralFunctionalSlider?>, t: Throwable) {
                Log.i("javaClass", t.message.toString())
                cont.resume(null)
            }
        })
    }

    /**
     * Suspend form of getTVFunctionalSliderData: it resumes with the whole body, or with null on a
     * non-successful response, an empty body or a call failure.
     */
    suspend fun getTVFunctionalSliderList(baseUrl: String): GeneralFunctionalSlider? = suspendCancellableCoroutine { cont ->
        val params = retrofitUtil.getUrlParamsMap(baseUrl)?: HashMap()
        params.put("apiVersionKey", Constant.APP_VERSION)
        params.put("clientKey", "YOUR_CLIENT_KEY")

        val request: Call<GeneralFunctionalSlider?>? = apiService?.videoFunctionalSlider(params)
        request!!.enqueue(object : Callback<GeneralFunctionalSlider?> {
            override fun onResponse(call: Call<GeneralFunctionalSlider?>, response: Response<GeneralFunctionalSlider?>) {
                if (response.isSuccessful) {
                    val data = response.body()
                    if (data != null) {
                        cont.resume(data)
                        return
                    }
                }
                cont.resume(null)
            }
            override fun onFailure(call: Call<GeneralFunctionalSlider?>, t: Throwable) {
                Log.i("javaClass", t.message.toString())
                cont.resume(null)
            }
        })
    }
}
