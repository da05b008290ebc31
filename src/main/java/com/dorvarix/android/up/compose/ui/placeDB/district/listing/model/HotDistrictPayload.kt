/*
 * Wraps the hot district list read from JSON; the list stays null when the districts key is
 * absent.
 */
package com.dorvarix.android.up.compose.ui.placeDB.district.listing.model

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

@Serializable
data class HotDistrictPayload(
    @SerializedName("districts")
    var districts: List<HotDistrict>? = null
)
