/*
 * A repository that wraps a Retrofit service for a place database and exposes one suspend call per
 * endpoint. The constructor gets the app context, builds the service from a fixed base URL and
 * keeps it in a nullable field. Each method makes one service call with the same fixed api version
 * key, catches any exception except cancellation, logs it and returns null. Methods returning a
 * bare model get a body that Retrofit has already parsed. Methods returning Response leave the
 * HTTP status for the caller to check.
 */
package com.dorvarix.android.up.repository

import android.util.Log

import com.dorvarix.android.up.EpcApp
import com.dorvarix.android.up.compose.ui.placeDB.district.listing.model.HotDistrictModel
import com.dorvarix.android.up.ui.placeDB.info.model.PlaceInfoModelV2
import com.dorvarix.android.up.ui.placeDB.landing.response.GetItemByTagResponse
import com.dorvarix.android.up.ui.placeDB.landing.response.GetManualTagsResponse
import com.dorvarix.android.up.ui.placeDB.landing.response.LevelTwoCategoryResponse
import com.dorvarix.android.up.ui.placeDB.landing.response.PlaceTypeResponse
import com.dorvarix.android.up.ui.placeDB.search.landing.model.PlaceDBLevelOneCategory
import com.dorvarix.android.up.util.PreferencesUtils
import com.dorvarix.android.up.util.Retrofit.PlaceDBService
import com.dorvarix.android.up.util.Retrofit.RetrofitUtil
import com.dorvarix.android.up.util.ULEncryptUtil

import retrofit2.Response
import kotlin.coroutines.cancellation.CancellationException

class PlaceDBRepo  {

    companion object {
        /**
         * Builds a new repository on every call, so each caller runs init again and gets its own
         * service instance.
         */
        fun getInstance(): PlaceDBRepo {
            return PlaceDBRepo()
        }
    }
    private val context = EpcApp.getContext()

    private val retrofitUtil = RetrofitUtil.getInstance(context)
    /**
     * Stays null if retrofitUtil is null or getRetrofit yields null. In that case the safe calls
     * below skip the request and every method returns null.
     */
    private var placeDBService: PlaceDBService? = null

    private var ulEncryptUtil: ULEncryptUtil? = null
    private var preferencesUtils: PreferencesUtils? = null

    init {
        // Runs once per instance, before any method can be called, so the methods never see a
        // service that is only partly set up.
        placeDBService =
            retrofitUtil?.getRetrofit("https://api.placedb.example/mobile/")?.create(PlaceDBService::class.java)

        ulEncryptUtil = ULEncryptUtil.getInstance(context)
        preferencesUtils = PreferencesUtils.getInstance(context)
    }


    /**
     * Returns null both on any non-cancellation exception and when the service is missing, so callers cannot tell a
     * failed request from an absent service. The place info is requested from offset "0" with at
     * most "10" entries.
     */
    suspend fun getPlaceInfo(id: String): PlaceInfoModelV2? {
        try {
            // The model is returned as parsed by Retrofit. A non-2xx reply reaches the catch below
            // as an exception, and the method then returns null.
            val response = placeDBService?.getPlaceInfoV2(
                id = id,
                page = "0",
                size = "10",
                apiVersionKey = "ulapp-android-4.50.1"
            )



            return response
        } catch (e: Exception) {
            // Rethrowing keeps coroutine cancellation working. Without it a cancelled caller would
            // get null and go on as if the request had only failed.
            if (e is CancellationException) throw e
            Log.d("PlaceDBRepo", "exception: $e")
        }
        return null
    }

    /**
     * Works like getPlaceInfo with only the chain id and key. It returns the same PlaceInfoModelV2
     * type, so callers can handle a chain like a single place.
     */
    suspend fun getChainInfo(chainId: String): PlaceInfoModelV2? {
        try {
            val response = placeDBService?.getChainInfo(
                id = chainId,
                apiVersionKey = "ulapp-android-4.50.1"
            )
            return response
        } catch (e: java.lang.Exception) {
            if (e is CancellationException) throw e
            Log.d("PlaceDBRepo", "exception: $e")
        }
        return null

    }

    suspend fun getLevelOneCategory(): PlaceDBLevelOneCategory? {
        try {
            val response = placeDBService?.getLevelOneCategory(
                apiVersionKey = "ulapp-android-4.50.1"
            )
            return response
        } catch (e: Exception) {
            if (e is CancellationException) throw e
            Log.d("PlaceDBRepo", "exception: $e")
        }
        return null
    }

