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

object ModelConverter {
    /**
     * Only the exact lowercase post type "video" counts as video. Any other value, including an
     * empty string, is treated as a non-video item.
     */
    fun ModelConverter.checkIsVideo(postType:String):Boolean{
        return when(postType){
            "video" -> true
            else -> false
        }
    }

    /**
     * Every nullable source field is flattened to an empty string or false, so list rows never see
     * null for these fields. The share text joins the title, URL and remarks with single spaces,
     * and a missing part drops its own trailing space. For example, title "A", URL "u" and no
     * remarks give "A u ". The fireBase sub and main tab names are always "ulifestyle".
     */
    fun ArticleModelV2.toMCListing(bookmarkStatus: Boolean, videoDetailCallStatus: String = "NotCall")=MCListingModel(
        postType = postType ?: "",
        url_m3u8 = videoInfo?.url_m3u8 ?: "",
        url_360p = videoInfo?.url_360p ?: "",
        url_480p = videoInfo?.url_480p ?: "",
        url_720p = videoInfo?.url_720p ?: "",
        url_1080p = videoInfo?.url_1080p ?: "",
        ratio = videoInfo?.ratio ?: "",
        display_ratio = videoInfo?.display_ratio ?: "",
        short_video = videoInfo?.short_video ?: "",
        isCrop = videoInfo?.crop ?: false,
        show_heading = "",
        tags = adHocTags?.joinToString(",") ?: "",
        tagsList = adHocTags ?: ArrayList<String>(),
        shareUrl = shareInfo?.shareUrl ?: "",
        headline = title ?: "",
        shortTitle = "",
        originalTitle = title ?: "",
        description = videoInfo?.description ?: "",
        shortDescription = videoInfo?.description ?: "",
        imageThumbURL = if (checkIsVideo(postType ?: "")) videoInfo?.thumbnail_url?: "" else thumbnail?.src?: "",
        series_name = videoInfo?.series_name ?: "",
        series_id = videoInfo?.series_id ?: "",
        date = videoInfo?.publish_date ?: "",
        displayChannalIcon = display?.icon?: "",
        displayChannelValue = display?.channel?: "",
        isDisplayChannelInFonts = display?.channelInFonts?: false,
        signatureCodeDetail = signatureCodeDetail ?: "",
        standardDocumentId = id ?: "",
        fireBaseChannelName = fireBaseChannelName ?: "ulifestyle",
        fireBaseSubTabName = "ulifestyle",
        fireBaseMainTabName = "ulifestyle",
        shareDesktopUrl = (shareInfo?.shareTitle?.let { "$it " } ?: "") + (shareInfo?.shareUrl?.let { "$it " } ?:"") +  (shareInfo?.shareRemarks ?: ""),
        isBookmark = bookmarkStatus,
        matomo_ma_ti = matomo_ma_ti ?: "",
        engVideoSer = videoInfo?.series_name ?: "",
        authorImage = if(author.isNullOrEmpty()) "" else author?.get(0)?.author_image,
        authorName = if(author.isNullOrEmpty()) "" else author?.get(0)?.author_name,
        authorLink =  if(author.isNullOrEmpty()) "" else author?.get(0)?.profile_link,
        author = author?.map { it.toOldAuthor() },
        is_live = if (videoInfo?.is_live == true) "1" else "",
        hasChatroom = if (videoInfo?.hasChatroom == true) "1" else "",
        seriesIdForChat = videoInfo?.series_id ?: "",
        isBonus = "",
        content_url = videoInfo?.content_url ?: "",
        videoDetailCallStatus = videoDetailCallStatus,
        dateInDateType = videoInfo?.publish_date?.let { StringConverter.dateToTimestamp(it, "yyyy-MM-dd HH:mm:ss") },
        publishDateStr = publishDate ?: videoInfo?.publish_date ?: ""
    )

