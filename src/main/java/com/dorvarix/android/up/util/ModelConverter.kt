/*
 * Converts the app's content models (articles, standard documents, slider items, legacy related
 * items, calendar articles, related documents and combined search results) into the single
 * MCListingModel used by list screens, and search paging data into PageObject. Every converter is
 * an extension function declared inside the ModelConverter object, so callers reach them through
 * that object, for example inside with(ModelConverter) { ... }. The object holds no state: each
 * call builds a fresh model from its receiver and arguments alone. Most converters follow the same
 * steps: null fields become "" or false, the first author fills the single author slots, and the
 * share message joins title, URL and remarks. Published dates, where converted, go through
 * StringConverter.dateToTimestamp with the pattern "yyyy-MM-dd HH:mm:ss".
 */
package com.dorvarix.android.up.util

import com.dorvarix.android.ul.ulifestyle.UlStandardDocument
import com.dorvarix.android.ul.ulifestyle.functionSlider.SliderItem
import com.dorvarix.android.ul.ulifestyle.search.CombineSearchArticle
import com.dorvarix.android.ul.ulifestyle.search.CombineSearchResult
import com.dorvarix.android.ul.ulifestyle.ulifestyleapp.legacy.LegacyUlifestyleRelatedArticle
import com.dorvarix.android.ul.util.StringConverter
import com.dorvarix.android.up.model.ArticleModelV2
import com.dorvarix.android.up.model.RelatedDocument
import com.dorvarix.android.up.model.toOldAuthor
import com.dorvarix.android.up.ui.general.mainList.adapter.model.JetSoCalendarArticleModel
import com.dorvarix.android.up.ui.general.mainList.adapter.model.MCListingModel
import com.dorvarix.android.up.ui.placeDB.landingV2.adapter.PageObject
import java.net.URLDecoder
import java.net.URLEncoder

/**
 * Stateless holder for the converters; nothing here depends on call order or on earlier calls.
 */
object ModelConverter {
    /**
     * Declared as an extension on ModelConverter itself, so inside the object it is called without
     * a receiver, as ArticleModelV2.toMCListing does. Only the exact, case-sensitive string
     * "video" returns true; "Video", "" and any other type return false.
     */
    fun ModelConverter.checkIsVideo(postType:String):Boolean{
        return when(postType){
            "video" -> true
            else -> false
        }
    }

