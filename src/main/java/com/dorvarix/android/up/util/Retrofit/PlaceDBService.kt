/*
 * Declares the read-only GET endpoints for place data: categories, districts, place and chain
 * info, tag, subcategory, keyword and nearby listings, manual tags, place types and a banner.
 * Every argument goes in the query string, and a nullable String that is null is omitted. Older
 * listings page by page and size numbers, while the three list calls at the end page by an after
 * value.
 */
package com.dorvarix.android.up.util.Retrofit

import com.dorvarix.android.ul.ulifestyle.search.CombineSearchResult
import com.dorvarix.android.up.compose.ui.placeDB.district.listing.model.DistrictListingModel
import com.dorvarix.android.up.compose.ui.placeDB.district.listing.model.HotDistrictModel
import com.dorvarix.android.up.ui.placeDB.info.model.PlaceInfoModelV2
import com.dorvarix.android.up.ui.placeDB.landing.response.GetItemByTagResponse
import com.dorvarix.android.up.ui.placeDB.landing.response.GetManualTagsResponse
import com.dorvarix.android.up.ui.placeDB.landing.response.LevelTwoCategoryResponse
import com.dorvarix.android.up.ui.placeDB.landing.response.PlaceTypeResponse
import com.dorvarix.android.up.ui.placeDB.landingV2.`object`.ImageSwiperViewResponse
import com.dorvarix.android.up.ui.placeDB.search.landing.model.PlaceDBLevelOneCategory

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * Retrofit service for PlaceDB
 */
interface PlaceDBService {
    @GET("place/getLevelOneCategory")
    suspend fun getLevelOneCategory(
        @Query("apiVersionKey") apiVersionKey: String?
    ): PlaceDBLevelOneCategory

    @GET("place/getPlaceInfoV2")
    suspend fun getPlaceInfoV2(
        @Query("id") id: String?,
        @Query("page") page: String?,
        @Query("size") size: String?,
        @Query("apiVersionKey") apiVersionKey: String?
    ): PlaceInfoModelV2

    /**
     * The nullable return type means a reply with no body, such as a 204, yields null instead of
     * the KotlinNullPointerException that Retrofit raises for non-null return types.
     */
    @GET("place/getDistrictFullInfo")
    suspend fun getDistrictFullInfo(
        @Query("apiVersionKey") apiVersionKey: String?,
        @Query("distid") distid: String?,
        @Query("cityid") cityid: String?,
        @Query("page") page: String?,
        @Query("size") size: String?
    ): PlaceInfoModelV2?

    @GET("place/getAppDistrictListing")
    suspend fun getAppDistrictListing(
        @Query("apiVersionKey") apiVersionKey: String?
    ): DistrictListingModel?

    @GET("place/getHotDistrict")
    suspend fun getHotDistrict(
        @Query("apiVersionKey") apiVersionKey: String?
    ): HotDistrictModel

    /**
     * plat and plong are passed as Strings, so the caller decides how the numbers are formatted,
     * while page and size are Ints that are always sent.
     */
    @GET("place/getNearbyPlace")
    suspend fun getNearbyPlace(
        @Query("type") type: String?,
        @Query("plat") plat: String?,
        @Query("plong") plong: String?,
        @Query("apiVersionKey") apiVersionKey: String?,
        @Query("page") page: Int,
        @Query("size") size: Int
    ): Response<GetItemByTagResponse>

    /**
     * id is a non-null Int, so the query always includes it.
     */
    @GET("place/getLevelTwoCategory")
    suspend fun getLevelTwoCategory(
        @Query("id") id: Int,
        @Query("apiVersionKey") apiVersionKey: String?
    ): Response<LevelTwoCategoryResponse>

    @GET("place/getItemByTag")
    suspend fun getItemByTag(
        @Query("tags") tags: String?,
        @Query("sortby") sortby: String?,
        @Query("apiVersionKey") apiVersionKey: String?,
        @Query("page") page: Int,
        @Query("size") size: Int
    ): Response<GetItemByTagResponse>

    /**
     * maincatid is a non-null Int and always sent, while a null subcatid or cuisineid drops that
     * filter from the query.
     */
    @GET("place/getListingItemBySubCat")
    suspend fun getListingItemBySubCat(
        @Query("subcatid") subcatid: String?,
        @Query("maincatid") maincatid: Int,
        @Query("cuisineid") cuisineid: String?,
        @Query("apiVersionKey") apiVersionKey: String?,
        @Query("page") page: Int,
        @Query("size") size: Int
    ): Response<GetItemByTagResponse>


    /**
     * This keyword listing shares GetItemByTagResponse with the tag, nearby and subcategory calls,
     * so one parser serves all four listings.
     */
    @GET("place/keywordSearch")
    suspend fun keywordSearch(
        @Query("keyword") keyword: String?,
        @Query("fr") fr: String?,
        @Query("apiVersionKey") apiVersionKey: String?,
        @Query("page") page: Int,
        @Query("size") size: Int
    ): Response<GetItemByTagResponse>

    @GET("place/getManualTags")
    suspend fun getManualTags(
        @Query("apiVersionKey") apiVersionKey: String?
    ): Response<GetManualTagsResponse>

    @GET("place/getPlaceType")
    suspend fun getPlaceType(
        @Query("apiVersionKey") apiVersionKey: String?
    ): Response<PlaceTypeResponse>

    /**
     * This call returns the body directly, so a non-2xx reply throws, unlike the Response-wrapped
     * calls above.
     */
    @GET("community/banner")
    suspend fun communityBanner(
        @Query("apiVersionKey") apiVersionKey: String?,
        @Query("section") section: String?
    ): ImageSwiperViewResponse

    /**
     * Like getDistrictFullInfo, the nullable return turns an empty body into null rather than an
     * exception.
     */
    @GET("place/getChainInfo")
    suspend fun getChainInfo(
        @Query("id") id: String?,
        @Query("apiVersionKey") apiVersionKey: String?
    ): PlaceInfoModelV2?

    @GET("place/nearby-list")
    suspend fun nearbyList(
        @Query("apiVersionKey") apiVersionKey: String?,
        @Query("lat") lat: String?,
        @Query("lng") lng: String?,
        @Query("after") after: String?
    ): CombineSearchResult

    /**
     * Passing null for after leaves it out of the query, which lets the first page be requested
     * without a cursor.
     */
    @GET("place/info-list")
    suspend fun getPlaceInfoPagingList(
        @Query("apiVersionKey") apiVersionKey: String?,
        @Query("districtName") districtName: String?,
        @Query("placeId") placeId: String?,
        @Query("after") after: String?
    ): CombineSearchResult

    /**
     * This listing uses the same after paging and CombineSearchResult reply as nearbyList and
     * getPlaceInfoPagingList.
     */
    @GET("place/discover-list")
    suspend fun discoverList(
        @Query("apiVersionKey") apiVersionKey: String?,
        @Query("after") after: String?
    ): CombineSearchResult
}
