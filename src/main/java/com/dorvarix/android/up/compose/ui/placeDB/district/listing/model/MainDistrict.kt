/*
 * Groups child districts under one main district; any absent key leaves its field null.
 */
package com.dorvarix.android.up.compose.ui.placeDB.district.listing.model

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

/**
 * SerializedName is read only by Gson, while kotlinx serialization matches keys by property name.
 */
@Serializable
data class MainDistrict(
    @SerializedName("main_district_id")
    var mainDistrictId: Int? = null,
    @SerializedName("main_district_name")
    var mainDistrictName: String? = null,
    var districts: List<District>? = null
)
