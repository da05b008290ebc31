/*
 * Maps one JSON entry; every field is nullable, so absent keys stay null.
 */
package com.dorvarix.android.up.ui.placeDB.landing.response

import com.google.gson.annotations.SerializedName

data class LevelTwoPayload(
    @SerializedName("name")
    var categoryName: String? = null,
    @SerializedName("id")
    var id: Int? = null,
    @SerializedName("main_category_id")
    var mainCategoryId: Int? = null,
    @SerializedName("cuisine_id")
    var cuisineId: Int? = null
)