    /**
     * Maps ArticleModelV2 to a listing. When checkIsVideo(postType) holds, imageUrl comes from the
     * video thumbnail, otherwise from thumbnail.src; a missing postType is checked as "" and so
     * counts as non-video. shareMsg appends a space after title and URL only when each is present,
     * e.g. title "A", URL "u", remarks null gives "A u ", and all null gives "". Tags ["a","b"]
     * join to "a,b". The three single author fields read only the first author and are "" when the
     * list is null or empty; authorIconUrl, authorName and authorProfileLink can still be null if
     * that author lacks the value. isLive and hasChatroom become "1" only for true, otherwise "".
     */
    fun ArticleModelV2.toMCListing(bookmarkStatus: Boolean, videoDetailCallStatus: String = "NotCall")=MCListingModel(
        postType = postType ?: "",
        videoUrl = videoInfo?.url_m3u8 ?: "",
        videoUrl360p = videoInfo?.url_360p ?: "",
        videoUrl480p = videoInfo?.url_480p ?: "",
        videoUrl720p = videoInfo?.url_720p ?: "",
        videoUrl1080p = videoInfo?.url_1080p ?: "",
        videoRatio = videoInfo?.ratio ?: "",
        display_ratio = videoInfo?.display_ratio ?: "",
        short_video = videoInfo?.short_video ?: "",
        crop = videoInfo?.crop ?: false,
        show_heading = "",
        tags = adHocTags?.joinToString(",") ?: "",
        tagList = adHocTags ?: ArrayList<String>(),
        shareUrl = shareInfo?.shareUrl ?: "",
        desc = title ?: "",
        shortTitle = "",
        videoTitle = title ?: "",
        videoDesc = videoInfo?.description ?: "",
        desc_detail = videoInfo?.description ?: "",
        imageUrl = if (checkIsVideo(postType ?: "")) videoInfo?.thumbnail_url?: "" else thumbnail?.src?: "",
        seriesName = videoInfo?.series_name ?: "",
        seriesId = videoInfo?.series_id ?: "",
        displayDateString = videoInfo?.publish_date ?: "",
        displayChannelIcon = display?.icon?: "",
        displayChannelValue = display?.channel?: "",
        displayInFont = display?.channelInFonts?: false,
        signatureCodeDetail = signatureCodeDetail ?: "",
        standardDocumentId = id ?: "",
        fireBaseChannelName = fireBaseChannelName ?: "ulifestyle",
        fireBaseSubTabName = "ulifestyle",
        fireBaseMainTabName = "ulifestyle",
        shareMsg = (shareInfo?.shareTitle?.let { "$it " } ?: "") + (shareInfo?.shareUrl?.let { "$it " } ?:"") +  (shareInfo?.shareRemarks ?: ""),
        isBookMarked = bookmarkStatus,
        ma_ti = matomo_ma_ti ?: "",
        videoSeriesName = videoInfo?.series_name ?: "",
        authorIconUrl = if(author.isNullOrEmpty()) "" else author?.get(0)?.author_image,
        authorName = if(author.isNullOrEmpty()) "" else author?.get(0)?.author_name,
        authorProfileLink =  if(author.isNullOrEmpty()) "" else author?.get(0)?.profile_link,
        authors = author?.map { it.toOldAuthor() },
        isLive = if (videoInfo?.is_live == true) "1" else "",
        hasChatroom = if (videoInfo?.hasChatroom == true) "1" else "",
        videoSeriesId = videoInfo?.series_id ?: "",
        langPageApi = "",
        content_url = videoInfo?.content_url ?: "",
        videoDetailCallStatus = videoDetailCallStatus,
        publishedTimeStamp = videoInfo?.publish_date?.let { StringConverter.dateToTimestamp(it, "yyyy-MM-dd HH:mm:ss") },
        fbPublishedDate = publishDate ?: videoInfo?.publish_date ?: ""
    )