    suspend fun getHotLocation(): HotDistrictModel? {
        try {
            val response = placeDBService?.getHotDistrict(
                apiVersionKey = "ulapp-android-4.50.1"
            )
            return response
        } catch (e: Exception) {
            if (e is CancellationException) throw e
            Log.d("PlaceDBRepo", "exception: $e")
        }
        return null

    }

    /**
     * Returning Response means an HTTP error status is not thrown. A non-null result can still be
     * unsuccessful, so callers must check it before reading the body. Null means only an exception
     * or a missing service.
     */
    suspend fun getLevelTwoCategory(id: Int): Response<LevelTwoCategoryResponse>? {

        try {
            val response = placeDBService?.getLevelTwoCategory(
                id = id,
                apiVersionKey = "ulapp-android-4.50.1"
            )
            return response
        } catch (e: Exception) {
            if (e is CancellationException) throw e
            Log.d("PlaceDBRepo", "exception: $e")
        }
        return null
    }

    suspend fun getManualTags(): Response<GetManualTagsResponse>? {

        try {
            val response = placeDBService?.getManualTags(
                apiVersionKey = "ulapp-android-4.50.1"
            )
            return response
        } catch (e: Exception) {
            if (e is CancellationException) throw e
            Log.d("PlaceDBRepo", "exception: $e")
        }
        return null
    }

    suspend fun getPlaceType(): Response<PlaceTypeResponse>? {
        try {
            val response = placeDBService?.getPlaceType(
                apiVersionKey = "ulapp-android-4.50.1"
            )
            return response
        } catch (e: Exception) {
            if (e is CancellationException) throw e
            Log.d("PlaceDBRepo", "exception: $e")
        }
        return null
    }

    /**
     * Requests one page of items for the given tags and sort order. A fixed 10 goes in the last
     * argument slot.
     */
    suspend fun getItemByTag(
        tags: String,
        sortBy: String,
        page: Int
    ): Response<GetItemByTagResponse>? {
        try {
            val response =
                placeDBService?.getItemByTag(tags, sortBy,  apiVersionKey = "ulapp-android-4.50.1", page, 10)
            return response
        } catch (e: Exception) {
            if (e is CancellationException) throw e
            Log.d("getItemByTag", "exception: $e")
        }
        return null
    }

    /**
     * Lists items under a sub-category within a main category. A null cuisineid is passed through
     * to the service unchanged.
     */
    suspend fun getListingItemBySubCat(
        subcatid: String,
        maincatid: Int,
        page: Int,
        cuisineid: String?
    ): Response<GetItemByTagResponse>? {

        try {
            // The service gets the same layout as getItemByTag, with page and then 10 after the
            // api key. The result type is also the same, so one listing screen can read both.
            val response = placeDBService?.getListingItemBySubCat(
                subcatid,
                maincatid =  maincatid,
                cuisineid =  cuisineid,
                apiVersionKey = "ulapp-android-4.50.1",
                page,
                10
            )
            return response
        } catch (e: Exception) {
            if (e is CancellationException) throw e
            Log.d("getListingItemBySubCat", "exception: $e")
        }
        return null
    }

    /**
     * Coordinates arrive as strings and go to the service without parsing or range checks.
     */
    suspend fun getNearByPlace(
        type: String,
        lat: String,
        lng: String,
        page: Int
    ): Response<GetItemByTagResponse>? {
        try {
            val response = placeDBService?.getNearbyPlace(
                type, lat, lng, apiVersionKey = "ulapp-android-4.50.1", page, 10
            )
            return response
        } catch (e: Exception) {
            if (e is CancellationException) throw e
            Log.d("getNearByPlace", "exception: $e")
        }
        return null
    }

    /**
     * fr defaults to "search", so a caller must name page when it leaves fr out, for example
     * keywordSearch(keyword = "cafe", page = 0).
     */
    suspend fun keywordSearch(
        keyword: String,
        fr: String = "search",
        page: Int
    ): Response<GetItemByTagResponse>? {
        try {
            val response = placeDBService?.keywordSearch(
                keyword,
                fr,
                apiVersionKey = "ulapp-android-4.50.1" ,
                page,
                10
            )
            return response
        } catch (e: Exception) {
            if (e is CancellationException) throw e
            Log.d("getNearByPlace", "exception: $e")
        }
        return null
    }
}
