/*
 * Holds a Gson-parsed reply whose payload uses the same GetItemByTagPayload entries as
 * GetItemByTagResponse.
 */
package com.dorvarix.android.up.ui.placeDB.landing.response

import com.google.gson.annotations.SerializedName

data class ListingItemBySubCatResponse(
    @SerializedName("msg")
    var msg: String? = null,
    @SerializedName("payload")
    var payload: ArrayList<GetItemByTagPayload> = ArrayList(),
    @SerializedName("status")
    var status: String? = null
)