    /**
     * Maps UlStandardDocument to a listing. For ratio, display ratio, video title and video
     * description, sliderInformation takes precedence over ulifestyleVideoInformation, and "" is
     * used only when both are missing. desc is the first headline item's name. publishedTimeStamp
     * is copied from publishDate without parsing, while fbPublishedDate prefers publishDateStr and
     * then the video publish date. isLive and hasChatroom are passed through as the video info's
     * own strings. authors uses the document's list unless it is null or empty, then falls back to
     * the video info's authors. The Firebase sub and main tab names fall back to "" rather than
     * "ulifestyle".
     */
    fun UlStandardDocument.toMCListing(bookmarkStatus: Boolean) = MCListingModel(
        postType = post_type ?: "",
        videoUrl = ulifestyleVideoInformation?.url_m3u8 ?: "",
        videoUrl360p = ulifestyleVideoInformation?.url_360p ?: "",
        videoUrl480p = ulifestyleVideoInformation?.url_480p ?: "",
        videoUrl720p = ulifestyleVideoInformation?.url_720p ?: "",
        videoUrl1080p = ulifestyleVideoInformation?.url_1080p ?: "",
        videoRatio = sliderInformation?.ratio ?: ulifestyleVideoInformation?.ratio ?: "",
        display_ratio = sliderInformation?.display_ratio ?: ulifestyleVideoInformation?.display_ratio ?: "",
        short_video = ulifestyleVideoInformation?.short_video ?: "",
        crop = ulifestyleVideoInformation?.isCrop ?: false,
        show_heading = sliderInformation?.show_heading ?: "",
        publishedTimeStamp = publishDate,
        fbPublishedDate = publishDateStr ?: ulifestyleVideoInformation?.publish_date ?: "",
        tags = tags?.adHocTags?.tag?.value?.joinToString(",") ?: "",
        tagList = tags?.adHocTags?.tag?.value ?: ArrayList<String>(),
        shareUrl = shareDesktopUrl ?: "",
        desc = headlines?.items?.getOrNull(0)?.name ?: "",
        shortTitle = short_title ?: "",
        videoTitle = sliderInformation?.heading ?: ulifestyleVideoInformation?.title ?: "",
        videoDesc = sliderInformation?.description ?: ulifestyleVideoInformation?.description ?: "",
        imageUrl = standardMedia?.mediaThumbnail?.items?.getOrNull(0)?.mobileLarge.also { imageUrl ->
            if (!imageUrl.isNullOrEmpty()) {
                // The re-encoded URL is not used; the original URL is kept
                val decodedUrl = URLDecoder.decode(imageUrl, "UTF-8")
                // The decoded-then-encoded value is discarded; the block passed to also returns
                // the original thumbnail URL, so imageUrl stays exactly as received. If
                // decoding is needed, the result must be returned through let instead of also.
                val encodedUrl = URLEncoder.encode(decodedUrl, "UTF-8")
            }
            } ?: "",
        seriesName = ulifestyleVideoInformation?.series_name ?: "",
        displayDateString = displayDateString ?: "",
        displayChannelIcon = displayChannalIcon ?: "",
        displayChannelValue = displayChannelValue ?: "",
        displayInFont = isDisplayChannelInFonts,
        signatureCodeDetail = signatureCodeDetail ?: "",
        standardDocumentId = standardDocumentId ?: "",
        fireBaseChannelName = fireBaseChannelName ?: "ulifestyle",
        fireBaseSubTabName = fireBaseSubTabName ?: "",
        fireBaseMainTabName = fireBaseMainTabName ?: "",
        shareMsg = (shareDesktopUrlTitle?.let { "$it " } ?: "") + (shareDesktopUrl?.let { "$it " } ?: "") + (shareDesktopUrlRemarks ?: ""),
        isBookMarked = bookmarkStatus,
        ma_ti = ulifestyleVideoInformation?.matomo_ma_ti ?: "",
        videoSeriesName = ulifestyleVideoInformation?.series_name ?: "",
        authorIconUrl = if (ulifestyleVideoInformation?.authors.isNullOrEmpty()) ""
            else ulifestyleVideoInformation?.authors?.get(0)?.image,
        authorName = ulifestyleVideoInformation?.authors?.getOrNull(0)?.name ?: "",
        authorProfileLink = ulifestyleVideoInformation?.authors?.getOrNull(0)?.profile_link ?: "",
        authors = if (authors.isNullOrEmpty()) ulifestyleVideoInformation?.authors else authors,
        isLive = ulifestyleVideoInformation?.is_live ?: "",
        hasChatroom = ulifestyleVideoInformation?.hasChatroom ?: "",
        videoSeriesId = ulifestyleVideoInformation?.series_id ?: "",
        langPageApi = "",
        customFlag = custom_flag ?: "",
        content_url = ulifestyleVideoInformation?.content_url ?: ""
    )

