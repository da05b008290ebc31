/*
 * Wraps one field, main_cat_name, mapped for both Gson and kotlinx.serialization; it is null when
 * absent.
 */
package com.dorvarix.android.up.ui.placeDB.info.model

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

@Serializable
data class CategoryV2(
    @SerializedName("main_cat_name")
    var mainCatName: String? = null,
)
