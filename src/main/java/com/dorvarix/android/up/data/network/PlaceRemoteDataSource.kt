/*
 * Fetches district and place listings, banners and discover or nearby results from a remote
 * service for coroutine callers. Each suspend method switches to the injected dispatcher, calls
 * one endpoint on a single service proxy, and wraps that call in getResultOrNull, whose
 * FetchDataResult is returned unchanged to the caller.
 */
package com.dorvarix.android.up.data.network

import com.dorvarix.android.ul.ulifestyle.search.CombineSearchResult
import com.dorvarix.android.up.compose.ui.placeDB.district.listing.model.District
import com.dorvarix.android.up.compose.ui.placeDB.district.listing.model.DistrictListingModel
import com.dorvarix.android.up.compose.ui.placeDB.district.listing.model.HotDistrictModel
import com.dorvarix.android.up.data.FetchDataResult
import com.dorvarix.android.up.data.getResultOrNull
import com.dorvarix.android.up.ui.placeDB.info.model.PlaceInfoModelV2
import com.dorvarix.android.up.ui.placeDB.landingV2.`object`.ImageSwiperViewResponse
import com.dorvarix.android.up.util.PreferencesUtils
import com.dorvarix.android.up.util.Retrofit.PlaceDBService
import com.dorvarix.android.up.util.Retrofit.RetrofitUtil
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class PlaceRemoteDataSource @Inject constructor(
    private val ioDispatcher: CoroutineDispatcher,
    private val preferencesUtils: PreferencesUtils,
    private val retrofitUtil: RetrofitUtil
) {
    /**
     * The proxy is built once, when the class is constructed, so every method shares the same base
     * address and service instance for the object's lifetime.
     */
    private val placeDBService =
        retrofitUtil.getRetrofit("https://app05.placeservice.example/mobile-app/").create(
            PlaceDBService::class.java)

    suspend fun getAppDistrictListing(): FetchDataResult<DistrictListingModel> = withContext(ioDispatcher) {
        getResultOrNull {
            placeDBService.getAppDistrictListing("ulapp-android-4.50.1")
        }
    }

    /**
     * The ids use safe calls, so a null districtId or cityId is sent as a null argument rather
     * than the text "null"; the last two arguments are always the fixed strings "0" and "10".
     */
    suspend fun getDistrictFullInfo(district: District): FetchDataResult<PlaceInfoModelV2> = withContext(ioDispatcher) {
        getResultOrNull {
            placeDBService.getDistrictFullInfo(
                "ulapp-android-4.50.1",
                district.districtId?.toString(),
                district.cityId?.toString(),
                "0",
                "10")
        }
    }

    suspend fun getHotDistrict(): FetchDataResult<HotDistrictModel> = withContext(ioDispatcher) {
        getResultOrNull {
            placeDBService.getHotDistrict("ulapp-android-4.50.1")
        }
    }

    /**
     * districtName and placeId default to empty strings but also accept null, which is passed
     * through as is; after has no default and must be supplied.
     */
    suspend fun getPlaceInfoPagingList(districtName: String? = "", placeId: String? = "", after: String): FetchDataResult<CombineSearchResult> = withContext(ioDispatcher) {
        getResultOrNull {
            placeDBService.getPlaceInfoPagingList(
                "ulapp-android-4.50.1",
                districtName,
                placeId,
                after
            )
        }
    }

    suspend fun getCommunityBanner(): FetchDataResult<ImageSwiperViewResponse> = withContext(ioDispatcher) {
        getResultOrNull {
            // The second argument is the fixed string "place_landing" on every call.
            placeDBService.communityBanner("ulapp-android-4.50.1", "place_landing")
        }
    }

    suspend fun getDiscoverList(after: String = ""): FetchDataResult<CombineSearchResult> = withContext(ioDispatcher) {
        getResultOrNull{
            placeDBService.discoverList("ulapp-android-4.50.1",after)
        }
    }

    /**
     * Coordinates travel as strings, and each defaults to empty when omitted.
     */
    suspend fun getNearByList(lat: String = "", long: String = "", after: String = ""): FetchDataResult<CombineSearchResult> = withContext(ioDispatcher) {
        getResultOrNull{
            placeDBService.nearbyList("ulapp-android-4.50.1",lat,long,after)
        }
    }

}
