/*
 * Turns a UlStandardDocument into the section models an article detail page binds: a top image, a
 * title block, web view HTML, AI recommendation cells and a tag list.
 * toChannelArticleUFBTDetailDataModel runs the create builders for the top image, title, web view,
 * gallery, video, banner, AI recommendations and tags. It passes their results by position to the
 * primary constructor, so every other field keeps its default. The builders share helpers on the
 * same receiver. getHeadline and getTagListString feed the top image, getTagList feeds both the
 * top image and the tag section, and isBlog and displayErrorUI choose between author or channel
 * text and between error or content HTML.
 */
package com.dorvarix.android.up.ui.contentDetail.silderVP2.`object`

import com.dorvarix.android.up.util.ModelConverter.toMCListing
import android.text.TextUtils
import com.dorvarix.android.ul.ulifestyle.UlStandardDocument
import com.dorvarix.android.ul.ulifestyle.functionSlider.FuncContainerItem
import com.dorvarix.android.ul.ulifestyle.functionSlider.GeneralFunctionalContainer
import com.dorvarix.android.up.model.TagPriority
import com.dorvarix.android.up.ui.contentDetail.silderVP2.adapter.RelatedArticleV2Adapter
import com.dorvarix.android.up.ui.general.mainList.adapter.model.MCListingModel
import com.dorvarix.android.up.ui.general.model.GenAdapterModel
import com.dorvarix.android.up.util.CalendarModel
import com.dorvarix.android.up.util.ModelConverter
import com.dorvarix.android.up.util.WebViewOverrideUrlData

/**
 * Everything the article detail page (ChannelArticleV2Fragment, ChannelArticleV3Fragment and
 * their adapters) shows of one article: the section models of the page, the share and bookmark
 * data, the banners and the bottom bar. Built from an ArticleModelV2 (the secondary constructor,
 * ArticleModelV2.getChannelArticleV2UFBTDetailDataModel), from a UlStandardDocument
 * (toChannelArticleUFBTDetailDataModel), or with only the preview fields while the page loads.
 */
