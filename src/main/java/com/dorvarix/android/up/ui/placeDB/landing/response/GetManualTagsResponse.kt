/*
 * Holds a Gson-parsed reply whose payload is a plain list of strings, empty when the key is
 * absent.
 */
package com.dorvarix.android.up.ui.placeDB.landing.response

import com.google.gson.annotations.SerializedName

data class GetManualTagsResponse(
    @SerializedName("msg")
    var msg: String? = null,
    @SerializedName("payload")
    var payload: ArrayList<String> = ArrayList(),
    @SerializedName("status")
    var status: String? = null
)
