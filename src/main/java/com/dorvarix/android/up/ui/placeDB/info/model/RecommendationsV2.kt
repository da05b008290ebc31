package com.dorvarix.android.up.ui.placeDB.info.model

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

/**
 * The restaurants and hotspots recommended near a place or in a district.
 */
@Serializable
data class RecommendationsV2(
    @SerializedName("Restaurant")
    var restaurant: List<PlaceInfoModelPayload>? = null,
    @SerializedName("Hotspot")
    var hotspot: List<PlaceInfoModelPayload>? = null,
)
