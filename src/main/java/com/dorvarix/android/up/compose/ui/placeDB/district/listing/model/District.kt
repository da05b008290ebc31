/*
 * Holds one district's name, ids and image link; every field is nullable and defaults to null.
 */
package com.dorvarix.android.up.compose.ui.placeDB.district.listing.model

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

/**
 * Gson reads the snake_case keys below, while kotlinx.serialization ignores SerializedName and
 * uses the property names.
 */
@Serializable
data class District(
    @SerializedName("district_name")
    var districtName: String? = null,
    @SerializedName("district_id")
    var districtId: String? = null,
    @SerializedName("city_id")
    var cityId: String? = null,
    var imageLink: String? = null
)