    /**
     * Slider information takes priority over video information for ratio, display ratio, heading
     * and description. The headline comes only from the first headline item.
     */
    fun UlStandardDocument.toMCListing(bookmarkStatus: Boolean) = MCListingModel(
        postType = post_type ?: "",
        url_m3u8 = ulifestyleVideoInformation?.url_m3u8 ?: "",
        url_360p = ulifestyleVideoInformation?.url_360p ?: "",
        url_480p = ulifestyleVideoInformation?.url_480p ?: "",
        url_720p = ulifestyleVideoInformation?.url_720p ?: "",
        url_1080p = ulifestyleVideoInformation?.url_1080p ?: "",
        ratio = sliderInformation?.ratio ?: ulifestyleVideoInformation?.ratio ?: "",
        display_ratio = sliderInformation?.display_ratio ?: ulifestyleVideoInformation?.display_ratio ?: "",
        short_video = ulifestyleVideoInformation?.short_video ?: "",
        isCrop = ulifestyleVideoInformation?.isCrop ?: false,
        show_heading = sliderInformation?.show_heading ?: "",
        dateInDateType = publishDate,
        publishDateStr = publishDateStr ?: ulifestyleVideoInformation?.publish_date ?: "",
        tags = tags?.adHocTags?.tag?.value?.joinToString(",") ?: "",
        tagsList = tags?.adHocTags?.tag?.value ?: ArrayList<String>(),
        shareUrl = shareDesktopUrl ?: "",
        headline = headlines?.items?.getOrNull(0)?.name ?: "",
        shortTitle = short_title ?: "",
        originalTitle = sliderInformation?.heading ?: ulifestyleVideoInformation?.title ?: "",
        description = sliderInformation?.description ?: ulifestyleVideoInformation?.description ?: "",
        imageThumbURL = standardMedia?.mediaThumbnail?.items?.getOrNull(0)?.mobileLarge.also { imageUrl ->
            if (!imageUrl.isNullOrEmpty()) {
                // The re-encoded URL is not used; the original URL is kept
                val decodedUrl = URLDecoder.decode(imageUrl, "UTF-8")
                // The decoded-then-encoded value is discarded; the block passed to also returns
                // the original thumbnail URL, so imageThumbURL stays exactly as received. If
                // decoding is needed, the result must be returned through let instead of also.
                val encodedUrl = URLEncoder.encode(decodedUrl, "UTF-8")
            }
            } ?: "",
        series_name = ulifestyleVideoInformation?.series_name ?: "",
        date = displayDateString ?: "",
        displayChannalIcon = displayChannalIcon ?: "",
        displayChannelValue = displayChannelValue ?: "",
        isDisplayChannelInFonts = isDisplayChannelInFonts,
        signatureCodeDetail = signatureCodeDetail ?: "",
        standardDocumentId = standardDocumentId ?: "",
        fireBaseChannelName = fireBaseChannelName ?: "ulifestyle",
        fireBaseSubTabName = fireBaseSubTabName ?: "",
        fireBaseMainTabName = fireBaseMainTabName ?: "",
        shareDesktopUrl = (shareDesktopUrlTitle?.let { "$it " } ?: "") + (shareDesktopUrl?.let { "$it " } ?: "") + (shareDesktopUrlRemarks ?: ""),
        isBookmark = bookmarkStatus,
        matomo_ma_ti = ulifestyleVideoInformation?.matomo_ma_ti ?: "",
        engVideoSer = ulifestyleVideoInformation?.series_name ?: "",
        authorImage = if (ulifestyleVideoInformation?.authors.isNullOrEmpty()) ""
            else ulifestyleVideoInformation?.authors?.get(0)?.image,
        authorName = ulifestyleVideoInformation?.authors?.getOrNull(0)?.name ?: "",
        authorLink = ulifestyleVideoInformation?.authors?.getOrNull(0)?.profile_link ?: "",
        author = if (authors.isNullOrEmpty()) ulifestyleVideoInformation?.authors else authors,
        is_live = ulifestyleVideoInformation?.is_live ?: "",
        hasChatroom = ulifestyleVideoInformation?.hasChatroom ?: "",
        seriesIdForChat = ulifestyleVideoInformation?.series_id ?: "",
        isBonus = "",
        media_epics = custom_flag ?: "",
        content_url = ulifestyleVideoInformation?.content_url ?: ""
    )

