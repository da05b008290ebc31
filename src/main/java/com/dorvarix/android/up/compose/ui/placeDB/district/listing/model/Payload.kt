/*
 * Gson maps the main_district key onto a nullable list that stays null when the key is absent.
 */
package com.dorvarix.android.up.compose.ui.placeDB.district.listing.model

import com.google.gson.annotations.SerializedName

@kotlinx.serialization.Serializable
data class Payload(
    @SerializedName("main_district")
    var mainDistrict: List<MainDistrict>? = null
)
