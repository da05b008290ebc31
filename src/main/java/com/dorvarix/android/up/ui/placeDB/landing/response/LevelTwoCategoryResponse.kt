/*
 * Holds a Gson-parsed reply carrying LevelTwoPayload entries under payload, plus nullable msg and
 * status strings.
 */
package com.dorvarix.android.up.ui.placeDB.landing.response

import com.google.gson.annotations.SerializedName

data class LevelTwoCategoryResponse(
    @SerializedName("msg")
    var msg: String? = null,
    @SerializedName("payload")
    var payload: ArrayList<LevelTwoPayload> = ArrayList(),
    @SerializedName("status")
    var status: String? = null
)
