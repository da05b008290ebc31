/*
 * Gson model for a place's district names, with snake_case JSON keys mapped by SerializedName to
 * camelCase properties.
 */
package com.dorvarix.android.up.ui.placeDB.landing.response

import com.google.gson.annotations.SerializedName

data class DistrictInfo(
    @SerializedName("district_name")
    var districtName: String? = null,
    @SerializedName("sub_district")
    var subDistrict: String? = null,
    @SerializedName("main_district")
    var mainDistrict: String? = null
)