data class ChannelArticleV2UFBTDetailDataModel(
    val topImageDM: TopImageV2ViewHolderDataModel? = null,
    val titleDM: TitleV2ViewHolderDataModel? = null,
    val webviewDM: WebViewV2ViewHolderDataModel? = null,
    val photoGalleryDM: WebViewPhotoGalleryViewHolderDataModel? = null,
    val videoDM: WebViewVideoViewHolderDataModel? = null,
    val bannerDM: WebViewBannerViewHolderDataModel? = null,
    val recommendDM: RecommendV2ViewHolderDataModel? = null,
    val tagsDM: TagV2ViewHolderDataModel? = null,
    val errorDM: ErrorDataModel? = null,
    val mainContentDMList: List<GenAdapterModel>? = null,
    val shareInfoDM: ShareInfoDataModel? = null,
    val webViewOverrideUrlData: WebViewOverrideUrlData? = null,
    val calendarModel: CalendarModel? = null,
    val generalFunctionalContainer: GeneralFunctionalContainer? = null,
    val publishDate: String = "",
    val articleId: String = "",
    val signatureCode: String = "",
    val postType: String = "",
    val displayChannelIcon: String = "",
    val fireBaseChannelName: String = "",
    val bannerImage: String = "",
    val bannerUrl: String = "",
    val nonLoginBannerImage: String = "",
    val nonLoginBannerUrl: String = "",
    val tagPriority: TagPriority? = null,
    val bottomBarContainers: List<FuncContainerItem>? = null,
    val fbPVCategory: String = "",
) {
    /**
     * Maps each argument onto a primary property, often under another name: currentFragmentTag
     * goes to fireBaseChannelName, the reference banner pair to bannerImage and bannerUrl, the
     * before-login pair to nonLoginBannerImage and nonLoginBannerUrl, and fbpvCategory to
     * fbPVCategory. The containers list is copied into a new GeneralFunctionalContainer with
     * addAll, and a null list leaves generalFunctionalContainer null. webviewDM, photoGalleryDM,
     * videoDM and bannerDM are not parameters, so they stay null.
     */
    constructor(
        topImageV2ViewHolderDataModel: TopImageV2ViewHolderDataModel?,
        titleV2ViewHolderDataModel: TitleV2ViewHolderDataModel?,
        aiRecommendV2ViewHolderDataModel: RecommendV2ViewHolderDataModel?,
        formalTags: TagV2ViewHolderDataModel?,
        detailPageMainContentItemDatas: List<GenAdapterModel>?,
        shareInfo: ShareInfoDataModel?,
        errorDataModel: ErrorDataModel?,
        data: WebViewOverrideUrlData?,
        calendarModel: CalendarModel?,
        containers: List<FuncContainerItem>?,
        publishDate: String,
        articleId: String,
        signatureCode: String,
        postType: String,
        displayChannelIcon: String,
        currentFragmentTag: String,
        referenceBannerImage: String,
        referenceBannerUrl: String,
        beforeLoginBannerImage: String,
        beforeLoginBannerUrl: String,
        tagPriority: TagPriority?,
        bottomBarContainers: List<FuncContainerItem>?,
        fbpvCategory: String,
    ) : this(
        topImageDM = topImageV2ViewHolderDataModel,
        titleDM = titleV2ViewHolderDataModel,
        recommendDM = aiRecommendV2ViewHolderDataModel,
        tagsDM = formalTags,
        errorDM = errorDataModel,
        mainContentDMList = detailPageMainContentItemDatas,
        shareInfoDM = shareInfo,
        webViewOverrideUrlData = data,
        calendarModel = calendarModel,
        generalFunctionalContainer = containers?.let { GeneralFunctionalContainer().apply { addAll(it) } },
        publishDate = publishDate,
        articleId = articleId,
        signatureCode = signatureCode,
        postType = postType,
        displayChannelIcon = displayChannelIcon,
        fireBaseChannelName = currentFragmentTag,
        bannerImage = referenceBannerImage,
        bannerUrl = referenceBannerUrl,
        nonLoginBannerImage = beforeLoginBannerImage,
        nonLoginBannerUrl = beforeLoginBannerUrl,
        tagPriority = tagPriority,
        bottomBarContainers = bottomBarContainers,
        fbPVCategory = fbpvCategory,
    )
}

/**
 * Builds the header image from the first thumbnail only. Its large URL becomes imageUrl and its
 * small URL becomes imageName. The result is null when standardMedia is missing, when the
 * thumbnail list is null, or when the list is empty. bundleTag is turned into the joined tag
 * string, so tags A and B arrive as "A,B".
 */
private fun UlStandardDocument.createTopImageDM(isRelatedArticle: Boolean, bundleTag: String): TopImageV2ViewHolderDataModel? {

    return standardMedia?.let { standardMedia ->

        // 目前不顯示slide
        standardMedia.mediaSlideShow?.items

        standardMedia.mediaThumbnail.items?.let {

            /***
             * 沒有照片就不顯示
             */
            if (it.isEmpty()) {
                return null
            }

            // The title comes from the first headline typed "main", and every other nullable
            // document field falls back to "".
            return TopImageV2ViewHolderDataModel(
                imageUrl = it[0].large,
                firebaseChannelName = fireBaseChannelName ?: "",
                articleId = standardDocumentId ?: "",
                title = getHeadline(),
                imageName = it[0]?.small ?: "",
                signatureCodeDetail = signatureCodeDetail ?: "",
                publishDateStr = publishDateStr ?: "",
                bundleTag = getTagListString(isRelatedArticle, bundleTag)
            )
        }
    }
}

/**
 * For documents in the U Blog channel, the channel line shows the joined author names. For all
 * other documents it shows displayChannelValue, or "" when that is null.
 */
