/*
 * A serializable response envelope with a message, a status and a list of place payloads, where
 * every field is nullable and defaults to null.
 */
package com.dorvarix.android.up.ui.placeDB.info.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class PlaceInfoModelV2(
    @SerialName("msg")
    var msg : String? = null,
    @SerialName("payload")
    var payload : List<PlaceInfoModelPayload>? = null,
    @SerialName("status")
    var status : String? = null,
)