    /**
     * firebaseMainTab may be passed as null explicitly; it still falls back to "ulifestyle".
     * landingPageApi is carried in langPageApi.
     */
    fun SliderItem.toMCListing(
        bookmarkStatus: Boolean,
        firebaseMainTab: String? = "ulifestyle"
    ) = MCListingModel(
        postType = type ?: "",
        videoUrl = videoUrl ?: "",
        videoUrl360p = url_360p ?: "",
        videoUrl480p = url_480p ?: "",
        videoUrl720p = url_720p ?: "",
        videoUrl1080p = url_1080p ?: "",
        videoRatio = ratio ?: "",
        tags = tag ?: "",
        tagList = mutableListOf(),
        shareUrl = shareUrl ?: "",
        desc = title ?: "",
        shortTitle = "",
        videoTitle = title,
        videoDesc = description,
        desc_detail = description ?: "",
        imageUrl = image ?: "",
        seriesName = series_name ?: "",
        seriesId = series_id ?: "",
        displayDateString = "",
        displayChannelIcon = displayChannelIcon ?: "",
        displayChannelValue = displayChannelName ?: "",
        displayInFont = false,
        signatureCodeDetail = signatureCodeDetail ?: "",
        standardDocumentId = id ?: "",
        fireBaseChannelName = fireBaseChannelName ?: "ulifestyle",
        fireBaseSubTabName = "ulifestyle",
        fireBaseMainTabName = firebaseMainTab ?: "ulifestyle",
        shareMsg =  (shareTitle?.let { "$it " } ?: "") + (shareUrl?.let { "$it " } ?: "") + (shareRemark ?: ""),
        isBookMarked = bookmarkStatus,
        ma_ti = matomo_ma_ti ?: "",
        videoSeriesName = series_name ?: "",
        authorIconUrl = if (authors.isNullOrEmpty()) "" else authors?.get(0)?.image,
        authorName = authors?.getOrNull(0)?.name ?: "",
        authorProfileLink = authors?.getOrNull(0)?.profile_link ?: "",
        authors = authors,
        isLive = if (live == true) "1" else "",
        hasChatroom = if (hasChatroom == true) "1" else "",
        videoSeriesId = series_id ?: "",
        langPageApi = landingPageApi ?: "",
        content_url = content_url ?: "",
        duration = duration,
        vertical_image = vertical_image,
        publishedTimeStamp = publishedDate?.let { StringConverter.dateToTimestamp(it, "yyyy-MM-dd HH:mm:ss") },
        fbPublishedDate = publishedDate ?: "",
        display_ratio = display_ratio ?: "",
        short_video = short_video ?: "",
        crop = crop ?: false
    )

    //LegacyUlifestyle
    fun LegacyUlifestyleRelatedArticle.RelatedItem.toMCListing(bookmarkStatus: Boolean) = MCListingModel(
        postType= type,
        videoUrl = "",
        tags = tags?.tag?.joinToString(",") ?: "",
        tagList = mutableListOf(),
        shareUrl = shareDesktopUrl ?: "",
        desc = title ?: "",
        imageUrl = thumbnail ?: "",
        seriesName = "",
        displayDateString = displayDateString ?: "",
        displayChannelIcon = "",
        displayChannelValue = displayChannelValue ?: "",
        displayInFont = isDisplayChannelInFonts,
        signatureCodeDetail = signatureCodeDetail ?: "",
        standardDocumentId = id ?: "",
        fireBaseChannelName = "ulifestyle",
        fireBaseSubTabName = "ulifestyle",
        fireBaseMainTabName = "ulifestyle",
        shareMsg = (shareDesktopUrlTitle?.let {"$it "} ?: "") + (shareDesktopUrl?.let {"$it "} ?: "") + (shareDesktopUrlRemarks ?: ""),
        isBookMarked = bookmarkStatus,
        ma_ti="",
        videoSeriesName = "",
        isLive = if (live) "1" else "0",
        hasChatroom = "",
        videoSeriesId = "",
        langPageApi = ""
    )

