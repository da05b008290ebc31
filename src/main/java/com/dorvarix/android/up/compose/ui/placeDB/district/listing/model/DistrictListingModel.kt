/*
 * Wraps a district listing response in an optional message, status string and Payload, each
 * defaulting to null.
 */
package com.dorvarix.android.up.compose.ui.placeDB.district.listing.model

import kotlinx.serialization.Serializable

@Serializable
data class DistrictListingModel(
    var msg: String? = null,
    var payload: Payload? = null,
    var status: String? = null
)
