/*
 * Extension functions that turn an ArticleModelV2 into the GenAdapterModel rows of an article
 * detail page, plus a bundle of detail data built from the same article. Each row-building
 * function fills a fresh list in a fixed order: header rows, content rows mapped from the
 * article's content items, footer rows for containers, comments and the next-page animation, and
 * bottom navigation items. The footer builder shares state with its caller through
 * containerVMList. That list fills on the first build and is read back on later builds, so the
 * caller must keep passing the same list. Smaller helpers choose the analytics category, pick the
 * ad hoc priority tag and convert an Author to the ulifestyleapp type.
 */
package com.dorvarix.android.up.model

import com.dorvarix.android.ul.ulifestyle.ArticleInformation
import com.dorvarix.android.up.ui.contentDetail.silderVP2.`object`.ChannelArticleV2UFBTDetailDataModel
import com.dorvarix.android.up.ui.contentDetail.silderVP2.`object`.CommentV2ViewHolderDataModel
import com.dorvarix.android.up.ui.contentDetail.silderVP2.`object`.toDFPViewHolderDataModel
import com.dorvarix.android.up.ui.contentDetail.silderVP2.`object`.toErrorDataModel
import com.dorvarix.android.up.ui.contentDetail.silderVP2.`object`.toAIRecommendV2ViewHolderDataModel
import com.dorvarix.android.up.ui.contentDetail.silderVP2.`object`.toShareInfoDataModel
import com.dorvarix.android.up.ui.contentDetail.silderVP2.`object`.toTagList
import com.dorvarix.android.up.ui.contentDetail.silderVP2.`object`.toTitleV2ViewHolderDataModel
import com.dorvarix.android.up.ui.contentDetail.silderVP2.`object`.adHocTagsToString
import com.dorvarix.android.up.ui.contentDetail.silderVP2.`object`.toTopImageV2ViewHolderDataModel
import com.dorvarix.android.up.ui.contentDetail.silderVP2.`object`.toWebViewBannerViewHolderDataModel
import com.dorvarix.android.up.ui.contentDetail.silderVP2.`object`.toWebViewCtaButtonViewHolderDataModel
import com.dorvarix.android.up.ui.contentDetail.silderVP2.`object`.toWebViewPhotoGalleryViewHolderDataModel
import com.dorvarix.android.up.ui.contentDetail.silderVP2.`object`.toWebViewV2CellViewHolderDataModel
import com.dorvarix.android.up.ui.contentDetail.silderVP2.`object`.toWebViewVideoViewHolderDataModel
import com.dorvarix.android.up.ui.contentDetail.silderVP2.channelArticleV3.adapter.ChannelArticleBottomNavType
import com.dorvarix.android.up.ui.contentDetail.silderVP2.channelArticleV3.adapter.ChannelArticleType
import com.dorvarix.android.up.ui.contentDetail.silderVP2.viewHolder.ArticleBottomNavBarModel
import com.dorvarix.android.up.ui.general.model.GenAdapterModel
import com.dorvarix.android.up.ui.general.model.toDetailPageMainContentList
import com.dorvarix.android.up.ui.general.viewHolder.container.BaseContainer
import com.dorvarix.android.up.ui.general.viewHolder.container.cellViewModel.BaseCellViewModel
import com.dorvarix.android.up.ui.general.viewHolder.container.cellViewModel.JetSoSliderViewModel
import com.dorvarix.android.up.util.toCalendarModel
import com.dorvarix.android.up.util.toWebViewOverrideUrlData
import java.util.LinkedList


/**
 * Returns pv_category when it is non-null and has at least one character, otherwise the joined ad
 * hoc tags; a whitespace-only category passes the isEmpty check and is returned as is.
 */
fun ArticleModelV2.getFBPVCategory(): String {

    // In case the PV category is blank, fall back to the ad hoc tag abbreviations
    return if (pv_category?.isEmpty() == false) {
        pv_category ?: adHocTagsToString()
    } else {
        adHocTagsToString()
    }

}

/**
 * Always returns five rows in this order: TitleBar, HeaderMsgBar, HeaderImage, ArticleTitle,
 * ArticleTag; each row is added even when its data is null or empty.
 */
