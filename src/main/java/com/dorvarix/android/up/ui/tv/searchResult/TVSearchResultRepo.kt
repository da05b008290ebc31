/*
 * Fetches video slider data from a remote API through a Retrofit service and hands back either the
 * whole `GeneralFunctionalSlider` or just its `sliderItems`. Every request goes to the same
 * `videoFunctionalSlider` endpoint; the methods differ only in how they build the query map,
 * either from parameters parsed out of a given URL or from fixed listing keys plus a tag or
 * keyword. Each lookup comes in two forms: one reports through a `RepoCallback` with separate
 * success, HTTP-failure and no-network outcomes. The other is a suspend function that wraps the
 * asynchronous Retrofit call and returns the item list, or null for any failure.
 */
package com.dorvarix.android.up.ui.tv.searchResult

import android.util.Log
import com.dorvarix.android.ul.ulifestyle.functionSlider.GeneralFunctionalSlider
import com.dorvarix.android.ul.ulifestyle.functionSlider.SliderItem
import com.dorvarix.android.up.EpcApp
import com.dorvarix.android.up.repository.RepoCallback
import com.dorvarix.android.up.util.Retrofit.ApiService
import com.dorvarix.android.up.util.Retrofit.RetrofitUtil
import kotlinx.coroutines.suspendCancellableCoroutine
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import kotlin.coroutines.resume

class TVSearchResultRepo {

    /**
     * Holds the repo created by `getInstance`; it belongs to this object, so separate
     * `TVSearchResultRepo` objects never share it.
     */
    private var tvSearchResultRepo: TVSearchResultRepo? = null
    /**
     * Runs at construction, so every new repo, including one made by `getInstance`, asks
     * `RetrofitUtil` for its instance using the application context.
     */
    private var retrofitUtil: RetrofitUtil = RetrofitUtil.getInstance(EpcApp.getContext())
    /**
     * Built once per repo against a fixed base URL; the call sites use `!!` because it is always
     * assigned here.
     */
    private var apiService: ApiService? = retrofitUtil.getRetrofit("https://api.example/app/").create(ApiService::class.java)

    // Lazily creates a repo cached on this instance
    fun getInstance(): TVSearchResultRepo? {
        if (tvSearchResultRepo == null) {
            tvSearchResultRepo = TVSearchResultRepo()
        }
        return tvSearchResultRepo
    }


    /**
     * Requests the section list for the parameters found in `baseUrl` and passes the full slider
     * object to `callback` rather than only its items.
     */
    fun getTVSectionList(
        baseUrl: String,
        callback: RepoCallback<GeneralFunctionalSlider>
    ) {
        val parsedParams: MutableMap<String, String>? =
            retrofitUtil.getUrlParamsMap(baseUrl)

        // If `getUrlParamsMap` yields null, the request starts from an empty map and sends only
        // the two keys added below.
        val queryParams: MutableMap<String, String> =
            parsedParams ?: HashMap()
        // Setting these keys replaces any value of the same name already parsed from `baseUrl`.
        queryParams[ "apiVersionKey"] = "ulapp-android-4.50.1"
        queryParams["clientKey"] = "YOUR_CLIENT_KEY"

        // `enqueue` returns at once, and the result arrives later in one of the two overrides
        // below.
        apiService!!.videoFunctionalSlider(
            queryParams
        ).enqueue(object : Callback<GeneralFunctionalSlider?> {
            override fun onResponse(
                call: Call<GeneralFunctionalSlider?>,
                response: Response<GeneralFunctionalSlider?>
            ) {
                // A non-2xx status or an empty body both count as a failure, reported as
                // `onNetworkFailResult`.
                if (response.isSuccessful && response.body() != null) {
                    callback.onNetworkSuccessResult(response.body()!!)
                } else {
                    callback.onNetworkFailResult()
                }
            }

            // Retrofit calls this when no HTTP response was obtained, for example on an I/O error,
            // so it maps to the no-network outcome.
            override fun onFailure(call: Call<GeneralFunctionalSlider?>, t: Throwable) {
                Log.i("javaClass", t.message.toString())
                callback.onNoNetworkResult()
            }


        })
    }

