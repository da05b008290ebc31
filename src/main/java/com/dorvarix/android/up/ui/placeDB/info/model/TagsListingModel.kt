package com.dorvarix.android.up.ui.placeDB.info.model

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

/**
 * A tag of a place (tag bubbles, cuisines): tapping one opens the tag search for tagId.
 */
@Serializable
data class TagsListingModel(
    @SerializedName("tag_id")
    var tagId: String? = null,
    @SerializedName("tag_name")
    var tagName: String? = null,
)
