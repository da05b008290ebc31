/*
 * Gson model for a cover photo, holding a nullable source and description.
 */
package com.dorvarix.android.up.ui.placeDB.landing.response

import com.google.gson.annotations.SerializedName

data class CoverPhotos(
    @SerializedName("src")
    var src: String? = null,
    @SerializedName("description")
    var description: String? = null
)
