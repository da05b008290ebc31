/*
 * Turns an ArticleModelV2 and its aiRecommend entries into flat lists for two detail screens. One
 * is a plain list of recommended-article items. The other is a vertical scroll listing that puts
 * those recommendations between the main article and a closing community page.
 */
@file:JvmName("VerticalScrollListingDataKt")

package com.dorvarix.android.up.ui.contentDetail.verticalScroll.data

import com.dorvarix.android.up.model.ArticleModelV2
import com.dorvarix.android.up.ui.contentDetail.silderVP2.channelArticleV3.ChannelArticleV3PM
import com.dorvarix.android.up.ui.general.base.coreVP2.DetailCoreVP2Item

fun ArticleModelV2.toCombinedListingData(): MutableList<DetailCoreVP2Item> {
    val combinedListingData: MutableList<DetailCoreVP2Item> = mutableListOf()

    // Each recommendation keeps only its id and signature code, with null fields turned into empty
    // strings; a null aiRecommend gives an empty list.
    val relatedOthers: MutableList<DetailCoreVP2Item> = this.aiRecommend?.map { article ->
        DetailCoreVP2Item(displayType = "Article", channelArticleV3PM = ChannelArticleV3PM(
            displayType = "SubArticle",
            articleId = article.id ?: "",
            signatureCodeDetail = article.signatureCodeDetail ?: ""
        ))
    }?.toMutableList() ?: mutableListOf()
    if (relatedOthers.isNotEmpty()) {
        combinedListingData.addAll(relatedOthers)
    }

    return combinedListingData
}
fun ArticleModelV2.toVerticalScrollListingData(): VerticalScrollListingData {
    val combinedListingData: MutableList<ScrollItem> = mutableListOf()

    // The loaded article goes first and is the only row holding a full model; recommendation rows
    // below carry only an id and signature code.
    combinedListingData.add(0,
        ScrollItem(
            id = this.id ?: "",
            signatureCode = this.signatureCodeDetail ?: "",
            articleModelV2 = this,
            tagStr = "",
            displayType = "MainArticle")
    )

    val relatedOthers: MutableList<ScrollItem> = this.aiRecommend?.map { article ->
        ScrollItem(id = article.id ?: "",
            signatureCode = article.signatureCodeDetail ?: "",
            articleModelV2 = null,
            tagStr = "",
            displayType = "SubArticle")
    }?.toMutableList() ?: mutableListOf()
    if (relatedOthers.isNotEmpty()) {
        combinedListingData.addAll(relatedOthers)
    }
    // Example: two recommendations and adHocTags [a, b] give the rows MainArticle, SubArticle,
    // SubArticle, then this CommunityLastPage row with tagStr "a,b".
    combinedListingData.add(
        ScrollItem(
            tagStr = this.adHocTags?.joinToString(",") ?: "",
            displayType = "CommunityLastPage"
        )
    )

    return VerticalScrollListingData(scrollListing = combinedListingData)
}