private fun UlStandardDocument.createTitleDM(): TitleV2ViewHolderDataModel {

    val author = if (isBlog()) {
        var name = ""
        if (source != null && source.standardAuthors != null) {

            /***
             * 作者
             */
            val standardAuthors = source.standardAuthors
            standardAuthors?.let {

                val authorsList = standardAuthors.items
                // return@let leaves only the let block, so name stays "" and the function carries
                // on with the subtitle.
                if (authorsList == null || authorsList.isEmpty()) {
                    return@let
                }

                // Authors with empty names are skipped. For example, the names "Amy", "" and "Ben"
                // give "Amy, Ben".
                standardAuthors.items.let {
                    for (i in it.indices) {
                        val author = it[i]
                        if (!TextUtils.isEmpty(author.name)) {
                            // The first non-empty name skips the separator.
                            if (name.isEmpty()) {
                                name += author.name
                            } else {
                                name += ", " + author.name
                            }
                        }
                    }
                }
            }
        }
        name
    } else {
        displayChannelValue ?: ""
    }

    val displayChannalIcon = this.displayChannalIcon ?: ""

    // set subtitle
    var subtitle = ""
    // Every headline typed "main" (in any letter case) overwrites subtitle, so the last one wins,
    // whereas getHeadline returns the first. With no match, subtitle stays "".
    if(this.headlines != null && this.headlines.items != null) {
        for(item in this.headlines.items) {
            if(!item.type.isNullOrEmpty()) {
                if(item.type.equals("main", true)) {
                    subtitle = item.name
                }
            }
        }
    }

    // set hashTag
    var hashTagContent = ""
    this.tags?.adHocTags?.let {

        val hashTagList = it.tag?.value
        hashTagList?.let {

            val stringBuilder = StringBuilder()
            if (it.isNotEmpty()) {
                for (hashTag in it) {
                    if (hashTag == it[it.size - 1]) {
                        stringBuilder.append(hashTag)
                    } else {
                        stringBuilder.append(hashTag)
                        stringBuilder.append(" | ")
                    }
                }
            }
            hashTagContent = stringBuilder.toString()
        }
    }

    return TitleV2ViewHolderDataModel(
        title = subtitle,
        channelName = author,
        displayChannelIcon = displayChannalIcon,
        displayDateString = displayDateString ?: "",
        isBlog = isBlog(),
    )
}

/**
 * Picks the web view HTML in this priority: the error page when displayErrorUI holds, then the
 * htmlSnippets list as separate entries, then htmlFull, then a blank centered placeholder page.
 * Every path returns a non-null model with at least one entry.
 */
private fun UlStandardDocument.createWebViewDM(): WebViewV2ViewHolderDataModel? {
    if (displayErrorUI()) {

        // errorMessage is inserted as-is into the centered paragraph. A null message gives the
        // same empty page as the blank placeholder below.
        val strHtml = "<html><head><meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, maximum-scale=1.0, user-scalable=no\" /></head><body><div style=\" margin: 0; padding: 100px 0; text-align: center\"><p id=\"article_mainHeadline_17\" class=\"article_detail_headline_main\">" + (errorMessage
            ?: "") + "</p></div></body></html>"

        return WebViewV2ViewHolderDataModel(
            webviewContentList = arrayListOf(strHtml)
        )
    }

    var htmlFull = content?.htmlFull ?: ""
    val htmlSnippets: List<String> = this.htmlSnippets

    // Snippets take precedence, so htmlFull is ignored whenever at least one snippet exists.
    if (htmlSnippets.isNotEmpty()) {
        return WebViewV2ViewHolderDataModel(
            webviewContentList = arrayListOf(*htmlSnippets.toTypedArray())
        )
    } else if (htmlFull.isNotEmpty()) {
        // Every occurrence of the text is replaced, so <a data-href="/x"> becomes <a href="/x">.
        // This runs before the viewport check, so both later returns see the rewritten HTML.
        htmlFull = htmlFull.replace("data-href", "href")

        // Only when the page has no viewport tag is one injected after <head>. HTML that already
        // has a viewport, or that lacks exactly one "<head>", is shown as it is.
        if (!htmlFull.contains("viewport")) {
            // Both checks are plain, case-sensitive text matches. A page with "<HEAD>" splits into
            // one part and is returned unchanged, and the word "viewport" anywhere in the body
            // also skips the injection.
            htmlFull?.split("<head>")?.let {
                if (it.size == 2) {
                    val resultHtmlFull = it[0] + "<head><meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, maximum-scale=1.0, user-scalable=no\" />" + it[1]
                    return WebViewV2ViewHolderDataModel(
                        webviewContentList = arrayListOf(resultHtmlFull)
                    )
                }
            }
        }
    } else {
        return WebViewV2ViewHolderDataModel(
            webviewContentList = arrayListOf("<html><head><meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, maximum-scale=1.0, user-scalable=no\" /></head><body><div style=\" margin: 0; padding: 100px 0; text-align: center\"><p id=\"article_mainHeadline_17\" class=\"article_detail_headline_main\"></p></div></body></html>")
        )
    }
    // Reached when htmlFull is non-empty but no viewport was injected, which returns the rewritten
    // HTML as one entry.
    return WebViewV2ViewHolderDataModel(
        webviewContentList = arrayListOf(htmlFull)
    )
}

