/*
 * Turns an article's related-document lists into flat adapter lists for a recommendation row. Both
 * builders share one mapper, which makes a related-article cell for each document and then inserts
 * placeholder ad items at the requested slots.
 */
package com.dorvarix.android.up.ui.contentDetail.silderVP2.`object`

import com.dorvarix.android.up.util.ModelConverter.toMCListing
import com.dorvarix.android.up.model.ArticleModelV2
import com.dorvarix.android.up.model.RelatedDocument
import com.dorvarix.android.up.ui.contentDetail.silderVP2.adapter.RelatedArticleV2Adapter
import com.dorvarix.android.up.ui.general.model.GenAdapterModel
import com.dorvarix.android.up.util.ModelConverter

/**
 * Builds from relatedDocument with one ad requested at slot 3. With five documents, the ad becomes
 * the fourth item, between the third and fourth articles.
 */
fun ArticleModelV2.toRecommendV2ViewHolderDataModel(): RecommendV2ViewHolderDataModel {
    val list = toRecommendV2CellDataModelList(listTitle = "其他人都在看", relatedDocument, listOf(3))
    return RecommendV2ViewHolderDataModel(list)
}

/**
 * Uses aiRecommend with no ad slots, so the result holds exactly one cell per recommended
 * document.
 */
fun ArticleModelV2.toAIRecommendV2ViewHolderDataModel(): RecommendV2ViewHolderDataModel {
    val list = toRecommendV2CellDataModelList(listTitle = "AI推薦", aiRecommend, emptyList())
    return RecommendV2ViewHolderDataModel(list)
}

/**
 * A null document list yields an empty list. Otherwise each document becomes one cell, and ads are
 * inserted afterwards.
 */
fun toRecommendV2CellDataModelList(listTitle:String, relatedDocument: List<RelatedDocument>? , adsPosList: List<Int>) : List<GenAdapterModel> {
    var list: MutableList<GenAdapterModel> = ArrayList()
    relatedDocument?.let {
        // Built once, before the cells, so every cell carries the listing of all documents
        // alongside its own.
        val mcListingList = it.map { document -> document.toMCListing() }.toMutableList()
        list = it.map { document -> RecommendV2CellDataModel(
            listTitle = listTitle,
            publishedTime = document.display?.publishedTime ?: "",
            categories = document.display?.publishedTime ?: "",
            fbChannel = document.fireBaseChannelName?: "ulifestyle",
            serviceCode = "ulifestyle",
            subService = "ulifestyle",
            displayTitle = document.title ?: "",
            thumbnail  = document.thumbnail?.src ?: "",
            displayChannel = false,
            channel  = document.display?.channel ?: "",
            channelIcon = document.display?.icon ?: "",
            postType  = document.postType ?: "",
            duration  = document.display?.duration ?: "",
            articleDescription = "",
            articleId  = document.signatureCodeDetail ?: "",
            docId = document.id ?: "",
            shareUrl  = document.shareInfo?.shareUrl ?: "",
            shareTitle  = document.shareInfo?.shareTitle ?: "",
            shareRemarks  = document.shareInfo?.shareRemarks ?: "",
            mcListing  = document.toMCListing() ,
            mcListingList = mcListingList)
        }.map { model ->
            GenAdapterModel(itemType = RelatedArticleV2Adapter.ITEM_TYPE.related_article.ordinal,
            model)}.toMutableList()

        // each ad slot is offset by the number of ads already inserted before it
        adsPosList.forEachIndexed { index, i ->
            if(list.size > index+i) {
                // An ad goes in only when an item already sits at the target slot. Slot 3 needs at
                // least four articles, and an ad is never appended at the end.
                list.add(index+i,GenAdapterModel(itemType = RelatedArticleV2Adapter.ITEM_TYPE.ad.ordinal, itemData = null))
            } }
    }
   return list
}
