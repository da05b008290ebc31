/*
 * Holds one photo's source and description, mapped from JSON by Gson or kotlinx.serialization.
 */
package com.dorvarix.android.up.ui.placeDB.info.model

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

/**
 * Both fields are nullable with null defaults, so either key may be missing.
 */
@Serializable
data class PhotoCollectionDetail(
    @SerializedName("src")
    var src: String? = null,

    @SerializedName("description")
    var description: String? = null,
)
