/*
 * Wraps one field, article_id, mapped for both Gson and kotlinx.serialization; it is null when
 * absent.
 */
package com.dorvarix.android.up.ui.placeDB.info.model

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

@Serializable
data class RelatedArticleV2(
    @SerializedName("article_id")
    var articleId: Int? = null,
)
