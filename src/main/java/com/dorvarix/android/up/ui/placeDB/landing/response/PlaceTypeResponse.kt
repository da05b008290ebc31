/*
 * Gson maps a response of status and msg strings plus a payload list onto this class.
 */
package com.dorvarix.android.up.ui.placeDB.landing.response

import com.google.gson.annotations.SerializedName

/**
 * Every property has a default, so Gson can use the no-argument constructor and keep these values
 * for absent fields.
 */
data class PlaceTypeResponse(
    @SerializedName("msg")
    var msg: String? = null,
    @SerializedName("payload")
    var payload: List<Payload> = arrayListOf(),
    @SerializedName("status")
    var status: String? = null
)
