/*
 * Pairs an optional article with an optional community post detail item. Both fields are mutable
 * and start as null.
 */
package com.dorvarix.android.up.ui.combinedDetail

import com.dorvarix.android.up.model.ArticleModelV2
import com.dorvarix.android.up.ui.community.postDetail.PostDetailStoreItem

data class CombinedDetailDataModel(
    var articleModelV2: ArticleModelV2? = null,
    var postDetailStoreItem: PostDetailStoreItem? = null
)