private fun UlStandardDocument.createPhotoGalleryDM(): WebViewPhotoGalleryViewHolderDataModel? {
    return null
}

private fun UlStandardDocument.createWebViewBannerDM(): WebViewBannerViewHolderDataModel? {
    return null
}

private fun UlStandardDocument.createWebViewVideoDM(): WebViewVideoViewHolderDataModel? {
    return null
}

/**
 * Builds related-article cells from ulifestyleRelatedArticle. It returns null when that list is
 * missing, and a model with an empty list when the list is empty. All cells share the fixed
 * section title and the related_article item type ordinal. Null text fields become "", while the
 * channel icon and date are passed through as they are.
 */
fun UlStandardDocument.createRecommendDM(): RecommendV2ViewHolderDataModel? {

    val dataList = arrayListOf<RecommendV2CellDataModel>()
    ulifestyleRelatedArticle?.item?.let {
        for (i in it.indices) {
            val item = it[i]
            val title = item.title ?: ""
            val imgUrl = item.thumbnail ?: ""
            val itemDisplayChannleInFont = item.isDisplayChannelInFonts
            val channelName = item.displayChannelValue ?: ""
            val channelIcon = item.displayChannelIcon
            val date = item.displayDateString
            val postType = item.type ?: ""
            val duration = item.display_duration ?: ""
            val id = item.id ?: ""
            dataList.add(
                RecommendV2CellDataModel(
                    sectionTitle = "其他人都在看",
                    itemDisplayTitle = title,
                    itemDisplayImageUrl = imgUrl,
                    itemDisplayChannleInFont = itemDisplayChannleInFont,
                    itemDisplayChannleName = channelName,
                    itemDisplayChannleIcon = channelIcon,
                    itemDisplayDate = date,
                    itemDisplayPostType = postType,
                    videoDuration = duration,
                    itemDisplayId = id
                )
            )
        }
    } ?: kotlin.run {
        return null
    }

    val dataModelList = dataList.map {
        GenAdapterModel(itemType = RelatedArticleV2Adapter.ITEM_TYPE.related_article.ordinal, itemData = it)
    }.toMutableList()

    return RecommendV2ViewHolderDataModel(
        list = dataModelList,
    )
}

/**
 * Builds the AI recommendation cells. Each item is itself a UlStandardDocument, read through the
 * getters at the end of this file. Besides the display fields, each cell carries the item's own
 * listing from toMCListing(false) and the listings of the item's own AI recommendations. The
 * ArrayList cast holds because toAIRecommendMCListingArray always builds an ArrayList. The result
 * is null when ulItems is missing.
 */
