/*
 * Gives district, place and community data to callers by delegating every call to
 * PlaceRemoteDataSource and returning its FetchDataResult as is. The district listing, hot
 * districts, district info and banner calls fetch single results. The place info, discover and
 * nearby lists take an after value, which is passed through unchanged for paging and yields a
 * CombineSearchResult.
 */
package com.dorvarix.android.up.data.repository

import com.dorvarix.android.ul.ulifestyle.search.CombineSearchResult
import com.dorvarix.android.up.compose.ui.placeDB.district.listing.model.District
import com.dorvarix.android.up.compose.ui.placeDB.district.listing.model.DistrictListingModel
import com.dorvarix.android.up.compose.ui.placeDB.district.listing.model.HotDistrictModel
import com.dorvarix.android.up.data.FetchDataResult
import com.dorvarix.android.up.data.network.PlaceRemoteDataSource
import com.dorvarix.android.up.ui.placeDB.info.model.PlaceInfoModelV2
import com.dorvarix.android.up.ui.placeDB.landingV2.`object`.ImageSwiperViewResponse

import javax.inject.Inject

class PlaceRepository @Inject constructor(
    private val placeRemoteDataSource: PlaceRemoteDataSource
) {

    suspend fun getAppDistrictListing(): FetchDataResult<DistrictListingModel> {
        return placeRemoteDataSource.getAppDistrictListing()
    }

    suspend fun getDistrictFullInfo(district:District):FetchDataResult<PlaceInfoModelV2>{
        return placeRemoteDataSource.getDistrictFullInfo(district)
    }

    suspend fun getHotDistrict():FetchDataResult<HotDistrictModel>{
        return placeRemoteDataSource.getHotDistrict()
    }

    /**
     * The after value has no default, so callers must supply it. districtName and placeId default
     * to empty strings but are nullable, and a null is forwarded unchanged.
     */
    suspend fun getPlaceInfoPagingList(districtName:String?="",placeId:String?="",after:String): FetchDataResult<CombineSearchResult>{
        return placeRemoteDataSource.getPlaceInfoPagingList(districtName,placeId,after)
    }


    suspend fun getCommunityBanner():FetchDataResult<ImageSwiperViewResponse>{
        return placeRemoteDataSource.getCommunityBanner()
    }

    suspend fun getDiscoverList(after:String=""):FetchDataResult<CombineSearchResult>{
        return placeRemoteDataSource.getDiscoverList(after)
    }

    /**
     * Coordinates arrive as strings and are forwarded without parsing or range checks.
     */
    suspend fun getNearByList(lat:String="",lng:String="",after:String=""):FetchDataResult<CombineSearchResult>{
        return placeRemoteDataSource.getNearByList(lat,lng,after)
    }

}
