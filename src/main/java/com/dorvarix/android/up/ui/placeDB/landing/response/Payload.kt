/*
 * Maps a JSON object's name and type strings; either stays null if absent.
 */
package com.dorvarix.android.up.ui.placeDB.landing.response

import com.google.gson.annotations.SerializedName

data class Payload(
    @SerializedName("name")
    var name: String? = null,
    @SerializedName("type")
    var type: String? = null
)
