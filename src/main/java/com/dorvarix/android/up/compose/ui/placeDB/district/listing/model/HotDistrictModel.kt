/*
 * Wraps a district response, pairing status and msg with its payload, and its JSON keys match the
 * property names.
 */
package com.dorvarix.android.up.compose.ui.placeDB.district.listing.model

import kotlinx.serialization.Serializable

@Serializable
data class HotDistrictModel(
    var msg: String? = null,
    var payload: HotDistrictPayload? = null,
    var status: String? = null
)