    /**
     * Suspends until the request finishes and returns the slider items, or null on an HTTP error,
     * an empty body, missing items or a network failure, so callers cannot tell these cases apart.
     */
    suspend fun getVideoSearchResultByUrl(page: String, baseUrl: String): List<SliderItem>? {
        return suspendCancellableCoroutine { continuation ->
            val parsedParams: MutableMap<String, String>? =
                retrofitUtil.getUrlParamsMap(baseUrl)
            val queryParams: MutableMap<String, String> =
                parsedParams ?: HashMap()
            // Replaces any `page` parsed from `baseUrl`; for example, with a parsed `page=1` and
            // argument `"3"`, the request sends `page=3`.
            queryParams["page"] = page
            queryParams["apiVersionKey"] = "ulapp-android-4.50.1"
            queryParams["clientKey"] = "YOUR_CLIENT_KEY"

            Log.i("test", "getVideoSearchResultByUrl ::: " + baseUrl)
            apiService!!.videoFunctionalSlider(
                queryParams
            ).enqueue(object : Callback<GeneralFunctionalSlider?> {
                override fun onResponse(
                    call: Call<GeneralFunctionalSlider?>,
                    response: Response<GeneralFunctionalSlider?>
                ) {
                    // The continuation is resumed exactly once on every path, which is what lets
                    // the suspended caller continue.
                    if (response.isSuccessful && response.body() != null && response.body()!!.sliderItems != null) {
                        continuation.resume(response.body()?.sliderItems)
                    } else {
                        continuation.resume(null)
                    }
                }

                // If the coroutine was already cancelled, this resume is ignored, but the network
                // request itself still runs to completion.
                override fun onFailure(call: Call<GeneralFunctionalSlider?>, t: Throwable) {
                    continuation.resume(null)
                }
            }
            )
        }
    }

    /**
     * Pages through videos for one tag, 20 items per page, and returns null on any kind of
     * failure.
     */
    suspend fun getVideoSearchResultByTag(
        page: String,
        tagId: String
    ): List<SliderItem>? {
        return suspendCancellableCoroutine { continuation ->
            val queryMap = HashMap<String,String>()
            // The listing keys are fixed; only `tagId` and `page` vary between calls.
            queryMap["category"] = "videoListing"
            queryMap["tagId"] = tagId
            queryMap["layout"] = "videoListing"
            queryMap["size"] = "20"
            queryMap["page"] = page
            // `searchType` set to `"video"` tells the endpoint to read `tagId` as a tag; the
            // keyword methods send `"keyword"` instead.
            queryMap["searchType"] = "video"
            queryMap["apiVersionKey"] =  "ulapp-android-4.50.1"
            queryMap["clientKey"] = "YOUR_CLIENT_KEY"
            Log.i("test" , "getVideoSearchResultByTag ::: " +page)
            apiService!!.videoFunctionalSlider(
               queryMap
            ).enqueue(object : Callback<GeneralFunctionalSlider?> {
                    override fun onResponse(
                        call: Call<GeneralFunctionalSlider?>,
                        response: Response<GeneralFunctionalSlider?>
                    ) {
                        if (response.isSuccessful && response.body() != null && response.body()!!.sliderItems != null) {
                            if (response.body()?.sliderItems != null) {
                             continuation.resume(response.body()?.sliderItems)
                            }
                        } else {
                            continuation.resume(null)
                        }
                    }
                    override fun onFailure(call: Call<GeneralFunctionalSlider?>, t: Throwable) {
                        continuation.resume(null)
                    }
                }
            )
        }
    }

    /**
     * Same request as the tag search, except that the keyword travels in `tagId` and `searchType`
     * is `"keyword"`.
     */
    suspend fun getVideoSearchResultByKeyWord(
        page: String,
        keyWord: String
    ): List<SliderItem>? {

        return suspendCancellableCoroutine { continuation ->
            val queryMap = HashMap<String,String>()
            queryMap["category"] = "videoListing"
            // The keyword is sent under the `tagId` key; `searchType` below decides how the
            // endpoint interprets it.
            queryMap["tagId"] = keyWord
            queryMap["layout"] = "videoListing"
            queryMap["size"] = "20"
            queryMap["page"] = page
            queryMap["searchType"] = "keyword"
            queryMap["apiVersionKey"] =  "ulapp-android-4.50.1"
            queryMap["clientKey"] = "YOUR_CLIENT_KEY"
            Log.i("test" , "getVideoSearchResultByKeyWord ::: " +page)
            apiService!!.videoFunctionalSlider(
                 queryMap
            ).enqueue(object : Callback<GeneralFunctionalSlider?> {
                override fun onResponse(
                    call: Call<GeneralFunctionalSlider?>,
                    response: Response<GeneralFunctionalSlider?>
                ) {
                    if (response.isSuccessful && response.body() != null && response.body()!!.sliderItems != null) {
                        if (response.body()?.sliderItems != null) {
                                continuation.resume(response.body()?.sliderItems)
                        }
                    } else {
                        continuation.resume(null)

                    }
                }

                override fun onFailure(call: Call<GeneralFunctionalSlider?>, t: Throwable) {
                    continuation.resume(null)
                }
            }
            )
        }

    }