private fun UlStandardDocument.createAIRecommendDM(): RecommendV2ViewHolderDataModel? {
    val dataList = arrayListOf<RecommendV2CellDataModel>()

    ulifestyleAIRecommendArticle?.ulItems?.let {
        for (i in it.indices) {
            val item = it[i]
            val title = item.getTitle()
            val imgUrl = item.getThumbnail()
            val itemDisplayChannleInFont = item.isDisplayChannelInFonts
            val channelName = item.getChannelValue()
            val channelIcon = item.displayChannalIcon ?: ""
            val date = item.getDateString()
            val postType = item.getPostType()
            val duration = item.getDisplayDuration()
            val id = item.id.toString()
            dataList.add(
                RecommendV2CellDataModel(
                    sectionTitle = "AI推薦",
                    itemDisplayTitle = title,
                    itemDisplayImageUrl = imgUrl,
                    itemDisplayChannleInFont = itemDisplayChannleInFont,
                    itemDisplayChannleName = channelName,
                    itemDisplayChannleIcon = channelIcon,
                    itemDisplayDate = date,
                    itemDisplayPostType = postType,
                    videoDuration = duration,
                    itemDisplayId = id,
                    mcListingDM = item.toMCListing(false),
                    mcListingDMArray = item.toAIRecommendMCListingArray(false) as ArrayList<MCListingModel>,
                )
            )
        }
    } ?: kotlin.run {
        return null
    }

    val dataModelList = dataList.map {
        GenAdapterModel(itemType = RelatedArticleV2Adapter.ITEM_TYPE.related_article.ordinal, itemData = it)
    }.toMutableList()

    return RecommendV2ViewHolderDataModel(
        list = dataModelList
    )
}

/**
 * Converts each non-null AI recommendation in order, skipping null entries and passing
 * bookmarkStatus to every listing. It returns an empty list when there are no recommendations.
 */
fun UlStandardDocument.toAIRecommendMCListingArray(bookmarkStatus: Boolean): List<MCListingModel> {
    val result = arrayListOf<MCListingModel>()
    ulifestyleAIRecommendArticle?.ulItems?.let {
        it.forEachIndexed { index, ulItem ->
            ulItem?.let { ulItem ->
                result.add(
                    ulItem.toMCListing(bookmarkStatus)
                )
            }
        }
    }
    return result
}

/**
 * Passes isRelatedArticle as false, so the bundle tags come first in the tag section.
 */
private fun UlStandardDocument.createTagDM(bundleTag: String): TagV2ViewHolderDataModel {
    val list = getTagList(false, bundleTag)
    return TagV2ViewHolderDataModel(
        tagList = list
    )
}

/**
 * Returns the name of the first headline whose type equals "main" ignoring case (so "MAIN"
 * matches), or "" when none does.
 */
fun UlStandardDocument.getHeadline() : String {
    this.headlines?.items?.forEach {
        if(it.type.equals("main", true)) {
            return it.name
        }
    }
    return ""
}

/**
 * Joins the tags with a bare comma, so [a, b] gives "a,b". A leading empty tag adds nothing
 * because the empty-string check still sees "", so ["", b] gives "b", while [a, "", b] gives
 * "a,,b".
 */
fun UlStandardDocument.getTagListString(isRelatedArticle: Boolean = false, bundleTag: String): String {
    val list = getTagList(isRelatedArticle, bundleTag)
    var tagsStr = ""
    if (list.isNotEmpty()) {
        list.forEachIndexed { index, s ->
            val hashTag = if (tagsStr.equals("", true)) {
                s
            } else {
                ",$s"
            }
            tagsStr += hashTag
        }
    }
    return tagsStr
}

/**
 * Returns the tags with duplicates removed, in first-seen order. When not for a related article
 * and bundleTag is non-empty, the bundle tags come first. For example, bundleTag "A,B" with
 * article tags [B, C] gives [A, B, C].
 */