    /**
     * firebaseMainTab may be passed as null explicitly; it still falls back to "ulifestyle".
     * landingPageApi is carried in isBonus.
     */
    fun SliderItem.toMCListing(
        bookmarkStatus: Boolean,
        firebaseMainTab: String? = "ulifestyle"
    ) = MCListingModel(
        postType = type ?: "",
        url_m3u8 = videoUrl ?: "",
        url_360p = url_360p ?: "",
        url_480p = url_480p ?: "",
        url_720p = url_720p ?: "",
        url_1080p = url_1080p ?: "",
        ratio = ratio ?: "",
        tags = tag ?: "",
        tagsList = mutableListOf(),
        shareUrl = shareUrl ?: "",
        headline = title ?: "",
        shortTitle = "",
        originalTitle = title,
        description = description,
        shortDescription = description ?: "",
        imageThumbURL = image ?: "",
        series_name = series_name ?: "",
        series_id = series_id ?: "",
        date = "",
        displayChannalIcon = displayChannelIcon ?: "",
        displayChannelValue = displayChannelName ?: "",
        isDisplayChannelInFonts = false,
        signatureCodeDetail = signatureCodeDetail ?: "",
        standardDocumentId = id ?: "",
        fireBaseChannelName = fireBaseChannelName ?: "ulifestyle",
        fireBaseSubTabName = "ulifestyle",
        fireBaseMainTabName = firebaseMainTab ?: "ulifestyle",
        shareDesktopUrl =  (shareTitle?.let { "$it " } ?: "") + (shareUrl?.let { "$it " } ?: "") + (shareRemark ?: ""),
        isBookmark = bookmarkStatus,
        matomo_ma_ti = matomo_ma_ti ?: "",
        engVideoSer = series_name ?: "",
        authorImage = if (authors.isNullOrEmpty()) "" else authors?.get(0)?.image,
        authorName = authors?.getOrNull(0)?.name ?: "",
        authorLink = authors?.getOrNull(0)?.profile_link ?: "",
        author = authors,
        is_live = if (live == true) "1" else "",
        hasChatroom = if (hasChatroom == true) "1" else "",
        seriesIdForChat = series_id ?: "",
        isBonus = landingPageApi ?: "",
        content_url = content_url ?: "",
        duration = duration,
        sliderImageURL3125 = vertical_image,
        dateInDateType = publishedDate?.let { StringConverter.dateToTimestamp(it, "yyyy-MM-dd HH:mm:ss") },
        publishDateStr = publishedDate ?: "",
        display_ratio = display_ratio ?: "",
        short_video = short_video ?: "",
        isCrop = crop ?: false
    )

    //LegacyUlifestyle
    fun LegacyUlifestyleRelatedArticle.RelatedItem.toMCListing(bookmarkStatus: Boolean) = MCListingModel(
        postType= type,
        url_m3u8 = "",
        tags = tags?.tag?.joinToString(",") ?: "",
        tagsList = mutableListOf(),
        shareUrl = shareDesktopUrl ?: "",
        headline = title ?: "",
        imageThumbURL = thumbnail ?: "",
        series_name = "",
        date = displayDateString ?: "",
        displayChannalIcon = "",
        displayChannelValue = displayChannelValue ?: "",
        isDisplayChannelInFonts = isDisplayChannelInFonts,
        signatureCodeDetail = signatureCodeDetail ?: "",
        standardDocumentId = id ?: "",
        fireBaseChannelName = "ulifestyle",
        fireBaseSubTabName = "ulifestyle",
        fireBaseMainTabName = "ulifestyle",
        shareDesktopUrl = (shareDesktopUrlTitle?.let {"$it "} ?: "") + (shareDesktopUrl?.let {"$it "} ?: "") + (shareDesktopUrlRemarks ?: ""),
        isBookmark = bookmarkStatus,
        matomo_ma_ti="",
        engVideoSer = "",
        is_live = if (live) "1" else "0",
        hasChatroom = "",
        seriesIdForChat = "",
        isBonus = ""
    )

