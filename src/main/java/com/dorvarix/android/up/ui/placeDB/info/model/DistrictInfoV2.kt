/*
 * Holds one district record as four nullable strings, read from snake_case JSON keys by Gson and
 * also serializable with kotlinx.serialization.
 */
package com.dorvarix.android.up.ui.placeDB.info.model

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

/**
 * Gson uses the SerializedName keys, while kotlinx.serialization uses the property names; every
 * field defaults to null when its key is absent.
 */
@Serializable
data class DistrictInfoV2(
    @SerializedName("district_name")
    var districtName: String? = null,
    @SerializedName("sub_district")
    var subDistrict: String? = null,
    @SerializedName("main_district")
    var mainDistrict: String? = null,
    @SerializedName("district_id")
    var districtId: String? = null,
)
