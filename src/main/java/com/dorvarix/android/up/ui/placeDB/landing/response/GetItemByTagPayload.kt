/*
 * Gson model for one place returned by a tag query, with each JSON key bound through
 * SerializedName. Every field is nullable. photoCollection and DistrictInfo default to empty
 * instances instead of null, so callers can read their fields without a null check on the holder.
 */
package com.dorvarix.android.up.ui.placeDB.landing.response

import com.google.gson.annotations.SerializedName

/**
 * The map_lat and map_long coordinates are kept as strings, while chain_id, district_id and
 * place_id are integers. The DistrictInfo property keeps the capitalised name of its JSON key.
 */
data class GetItemByTagPayload (
    @SerializedName("shareInfo")
    var shareInfo: ShareInfo? = null,
    @SerializedName("address")
    var address: String? = null,
    @SerializedName("chain_id")
    var chainId: Int? = null,
    @SerializedName("description")
    var description: String? = null,
    @SerializedName("imageLink")
    var imageLink: String? = null,
    @SerializedName("city_name")
    var cityName: String? = null,
    @SerializedName("photo_collection")
    var photoCollection: PhotoCollection? = PhotoCollection(),
    @SerializedName("map_long")
    var mapLong: String? = null,
    @SerializedName("map_lat")
    var mapLat: String? = null,
    @SerializedName("DistrictInfo")
    var DistrictInfo: DistrictInfo? = DistrictInfo(),
    @SerializedName("tel")
    var tel: String? = null,
    @SerializedName("district_id")
    var districtId: Int? = null,
    @SerializedName("name1")
    var name1: String? = null,
    @SerializedName("place_id")
    var placeId: Int? = null,
    @SerializedName("status")
    var status: String? = null,
    @SerializedName("main_cat_name")
    var main_cat_name: String? = null,

    )