    /**
     * Maps a calendar article to a listing that carries only postType, bgImageUrl as the image,
     * signatureCodeDetail and id. Text, share, tag and video fields are set to empty values, so
     * shareMsg is always "". The three Firebase names are fixed to "ulifestyle". Fields not named
     * here take whatever defaults MCListingModel declares.
     */
    fun JetSoCalendarArticleModel.toMCListing(bookmarkStatus: Boolean) = MCListingModel(
        postType = postType ?: "",
        videoUrl = "",
        tags = "",
        tagList = ArrayList<String>(),
        shareUrl = "",
        desc = "",
        imageUrl = bgImageUrl ?: "",
        seriesName = "",
        displayDateString = "",
        displayChannelIcon = "",
        displayChannelValue = "",
        displayInFont = false,
        signatureCodeDetail = signatureCodeDetail ?: "",
        standardDocumentId = id ?: "",
        fireBaseChannelName = "ulifestyle",
        fireBaseSubTabName = "ulifestyle",
        fireBaseMainTabName = "ulifestyle",
        shareMsg = "",
        isBookMarked = bookmarkStatus,
        ma_ti = "",
        videoSeriesName = "",
        isLive = "",
        hasChatroom = "",
        videoSeriesId = "",
        langPageApi = ""
    )


    /**
     * Maps RelatedDocument to a listing. This converter takes no bookmark argument, so
     * isBookMarked is always false. authorName joins every author's name with commas, e.g. names
     * "A" and "B" give "A,B", while authorIconUrl reads only the first author and is "" for a null
     * or empty list. The publish date shown comes from display.publishedTime. Video, tag and
     * series fields are blank, and the Firebase names are fixed to "ulifestyle".
     */
    fun RelatedDocument.toMCListing() = MCListingModel(
        postType = postType ?: "",
        videoUrl = "",
        videoRatio = "",
        tags = "",
        tagList = ArrayList<String>(),
        shareUrl = shareInfo?.shareUrl ?: "",
        desc = title ?: "",
        videoTitle = "",
        videoDesc = "",
        desc_detail = "",
        imageUrl = thumbnail?.src ?: "",
        seriesName = "",
        displayDateString = display?.publishedTime ?: "",
        displayChannelIcon = display?.icon ?: "",
        displayChannelValue = display?.channel ?: "",
        displayInFont = false,
        signatureCodeDetail = signatureCodeDetail ?: "",
        standardDocumentId = id ?: "",
        fireBaseChannelName = "ulifestyle",
        fireBaseSubTabName = "ulifestyle",
        fireBaseMainTabName = "ulifestyle",
        shareMsg = (shareInfo?.shareTitle?.let { "$it " } ?: "") + (shareInfo?.shareUrl?.let { "$it " } ?: "") + (shareInfo?.shareRemarks ?: ""),
        isBookMarked = false,
        ma_ti = "",
        videoSeriesName = "",
        authorIconUrl = if (author.isNullOrEmpty()) "" else author?.get(0)?.author_image,
        authorName = author?.map { it.author_name }?.joinToString(",") ?: "",
        isLive = "",
        hasChatroom = "",
        videoSeriesId = "",
        langPageApi = ""
    )

    /**
     * Builds the "width:height" string that CombineSearchArticle.toMCListing stores as
     * display_ratio; e.g. a thumbnail of 1080 by 608 gives "1080:608". Article and video types
     * read the thumbnail, and place reads the first cover photo of photoCollection. The result is
     * null when the needed thumbnail or cover photo is missing, and "" for any type not listed.
     */
    fun CombineSearchArticle.getImageDisplayRatio():String?{
        return when(postType){
            "article","video" -> thumbnail?.run{"${width}:${height}"}
            "place" -> photoCollection?.cover_photos?.getOrNull(0)?.let { "${it.width}:${it.height}" }
            "post"->{
                // For a post, a non-empty video thumbnail URL makes the ratio "", and only posts
                // without one use the thumbnail's size; isNullOrEmpty treats an empty URL the same
                // as a missing one.
                if (!videoInfo?.thumbnail_url.isNullOrEmpty()) ""
                else thumbnail?.run { "${width}:${height}" }
            }
            else-> ""
        }
    }

