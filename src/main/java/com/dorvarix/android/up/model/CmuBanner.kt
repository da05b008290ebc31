/*
 * Title, url and image of a banner, which Gson maps from the JSON keys named in each annotation.
 */
package com.dorvarix.android.up.model

import com.google.gson.annotations.SerializedName

data class CmuBanner(
        @SerializedName("title")
        var title: String = "",
        @SerializedName("url")
        var url: String = "",
        @SerializedName("image")
        var image: String = ""
)
