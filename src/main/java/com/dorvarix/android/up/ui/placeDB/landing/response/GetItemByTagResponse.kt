/*
 * Holds a Gson-parsed reply whose payload key carries GetItemByTagPayload entries, alongside msg
 * and status text.
 */
package com.dorvarix.android.up.ui.placeDB.landing.response

import com.google.gson.annotations.SerializedName

data class GetItemByTagResponse(
    @SerializedName("msg")
    var msg: String? = null,
    @SerializedName("payload")
    var payload: ArrayList<GetItemByTagPayload> = ArrayList(),
    @SerializedName("status")
    var status: String? = null
)
