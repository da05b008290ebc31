/*
 * Bundles an optional ArticleModelV2 with a document id that defaults to an empty string, not
 * null.
 */
package com.dorvarix.android.up.ui.contentDetail.videoDetail.model

import com.dorvarix.android.up.model.ArticleModelV2

data class VideoDetailResponseModel(
    var articleModelV2: ArticleModelV2? = null,
    var standardDocumentId: String? = ""
)