    /**
     * A calendar entry only supplies its type, background image, signature code and id; every text
     * field is blank, so rows built from it show no headline or share text.
     */
    fun JetSoCalendarArticleModel.toMCListing(bookmarkStatus: Boolean) = MCListingModel(
        postType = postType ?: "",
        url_m3u8 = "",
        tags = "",
        tagsList = ArrayList<String>(),
        shareUrl = "",
        headline = "",
        imageThumbURL = bgImageUrl ?: "",
        series_name = "",
        date = "",
        displayChannalIcon = "",
        displayChannelValue = "",
        isDisplayChannelInFonts = false,
        signatureCodeDetail = signatureCodeDetail ?: "",
        standardDocumentId = id ?: "",
        fireBaseChannelName = "ulifestyle",
        fireBaseSubTabName = "ulifestyle",
        fireBaseMainTabName = "ulifestyle",
        shareDesktopUrl = "",
        isBookmark = bookmarkStatus,
        matomo_ma_ti = "",
        engVideoSer = "",
        is_live = "",
        hasChatroom = "",
        seriesIdForChat = "",
        isBonus = ""
    )


    /**
     * Related documents are never shown as bookmarked. All author names are joined with commas,
     * for example "A,B", while the image comes from the first author only.
     */
    fun RelatedDocument.toMCListing() = MCListingModel(
        postType = postType ?: "",
        url_m3u8 = "",
        ratio = "",
        tags = "",
        tagsList = ArrayList<String>(),
        shareUrl = shareInfo?.shareUrl ?: "",
        headline = title ?: "",
        originalTitle = "",
        description = "",
        shortDescription = "",
        imageThumbURL = thumbnail?.src ?: "",
        series_name = "",
        date = display?.publishedTime ?: "",
        displayChannalIcon = display?.icon ?: "",
        displayChannelValue = display?.channel ?: "",
        isDisplayChannelInFonts = false,
        signatureCodeDetail = signatureCodeDetail ?: "",
        standardDocumentId = id ?: "",
        fireBaseChannelName = "ulifestyle",
        fireBaseSubTabName = "ulifestyle",
        fireBaseMainTabName = "ulifestyle",
        shareDesktopUrl = (shareInfo?.shareTitle?.let { "$it " } ?: "") + (shareInfo?.shareUrl?.let { "$it " } ?: "") + (shareInfo?.shareRemarks ?: ""),
        isBookmark = false,
        matomo_ma_ti = "",
        engVideoSer = "",
        authorImage = if (author.isNullOrEmpty()) "" else author?.get(0)?.author_image,
        authorName = author?.map { it.author_name }?.joinToString(",") ?: "",
        is_live = "",
        hasChatroom = "",
        seriesIdForChat = "",
        isBonus = ""
    )

    /**
     * Builds a "width:height" string from the image that the listing shows for this post type, for
     * example a 1200 by 675 thumbnail gives "1200:675". Articles and videos use the thumbnail,
     * places use the first cover photo, and unknown types get an empty string. A null thumbnail or
     * an empty cover list yields null.
     */
    fun CombineSearchArticle.getImageDisplayRatio():String?{
        return when(postType){
            "article","video" -> thumbnail?.run{"${width}:${height}"}
            "place" -> photoCollection?.cover_photos?.getOrNull(0)?.let { "${it.width}:${it.height}" }
            "post"->{
                // A post that has a video thumbnail gets an empty ratio rather than null, so
                // callers can tell "video post, ratio not from the image" apart from a missing
                // thumbnail, which yields null.
                if (!videoInfo?.thumbnail_url.isNullOrEmpty()) ""
                else thumbnail?.run { "${width}:${height}" }
            }
            else-> ""
        }
    }

