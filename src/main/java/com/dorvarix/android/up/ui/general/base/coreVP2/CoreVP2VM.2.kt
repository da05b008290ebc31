package com.dorvarix.android.up.ui.general.base.coreVP2

import com.dorvarix.android.up.ui.community.gallery.model.checkIsModelEmpty
import com.dorvarix.android.up.ui.contentDetail.silderVP2.channelArticleV3.ChannelArticleV3PM
import com.dorvarix.android.up.ui.general.base.coreVP2.DetailPageType.Companion.Article
import com.dorvarix.android.up.ui.general.base.coreVP2.DetailPageType.Companion.ArticleDeeplink
import com.dorvarix.android.up.ui.general.base.coreVP2.DetailPageType.Companion.CmuPost
import com.dorvarix.android.up.ui.general.base.coreVP2.DetailPageType.Companion.CmuPostGallery
import com.dorvarix.android.up.ui.general.base.coreVP2.DetailPageType.Companion.Live
import com.dorvarix.android.up.ui.general.base.coreVP2.DetailPageType.Companion.NON
import com.dorvarix.android.up.ui.general.base.coreVP2.DetailPageType.Companion.ShortVideo
import com.dorvarix.android.up.ui.general.base.coreVP2.DetailPageType.Companion.Video
import com.dorvarix.android.up.ui.general.mainList.adapter.model.MCListingModel
import com.dorvarix.android.up.ui.general.mainList.adapter.model.isVideo
import com.dorvarix.android.up.viewmodel.ArticleListViewModel

/**
 * Video listings go through transformCoreVideoDetailItem and all others through
 * transformCoreArticleDetailItem; both get a ChannelArticleV3PM tagged "MainArticle", with null
 * ids turned into empty strings.
 */
fun MCListingModel.toDetailCoreVP2Item(tabBarTitle: String): DetailCoreVP2Item {
    return if (isVideo()) {
        val channelArticleV3PM = ChannelArticleV3PM(
            "MainArticle",
            standardDocumentId.orEmpty(),
            signatureCodeDetail.orEmpty()
        )
        ArticleListViewModel.transformCoreVideoDetailItem(
            tabBarTitle,
            channelArticleV3PM
        )
    } else {
        val channelArticleV3PM = ChannelArticleV3PM(
            "MainArticle",
            standardDocumentId.orEmpty(),
            signatureCodeDetail.orEmpty()
        )
        ArticleListViewModel.transformCoreArticleDetailItem(
            tabBarTitle,
            channelArticleV3PM
        )
    }
}

fun DetailCoreVP2Item.entryFromArticleDeepLink() = displayType == ArticleDeeplink

fun DetailCoreVP2Item.isLive() = displayType == Live

/**
 * ShortVideo counts as video too, so both share the video path.
 */
fun DetailCoreVP2Item.isVideo() = displayType == Video || displayType == ShortVideo

fun DetailCoreVP2Item.entryFromArticle() = displayType == Article

fun DetailCoreVP2Item.entryFromCmuPost() = displayType == CmuPost

fun DetailCoreVP2Item.entryFromCmuPostGallery() = displayType == CmuPostGallery

/**
 * True means the item has nothing to show: always for NON and ArticleDeeplink, and for a
 * CmuPostGallery item with no gallery model.
 */
fun DetailCoreVP2Item.checkDataEmpty(): Boolean {
    return when (this.displayType) {
        NON -> true
        ArticleDeeplink -> true
        Video, ShortVideo, Live, Article -> {
            val articleId =this.channelArticleV3PM?.articleId
            val signatureCode = this.channelArticleV3PM?.signatureCodeDetail
            // A null model or a null id does not count as empty; only an empty id or signature
            // code does, so a missing ChannelArticleV3PM gives false.
            articleId?.isEmpty() == true || signatureCode?.isEmpty() == true
        }
        // A null postId gives false; only "" counts as empty.
        CmuPost -> this.postId?.isEmpty() == true
        CmuPostGallery -> this.cmuGalleryPM?.checkIsModelEmpty() ?: true
        else -> false
    }
}