fun UlStandardDocument.getTagList(isRelatedArticle: Boolean = false, bundleTag: String): List<String> {

    var list = arrayListOf<String>()
    var result = arrayListOf<String>()
    try {
        tags?.adHocTags?.tag?.value?.let {
            if (it.isNotEmpty()) {
                list = ArrayList(it)
            }
        }

        // mutableSetOf keeps insertion order, which is what lets the bundle tags stay ahead of the
        // article tags after deduplication.
        var edittingArray = mutableSetOf<String>()
        if (!isRelatedArticle) {
            // 有傳入bundleTag,先放bundleTag再加入文章的tag
            if (bundleTag.isNotEmpty()) {
                if (bundleTag.contains(",")) {
                    // The pieces are not trimmed, so "A, B" yields "A" and " B" as separate tags,
                    // and "A," adds an empty tag.
                    val bundleTags: List<String> = bundleTag.split(",").toList()
                    edittingArray = bundleTags.toMutableSet()
                } else {
                    edittingArray.add(bundleTag)
                }
                if (list.isNotEmpty()) {
                    edittingArray.addAll(list)
                }
                result = ArrayList(edittingArray)
            }
            // 沒有傳入bundleTag,只用文章的tag
            else {
                result = ArrayList(list.toMutableSet())
            }
        } else {
            result = ArrayList(list.toMutableSet())
        }
    } catch (ex: Exception) {
        ex.fillInStackTrace()
    }
    if (result.isNotEmpty()) {
        var tagsStr = ""
        for (currentTagList in result) {
            val hashTag = if (!tagsStr.isBlank()) {
                ",$currentTagList"
            } else {
                currentTagList
            }
            tagsStr += hashTag
        }
    }
    return result
}

/**
 * Arguments map by position onto topImageDM through tagsDM, so the AI recommendations fill
 * recommendDM. The tags string is used both for the top image's bundleTag and for the tag section.
 * Every other field keeps its default.
 */
fun UlStandardDocument.toChannelArticleUFBTDetailDataModel(
    tags: String
): ChannelArticleV2UFBTDetailDataModel {

    return ChannelArticleV2UFBTDetailDataModel(
        createTopImageDM(false, tags),
        createTitleDM(),
        createWebViewDM(),
        createPhotoGalleryDM(),
        createWebViewVideoDM(),
        createWebViewBannerDM(),
        createAIRecommendDM(),
        createTagDM(tags),
    )
}

private const val uBlogStr = "U Blog"

/**
 * Both conditions must hold, so a document that has an id renders its content even when
 * errorMessage is set.
 */
fun UlStandardDocument.displayErrorUI(): Boolean {
    return standardDocumentId == null && errorMessage != null
}

/**
 * Matches the channel value against uBlogStr ignoring case, so "u blog" also counts as a blog.
 */
fun UlStandardDocument.isBlog(): Boolean {
    return !displayChannelValue.isNullOrEmpty() && displayChannelValue.equals(uBlogStr, true)
}

/**
 * Returns the name of the first headline whatever its type, unlike getHeadline, which looks for
 * type "main". A null first item gives "".
 */
fun UlStandardDocument.getTitle(): String {
    headlines?.items?.let {
        if (it.isNotEmpty()) {
            return it[0]?.name ?: ""
        }
    }
    return ""
}

fun UlStandardDocument.getThumbnail(): String {
    return standardMedia?.mediaThumbnail?.items?.let {
        if (it.isNotEmpty()) {
            // This uses the small size of the first thumbnail (the image model has no mobileSmall
            // size); an empty or missing list gives "".
            it[0]?.small ?: ""
        } else {
            null
        }
    } ?: run {
        ""
    }
}

/**
 * This getter and the two after it return the raw field, with null mapped to "".
 */
fun UlStandardDocument.getChannelValue(): String {
    return displayChannelValue ?: ""
}

fun UlStandardDocument.getDateString(): String {
    return displayDateString ?: ""
}

fun UlStandardDocument.getPostType(): String {
    return post_type ?: ""
}

/**
 * Reads the duration from the video information block, so a document without that block gives "".
 */
fun UlStandardDocument.getDisplayDuration(): String {
    return ulifestyleVideoInformation?.display_duration ?: ""
}