    /**
     * Unlike the other converters, many fields here are passed without an empty-string default
     * (postType, url_m3u8, ratio, imageThumbURL, display fields, id), so MCListingModel receives
     * nulls for missing data. isBookmark is not set, so the model's default applies. Place results
     * reuse the author slots: the first author's name is read as googlePlaceId and its id as
     * geohashCode.
     */
    fun CombineSearchArticle.toMCListing() = MCListingModel(
        postType= postType,
        url_m3u8 = videoInfo?.url_m3u8,
        url_360p = videoInfo?.url_360p ?: "",
        url_480p = videoInfo?.url_480p ?: "",
        url_720p = videoInfo?.url_720p ?: "",
        url_1080p = videoInfo?.url_1080p ?: "",
        ratio = videoInfo?.ratio,
        thumbnailsUrl = videoInfo?.thumbnail_url,
        tags = adHocTags?.tag?.value?.joinToString(",") ?: "",
        tagsList = aiTags,
        shareUrl = shareInfo?.shareUrl ?: "",
        headline =  title ?: "",
        originalTitle = videoInfo?.title ?: "",
        description = videoInfo?.description ?: "",
        imageThumbURL = thumbnail?.src,
        series_name = videoInfo?.series_name ?: "",
        date = display?.publishedTime ?: publishDate,
        displayChannalIcon = display?.icon,
        displayChannelValue = display?.channel,
        isDisplayChannelInFonts = display?.channelInFonts,
        signatureCodeDetail = signatureCodeDetail ?: "",
        standardDocumentId = id,
        fireBaseChannelName = fireBaseChannelName ?: "ulifestyle",
        shareDesktopUrl = shareInfo?.let { (it.shareTitle?.let { "$it " } ?: "") + (it.shareUrl?.let { "$it " } ?: "") + (it.shareRemarks ?: "") },
        matomo_ma_ti = videoInfo?.matomo_ma_ti ?: "",
        engVideoSer = videoInfo?.series_name ?: "",
        authorImage = if (author.isNullOrEmpty()) "" else author?.get(0)?.image,
        authorName = author?.getOrNull(0)?.name ?: "",
        authorLink = author?.getOrNull(0)?.profile_link ?: "",
        author = author,
        is_live = videoInfo?.is_live ?: "",
        hasChatroom = videoInfo?.hasChatroom ?: "",
        seriesIdForChat = videoInfo?.series_id ?: "",
        isBonus = "",
        content_url = videoInfo?.content_url ?: "",
        dateInDateType = publishDate?.let { StringConverter.dateToTimestamp(it, "yyyy-MM-dd HH:mm:ss") },
        publishDateStr = publishDate ?: "",
        display_ratio = this.getImageDisplayRatio(),
        short_video = videoInfo?.short_video ?: "",
        isCrop = videoInfo?.isCrop ?: false,

        // Place search fields
        tagDetail = tagDetail,
        mainTag = tagDetail?.mainTags?.getOrNull(0)?.name ?: "",
        cityName = this.displayDistrict ?: "",
        city = this.displayDistrictId ?: 0,
        imageLink = this.imageLink ?: "",
        shortAddress = this.name1 ?: "",
        placeId = this.place_id?.toInt()?.toString() ?: "",
        googlePlaceId = author?.getOrNull(0)?.name ?: "",
        geohashCode = author?.getOrNull(0)?.id ?: "",
        mainCatName = category?.getOrNull(0)?.main_cat_name ?: "",
        districtId = city ?: 0
    )

    /**
     * A missing paging block gives an empty cursor and hasMore set to false, which ends pagination
     * instead of requesting another page.
     */
    fun CombineSearchResult.toPageModel(currentPage: Int) = PageObject(
        page = currentPage,
        afterCursor = this.paging?.afterCursor ?: "",
        hasMore = this.paging?.hasMore ?: false
    )
}