fun ArticleModelV2.genAdapterHeaderList(
    fbMainTabName: String,
    ufbtDataModel: ChannelArticleV2UFBTDetailDataModel
): List<GenAdapterModel> {

    // The list@ label lets each nested apply, whose own receiver is the new GenAdapterModel, add
    // that model to the outer list through this@list.
    return ArrayList<GenAdapterModel>().apply list@{
        // 1. main tab name
        GenAdapterModel(ChannelArticleType.TitleBar, fbMainTabName).apply {
            this@list.add(this)
        }
        // 2. UFBT detail data
        GenAdapterModel(
            ChannelArticleType.HeaderMsgBar,
            ufbtDataModel
        ).apply {
            this@list.add(this)
        }

        // 3 topImage
        GenAdapterModel(ChannelArticleType.HeaderImage, toTopImageV2ViewHolderDataModel(fbMainTabName)).apply {
            this@list.add(this)
        }
        // 4. title
        GenAdapterModel(ChannelArticleType.ArticleTitle, toTitleV2ViewHolderDataModel()).apply {
            this@list.add(this)
        }
        // 5. formalTags
        GenAdapterModel(ChannelArticleType.ArticleTag, toTagList()).apply {
            this@list.add(this)
        }
    }
}

fun ArticleModelV2.genAdapterContentList(
    fbMainTabName: String
): List<GenAdapterModel> {


    // Content rows come only from the V3 mapping below, so a content item whose type it does not
    // map produces no row here.
    return this.toDetailPageMainContentListForV3(
        fbMainTabName
    )
}


/**
 * Container rows are added only for the "MainArticle" display type; the CommentGroup row and then
 * the NextPageLottie row are always the last two rows.
 */
fun ArticleModelV2.genAdapterFooterList(
    fbMainTabName: String,
    commentV2ViewHolderDataModel: CommentV2ViewHolderDataModel?,
    containerVMList: LinkedList<BaseCellViewModel>,
    displayType: String
): List<GenAdapterModel> {

    return ArrayList<GenAdapterModel>().apply list@{

        // 1. Jetso at bottom
        if (displayType == "MainArticle") {
            // containerVMList keeps the view models in the order of the containers that produced one,
            // so a rebuilt footer reuses view models created on an earlier call instead of creating them again.
            val reuseVMs = containerVMList.isNotEmpty()
            // reuseVMs is read once, before the loop. On a first build with an empty list, each
            // container that yields a view model is created and appended. On a rebuild, rows come
            // from the stored list by index. Example: with three containers where the second
            // yields null, two view models are stored. A rebuild then fills indexes 0 and 1 from
            // them and skips index 2.
            containers?.forEachIndexed { index, container ->
                // reuse the view model already created for this position, otherwise create one on the first build
                containerVMList.getOrNull(index)?.let { containerVM ->
                    GenAdapterModel(ChannelArticleType.Container).apply {
                        // Each container row is wrapped twice: the outer row has the Container
                        // type, and its itemData is another GenAdapterModel that holds the view
                        // model.
                        itemData = GenAdapterModel().apply {
                            itemData = containerVM
                        }
                        this@list.add(this)
                    }
                } ?: kotlin.run {
                    // On a rebuild, containers past the stored view models get no row and no new
                    // view model.
                    if (reuseVMs) return@run
                    // Any exception while creating the view model or its row is swallowed, so that
                    // container adds nothing and the loop moves on to the next one.
                    try {
                        BaseContainer.determineContainerVM(container)?.apply vm@{
                            // The view model is appended so the list keeps the order of the
                            // containers that produced one.
                            containerVMList.add(this)
                            // The flag is set only when the view model is created, so a reused
                            // slider keeps the value it got on the first build.
                            if (this is JetSoSliderViewModel) {
                                isJetSoRankFromArticle = true
                            }
                            GenAdapterModel(ChannelArticleType.Container).apply {
                                itemData = GenAdapterModel().apply {
                                    itemData = this@vm
                                }
                                this@list.add(this)
                            }
                        }
                    } catch (ignored: Exception) { }
                }
            }
        }

        // 2. comment
        GenAdapterModel(ChannelArticleType.CommentGroup, commentV2ViewHolderDataModel).apply {
            // The comment row is added even when commentV2ViewHolderDataModel is null.
            this@list.add(this)
        }
        // 3.
        GenAdapterModel(ChannelArticleType.NextPageLottie).apply {
            this@list.add(this)
        }
    }
}
/**
 * UBlog articles get no reaction or comment items. Bookmark and share items are always present,
 * followed by one item for each giftBox or chatBot container, in container order.
 */
