/*
 * One row of the vertical detail scroll; displayType takes the values MainArticle, SubArticle or
 * CommunityLastPage as set by the listing builder.
 */
package com.dorvarix.android.up.ui.contentDetail.verticalScroll.data

import com.dorvarix.android.up.model.ArticleModelV2

data class ScrollItem(
    var id: String? = "",
    var signatureCode: String? = "",
    var articleModelV2: ArticleModelV2? = null,
    var tagStr: String? = "",
    var displayType: String = "MainArticle"
)
