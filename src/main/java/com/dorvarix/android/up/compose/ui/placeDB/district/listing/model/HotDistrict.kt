/*
 * Holds one district record from JSON, with each field left null when its key is absent.
 */
package com.dorvarix.android.up.compose.ui.placeDB.district.listing.model

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

/**
 * Gson reads the snake_case keys, while kotlinx.serialization ignores SerializedName and uses the
 * property names.
 */
@Serializable
data class HotDistrict(
    @SerializedName("district_name")
    var districtName: String? = null,
    @SerializedName("district_id")
    var districtId: Int? = null,
    @SerializedName("city_id")
    var cityId: Int? = null,
    @SerializedName("imageLink")
    var imageLink: String? = null
)