fun ArticleModelV2.genAdapterBottomNavBarList(
    fbMainTabName: String,
    articleInformation: ArticleInformation?,
    isUBlogArticle: Boolean
): List<GenAdapterModel> {

    return ArrayList<GenAdapterModel>().apply list@{
        if (!isUBlogArticle) {
            // 1. reaction
            GenAdapterModel(ChannelArticleBottomNavType.Reaction).apply {
                itemData = ArticleBottomNavBarModel().apply {
                    displayType = ChannelArticleBottomNavType.Reaction
                    reactionId = articleInformation?.reaction_id
                    reactions = articleInformation?.reactions
                    // Shows the count of the first reaction only, and falls back to "0" when
                    // articleInformation, the reactions list, its first entry or the count is
                    // missing.
                    reactionNum = articleInformation?.reactions?.getOrNull(0)?.count ?: "0"
                }
                this@list.add(this)
            }
            // 2. comment
            GenAdapterModel(ChannelArticleBottomNavType.Comment).apply {
                itemData = ArticleBottomNavBarModel().apply {
                    displayType = ChannelArticleBottomNavType.Comment
                }
                this@list.add(this)
            }
        }
        // 3. bookmark
        GenAdapterModel(ChannelArticleBottomNavType.Bookmark).apply {
            itemData = ArticleBottomNavBarModel().apply {
                displayType = ChannelArticleBottomNavType.Bookmark
                // With no articleInformation the item shows as not bookmarked.
                isBookmarked = articleInformation?.is_bookmarked ?: false
                // The labelled receiver makes each value come from the article rather than from
                // the nested apply receivers. Missing text becomes an empty string, while postType
                // is passed on unchanged.
                articleId = this@genAdapterBottomNavBarList.id ?: ""
                signatureCode = this@genAdapterBottomNavBarList.signatureCodeDetail ?: ""
                headline = this@genAdapterBottomNavBarList.title ?: ""
                displayChannelIcon = this@genAdapterBottomNavBarList.display?.icon ?: ""
                imageUrl = this@genAdapterBottomNavBarList.thumbnail?.src ?: ""
                postType = this@genAdapterBottomNavBarList.postType
            }
            this@list.add(this)
        }
        // 4. share
        GenAdapterModel(ChannelArticleBottomNavType.Share).apply {
            itemData = ArticleBottomNavBarModel().apply {
                displayType = ChannelArticleBottomNavType.Share
                // All three share fields stay null when the article has no shareInfo.
                shareTitle = this@genAdapterBottomNavBarList.shareInfo?.shareTitle
                shareMsg = this@genAdapterBottomNavBarList.shareInfo?.shareRemarks
                shareUrl = this@genAdapterBottomNavBarList.shareInfo?.shareUrl
            }
            this@list.add(this)
        }
        // 5. GiftBox
        // 6. ChatBot
        bottomBarContainers?.forEach { container ->
            when (container.layoutType) {
                "giftBox" -> {
                    // A "giftBox" container becomes a JetSo item carrying the container itself;
                    // any layoutType other than "giftBox" or "chatBot" adds nothing.
                    GenAdapterModel(ChannelArticleBottomNavType.JetSo).apply {
                        itemData = ArticleBottomNavBarModel().apply {
                            displayType = ChannelArticleBottomNavType.JetSo
                            funcContainerItem = container
                        }
                        this@list.add(this)
                    }
                }
                "chatBot" -> {
                    // A "chatBot" container becomes a UChat item carrying the container itself.
                    GenAdapterModel(ChannelArticleBottomNavType.UChat).apply {
                        itemData = ArticleBottomNavBarModel().apply {
                            displayType = ChannelArticleBottomNavType.UChat
                            funcContainerItem = container
                        }
                        this@list.add(this)
                    }
                }
            }
        }
    }
}

/**
 * Showing WebView contents
 *
 * Cell types shown:
 * 1. PhotoGallery
 * 2. CTA Button
 * 3. Video
 * 4. Image
 * 5. DFP
 * 6. Promote Banner
 * 7. WebView
 */