    /**
     * Unlike the other converters, many fields here are passed without an empty-string default
     * (postType, videoUrl, videoRatio, imageUrl, display fields, id), so MCListingModel receives
     * nulls for missing data. isBookmark is not set, so the model's default applies. Place results
     * reuse the author slots: the first author's name is read as displayCmuAuthorName and its id as
     * displayCmuAuthorId.
     */
    fun CombineSearchArticle.toMCListing() = MCListingModel(
        postType= postType,
        videoUrl = videoInfo?.url_m3u8,
        videoUrl360p = videoInfo?.url_360p ?: "",
        videoUrl480p = videoInfo?.url_480p ?: "",
        videoUrl720p = videoInfo?.url_720p ?: "",
        videoUrl1080p = videoInfo?.url_1080p ?: "",
        videoRatio = videoInfo?.ratio,
        videoThumbnail = videoInfo?.thumbnail_url,
        tags = adHocTags?.tag?.value?.joinToString(",") ?: "",
        tagList = aiTags,
        shareUrl = shareInfo?.shareUrl ?: "",
        desc =  title ?: "",
        videoTitle = videoInfo?.title ?: "",
        videoDesc = videoInfo?.description ?: "",
        imageUrl = thumbnail?.src,
        seriesName = videoInfo?.series_name ?: "",
        displayDateString = display?.publishedTime ?: publishDate,
        displayChannelIcon = display?.icon,
        displayChannelValue = display?.channel,
        displayInFont = display?.channelInFonts,
        signatureCodeDetail = signatureCodeDetail ?: "",
        standardDocumentId = id,
        fireBaseChannelName = fireBaseChannelName ?: "ulifestyle",
        shareMsg = shareInfo?.let { (it.shareTitle?.let { "$it " } ?: "") + (it.shareUrl?.let { "$it " } ?: "") + (it.shareRemarks ?: "") },
        ma_ti = videoInfo?.matomo_ma_ti ?: "",
        videoSeriesName = videoInfo?.series_name ?: "",
        authorIconUrl = if (author.isNullOrEmpty()) "" else author?.get(0)?.image,
        authorName = author?.getOrNull(0)?.name ?: "",
        authorProfileLink = author?.getOrNull(0)?.profile_link ?: "",
        authors = author,
        isLive = videoInfo?.is_live ?: "",
        hasChatroom = videoInfo?.hasChatroom ?: "",
        videoSeriesId = videoInfo?.series_id ?: "",
        langPageApi = "",
        content_url = videoInfo?.content_url ?: "",
        publishedTimeStamp = publishDate?.let { StringConverter.dateToTimestamp(it, "yyyy-MM-dd HH:mm:ss") },
        fbPublishedDate = publishDate ?: "",
        display_ratio = this.getImageDisplayRatio(),
        short_video = videoInfo?.short_video ?: "",
        crop = videoInfo?.isCrop ?: false,

        // Place search fields
        tagDetail = tagDetail,
        mainTopic = tagDetail?.mainTags?.getOrNull(0)?.name ?: "",
        displayDistrict = this.displayDistrict ?: "",
        cityId = this.displayDistrictId ?: 0,
        imageLink = this.imageLink ?: "",
        placeDisplayName = this.name1 ?: "",
        placeId = this.place_id?.toInt()?.toString() ?: "",
        displayCmuAuthorName = author?.getOrNull(0)?.name ?: "",
        displayCmuAuthorId = author?.getOrNull(0)?.id ?: "",
        mainCategoryName = category?.getOrNull(0)?.main_cat_name ?: "",
        districtId = city ?: 0
    )

    /**
     * A missing paging block gives an empty cursor and enableCallNext set to false, which ends pagination
     * instead of requesting another page.
     */
    fun CombineSearchResult.toPageModel(currentPage: Int) = PageObject(
        page = currentPage,
        afterCursor = this.paging?.afterCursor ?: "",
        enableCallNext = this.paging?.hasMore ?: false
    )
}