    /**
     * Callback form of the keyword search; it asks for only 4 items per page, unlike the suspend
     * form's 20.
     */
    fun getVideoSearchResultByKeyWord(
        page: String,
        keyWord: String,
        callback: RepoCallback<List<SliderItem>>
    ) {
        val queryMap = HashMap<String,String>()
        queryMap["category"] = "videoListing"
        queryMap["tagId"] = keyWord
        queryMap["layout"] = "videoListing"
        queryMap["size"] = 4.toString()
        queryMap["page"] = page
        queryMap["searchType"] = "keyword"
        queryMap["apiVersionKey"] =  "ulapp-android-4.50.1"
        queryMap["clientKey"] = "YOUR_CLIENT_KEY"
        apiService!!.videoFunctionalSlider(
            queryMap
        ).enqueue(object : Callback<GeneralFunctionalSlider?> {
            override fun onResponse(
                call: Call<GeneralFunctionalSlider?>,
                response: Response<GeneralFunctionalSlider?>
            ) {
                // The items must be non-null here, which makes the `!!` below safe; any other
                // outcome goes to `onNetworkFailResult`.
                if (response.isSuccessful && response.body() != null && response.body()!!.sliderItems != null) {
                    if (response.body()?.sliderItems != null) {
                        callback.onNetworkSuccessResult(response.body()?.sliderItems!!)
                    }
                } else {
                    callback.onNetworkFailResult()
                }
            }

            // Invoked on errors where no response was received, and reported as
            // `onNoNetworkResult`.
            override fun onFailure(call: Call<GeneralFunctionalSlider?>, t: Throwable) {
                callback.onNoNetworkResult()
            }
        }
        )
    }


    /**
     * Callback form of the tag search, also limited to 4 items per page.
     */
    fun getVideoSearchResultByTag(
        page: String,
        tagId: String,
        callback: RepoCallback<List<SliderItem>>
    ) {
        val queryMap = HashMap<String,String>()
        queryMap["category"] = "videoListing"
        queryMap["tagId"] = tagId
        queryMap["layout"] = "videoListing"
        queryMap["size"] = 4.toString()
        queryMap["page"] = page
        queryMap["searchType"] = "video"
        queryMap["apiVersionKey"] =  "ulapp-android-4.50.1"
        queryMap["clientKey"] = "YOUR_CLIENT_KEY"
        apiService!!.videoFunctionalSlider(
            queryMap
        ).enqueue(object : Callback<GeneralFunctionalSlider?> {
                override fun onResponse(
                    call: Call<GeneralFunctionalSlider?>,
                    response: Response<GeneralFunctionalSlider?>
                ) {
                    // Success requires a 2xx status, a body and a non-null item list; anything
                    // else is reported as a failure.
                    if (response.isSuccessful && response.body() != null && response.body()!!.sliderItems != null) {
                        if (response.body()?.sliderItems != null) {
                            callback.onNetworkSuccessResult(response.body()?.sliderItems!!)
                        }
                    } else {
                        callback.onNetworkFailResult()
                    }
                }

                override fun onFailure(call: Call<GeneralFunctionalSlider?>, t: Throwable) {
                    callback.onNoNetworkResult()
                }
            }
            )
    }

    /**
     * Callback form of the URL-based search; unlike the suspend form it adds no `page`, so paging
     * comes only from whatever `baseUrl` already holds.
     */
    fun getVideoSearchResultByUrl(
        baseUrl: String,
        callback: RepoCallback<List<SliderItem>>
    ) {
        val parsedParams: MutableMap<String, String>? =
            retrofitUtil.getUrlParamsMap(baseUrl)
        // Falls back to an empty map when `baseUrl` yields no parameters.
        val queryParams: MutableMap<String, String> =
            parsedParams ?: HashMap()
        queryParams["apiVersionKey"] = "ulapp-android-4.50.1"
        queryParams["clientKey"] = "YOUR_CLIENT_KEY"


        apiService!!.videoFunctionalSlider(
            queryParams
        ).enqueue(object : Callback<GeneralFunctionalSlider?> {
            override fun onResponse(
                call: Call<GeneralFunctionalSlider?>,
                response: Response<GeneralFunctionalSlider?>
            ) {
                // Only the item list is passed on, so callers of this form never see the rest of
                // the slider object.
                if (response.isSuccessful && response.body() != null && response.body()!!.sliderItems != null) {
                    if (response.body()?.sliderItems != null) {
                        callback.onNetworkSuccessResult(response.body()?.sliderItems!!)

                    }
                } else {
                    callback.onNetworkFailResult()
                }
            }

            // Any throwable ends in `onNoNetworkResult`, and unlike `getTVSectionList` nothing is
            // logged.
            override fun onFailure(call: Call<GeneralFunctionalSlider?>, t: Throwable) {
                callback.onNoNetworkResult()
            }
        }
        )
    }

}