fun ArticleModelV2.toDetailPageMainContentListForV3(
    firebaseMainTabName: String
): List<GenAdapterModel> {

    // Content items are read in order, and each is matched twice on its type string: once for the
    // cell type and once for the data model. Both "image" and "photoGallery" use the photo gallery
    // data model.
    return ArrayList<GenAdapterModel>().apply list@{
        // 1. content
        content?.forEach { contentItem: Content ->

            // adapter cell type
            @GenAdapterModel.GenAdapterItemType
            val adapterCellType: Int? = when (contentItem.type) {
                "ctaButton" -> ChannelArticleType.WebViewCTABtn
                "image" -> ChannelArticleType.WebViewImage
                "video" -> ChannelArticleType.WebViewVideo
                "photoGallery" -> ChannelArticleType.WebViewGallery
                "dfp" -> ChannelArticleType.WebViewDFP
                "promoteBanner" -> ChannelArticleType.WebViewBanner
                "webview" -> ChannelArticleType.WebViewItem
                else -> {
                    // A null or unrecognised type gives no cell type, which later drops the item.
                    null
                }
            }

            // providing data
            val dataViewModel: Any? = when (contentItem.type) {
                "ctaButton" -> contentItem.toWebViewCtaButtonViewHolderDataModel()
                "image" -> contentItem.toWebViewPhotoGalleryViewHolderDataModel(
                    this@toDetailPageMainContentListForV3,
                    firebaseMainTabName
                )
                "video" -> contentItem.toWebViewVideoViewHolderDataModel(
                    this@toDetailPageMainContentListForV3
                )
                "photoGallery" -> contentItem.toWebViewPhotoGalleryViewHolderDataModel(
                    this@toDetailPageMainContentListForV3,
                    firebaseMainTabName
                )
                "dfp" -> contentItem.toDFPViewHolderDataModel(
                    this@toDetailPageMainContentListForV3.adHocTags,
                    this@toDetailPageMainContentListForV3.formalTags,
                    firebaseMainTabName
                )
                "promoteBanner" -> contentItem.toWebViewBannerViewHolderDataModel()
                "webview" -> contentItem.toWebViewV2CellViewHolderDataModel(
                    this@toDetailPageMainContentListForV3,
                    firebaseMainTabName
                )

                else -> {
                    // An unmatched type yields no data. A matched type whose converter returns
                    // null still gets a row, with null data.
                    null
                }
            }
            // Inside apply, this is the Int cell type, so it is passed directly as the row type.
            adapterCellType?.apply {
                GenAdapterModel(
                    this,
                    dataViewModel
                ).let {
                    // this@list is needed because the plain receiver here is the cell type, not
                    // the list.
                    this@list.add(it)
                }
            }
        }

    }
}

/**
 * Construct required objects from ArticleV2 data model
 */
fun ArticleModelV2.getChannelArticleV2UFBTDetailDataModel(
    fbMainTabName: String
): ChannelArticleV2UFBTDetailDataModel {

    // Bundles the article's view data in one object; missing strings default to empty. Only the
    // first before-login banner is used. The containers and bottomBarContainers fields receive the
    // article's own list references. Main content here comes from toDetailPageMainContentList
    // rather than the V3 mapping above.
    return ChannelArticleV2UFBTDetailDataModel(
        topImageV2ViewHolderDataModel = this.toTopImageV2ViewHolderDataModel(fbMainTabName),
        titleV2ViewHolderDataModel = this.toTitleV2ViewHolderDataModel(),
        aiRecommendV2ViewHolderDataModel = this.toAIRecommendV2ViewHolderDataModel(),
        formalTags = this.toTagList(),
        detailPageMainContentItemDatas = this.toDetailPageMainContentList(
            fbMainTabName
        ),
        shareInfo = this.toShareInfoDataModel(),
        errorDataModel = this.toErrorDataModel(),

        data = this.toWebViewOverrideUrlData(),

        calendarModel = this.toCalendarModel(),
        containers = this.containers,
        publishDate = this.publishDate ?: "",
        articleId = this.id ?: "",
        signatureCode = this.signatureCodeDetail ?: "",
        postType = this.postType ?: "",
        displayChannelIcon = this.display?.icon ?: "",
        currentFragmentTag = fbMainTabName,
        referenceBannerImage = this.banner?.image ?: "",
        referenceBannerUrl = this.banner?.url ?: "",
        beforeLoginBannerImage = this.beforeLoginBanners?.getOrNull(0)?.image ?: "",
        beforeLoginBannerUrl = this.beforeLoginBanners?.getOrNull(0)?.url ?: "",
        tagPriority = this.toAdHocTagsPriority(),
        bottomBarContainers = bottomBarContainers,
        fbpvCategory = getFBPVCategory()
        )
}

/**
 * Passes the id, name and image by position and the remaining fields by name into the
 * ulifestyleapp Author constructor.
 */
fun Author.toOldAuthor(): com.dorvarix.android.ul.ulifestyle.ulifestyleapp.Author {
    return com.dorvarix.android.ul.ulifestyle.ulifestyleapp.Author(
        author_id, author_name, author_image,
        brief_description1 = brief_description1,
        brief_description2 = brief_description2,
        profile_link = profile_link
    )
}

/**
 * Keeps only tags with a non-null priority and a non-empty tag, image and url, sorts them by
 * ascending priority, and returns the first. Example: complete tags with priorities 3 and 1 give
 * the priority-1 tag. sortedBy is stable, so on a tie the earlier tag wins. The result is null
 * when the list is null or no tag qualifies.
 */
fun ArticleModelV2.toAdHocTagsPriority(): TagPriority? {
    return this.adHocTagsPriority?.filter {
        it.priority != null && !it.tag.isNullOrEmpty() && !it.image.isNullOrEmpty() && !it.url.isNullOrEmpty()
    }?.sortedBy {
        it.priority
    }?.getOrNull(0)
}
