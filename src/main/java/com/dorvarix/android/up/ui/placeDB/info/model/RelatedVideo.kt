/*
 * Holds one optional video id, which Gson maps from the "video_id" JSON key.
 */
package com.dorvarix.android.up.ui.placeDB.info.model

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

@Serializable
data class RelatedVideo (
    @SerializedName("video_id")
    var videoId: Int? = null,
)
