package com.dorvarix.android.up.ui.contentDetail.silderVP2.`object`

import com.dorvarix.android.up.ui.general.model.GenAdapterModel

/**
 * The related or AI-recommended articles at the end of an article: rows of RelatedArticleV2Adapter,
 * each a RecommendV2CellDataModel (item type related_article) or an ad slot (item type ad).
 */
data class RecommendV2ViewHolderDataModel(
    val list: List<GenAdapterModel> = emptyList()
)
