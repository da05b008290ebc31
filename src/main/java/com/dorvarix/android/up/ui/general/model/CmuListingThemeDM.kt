/*
 * Turns query responses and a theme-info model into flat CmuListingThemeDM rows for
 * CmuLandingAdapter. Each list mapper walks the nested fragments of every element and puts "", 0
 * or false in place of any null link, so a row is always built even from a sparse element. The
 * caller's itemType, showNewsIcon and isDefaultCase are copied unchanged into every row the mapper
 * returns. The list mappers return a MutableList, or null when the source list itself is null, so
 * callers must handle null separately from an empty result. toBannerItem instead builds one row
 * from a single banner slot plus share details.
 */
package com.dorvarix.android.up.ui.general.model

import com.dorvarix.android.up.ui.community.themeLanding.model.CmuThemeMapModel
import com.dorvarix.android.up.ui.general.adapter.CmuLandingAdapter
import com.amazonaws.appSync.model.CmuGetUserLikedTagsListQuery
import com.amazonaws.appSync.model.CmuMainLandingFragmentQuery
import com.amazonaws.appSync.model.CmuMainLandingSearchFragmentQuery
import com.amazonaws.appSync.model.CmuSearchMostLikedTagsQuery
import com.amazonaws.appSync.model.CmuThemeLandingFragmentQuery
import com.dorvarix.android.up.ui.community.themeLanding.model.CmuThemeLandingInfoModel

/**
 * Every field is a mutable var with a default, so a row can be made empty and filled later. Among
 * the mappers here, only toBannerItem sets themeMapModel and only the CmuSearchMostLikedTagsQuery
 * mapper sets isVerify; every other mapper leaves them at null and false.
 */
data class CmuListingThemeDM(
        var itemType: CmuLandingAdapter.CmuLandingAdapterType? = null,
        var id : String = "",
        var imagePath : String = "",
        var imageWidth : Int = 0,
        var imageHeight : Int = 0,
        var mainTitle : String = "",
        var showNewsIcon : Boolean = false,
        var isDefaultCase : Boolean = false,
        var themeMapModel: CmuThemeMapModel? = null,
        var isVerify: Boolean = false
)

/**
 * A null list() gives null, not an empty list. A null element still yields a row: for a list
 * [tagA, null], two rows come back, the second with id "", imagePath "", width 0 and height 0.
 */
fun CmuMainLandingFragmentQuery.SearchSpecialEventTags1.toCmuListingThemeDM(itemType: CmuLandingAdapter.CmuLandingAdapterType, showNewsIcon: Boolean, isDefaultCase: Boolean) =
    list()?.map {
        /**
         * Every value is read through cmuTagDetail and then cmuTagBase; a null at any step falls
         * back to the default on the right.
         */
        CmuListingThemeDM(
            itemType = itemType,
            id = it?.fragments()?.cmuTagDetail()?.fragments()?.cmuTagBase()?.id() ?: "",
            imagePath = it?.fragments()?.cmuTagDetail()?.fragments()?.cmuTagBase()?.tagImgInfo()?.imageURL() ?: "",
            imageWidth = it?.fragments()?.cmuTagDetail()?.fragments()?.cmuTagBase()?.tagImgInfo()?.width() ?: 0,
            imageHeight = it?.fragments()?.cmuTagDetail()?.fragments()?.cmuTagBase()?.tagImgInfo()?.height() ?: 0,
            mainTitle = it?.fragments()?.cmuTagDetail()?.fragments()?.cmuTagBase()?.name() ?: "",
            showNewsIcon = showNewsIcon,
            isDefaultCase = isDefaultCase
        )
    }?.toMutableList()

/**
 * Same mapping as the SearchSpecialEventTags1 mapper above, for the second special-event result,
 * so changes to one should be matched in the other.
 */
fun CmuMainLandingFragmentQuery.SearchSpecialEventTags2.toCmuListingThemeDM(itemType: CmuLandingAdapter.CmuLandingAdapterType, showNewsIcon: Boolean, isDefaultCase: Boolean) =
    list()?.map {
        CmuListingThemeDM(
            itemType = itemType,
            id = it?.fragments()?.cmuTagDetail()?.fragments()?.cmuTagBase()?.id() ?: "",
            imagePath = it?.fragments()?.cmuTagDetail()?.fragments()?.cmuTagBase()?.tagImgInfo()?.imageURL() ?: "",
            imageWidth = it?.fragments()?.cmuTagDetail()?.fragments()?.cmuTagBase()?.tagImgInfo()?.width() ?: 0,
            imageHeight = it?.fragments()?.cmuTagDetail()?.fragments()?.cmuTagBase()?.tagImgInfo()?.height() ?: 0,
            mainTitle = it?.fragments()?.cmuTagDetail()?.fragments()?.cmuTagBase()?.name() ?: "",
            showNewsIcon = showNewsIcon,
            isDefaultCase = isDefaultCase
        )
    }?.toMutableList()

/**
 * Same cmuTagDetail to cmuTagBase path as the special-event mappers, but it does not read
 * verifiedBadge, so isVerify stays false here.
 */
fun CmuMainLandingFragmentQuery.SearchMostLikedTags.toCmuListingThemeDM(itemType: CmuLandingAdapter.CmuLandingAdapterType, showNewsIcon: Boolean, isDefaultCase: Boolean) =
    list()?.map {
        CmuListingThemeDM(
            itemType = itemType,
            id = it?.fragments()?.cmuTagDetail()?.fragments()?.cmuTagBase()?.id() ?: "",
            imagePath = it?.fragments()?.cmuTagDetail()?.fragments()?.cmuTagBase()?.tagImgInfo()?.imageURL() ?: "",
            imageWidth = it?.fragments()?.cmuTagDetail()?.fragments()?.cmuTagBase()?.tagImgInfo()?.width() ?: 0,
            imageHeight = it?.fragments()?.cmuTagDetail()?.fragments()?.cmuTagBase()?.tagImgInfo()?.height() ?: 0,
            mainTitle = it?.fragments()?.cmuTagDetail()?.fragments()?.cmuTagBase()?.name() ?: "",
            showNewsIcon = showNewsIcon,
            isDefaultCase = isDefaultCase
        )
    }?.toMutableList()

/**
 * These search-query mappers repeat the main landing mappers field for field, for the types
 * generated for CmuMainLandingSearchFragmentQuery.
 */
fun CmuMainLandingSearchFragmentQuery.SearchSpecialEventTags1.toCmuListingThemeDM(itemType: CmuLandingAdapter.CmuLandingAdapterType, showNewsIcon: Boolean, isDefaultCase: Boolean) =
    list()?.map {
        CmuListingThemeDM(
            itemType = itemType,
            id = it?.fragments()?.cmuTagDetail()?.fragments()?.cmuTagBase()?.id() ?: "",
            imagePath = it?.fragments()?.cmuTagDetail()?.fragments()?.cmuTagBase()?.tagImgInfo()?.imageURL() ?: "",
            imageWidth = it?.fragments()?.cmuTagDetail()?.fragments()?.cmuTagBase()?.tagImgInfo()?.width() ?: 0,
            imageHeight = it?.fragments()?.cmuTagDetail()?.fragments()?.cmuTagBase()?.tagImgInfo()?.height() ?: 0,
            mainTitle = it?.fragments()?.cmuTagDetail()?.fragments()?.cmuTagBase()?.name() ?: "",
            showNewsIcon = showNewsIcon,
            isDefaultCase = isDefaultCase
        )
    }?.toMutableList()

fun CmuMainLandingSearchFragmentQuery.SearchSpecialEventTags2.toCmuListingThemeDM(itemType: CmuLandingAdapter.CmuLandingAdapterType, showNewsIcon: Boolean, isDefaultCase: Boolean) =
    list()?.map {
        CmuListingThemeDM(
            itemType = itemType,
            id = it?.fragments()?.cmuTagDetail()?.fragments()?.cmuTagBase()?.id() ?: "",
            imagePath = it?.fragments()?.cmuTagDetail()?.fragments()?.cmuTagBase()?.tagImgInfo()?.imageURL() ?: "",
            imageWidth = it?.fragments()?.cmuTagDetail()?.fragments()?.cmuTagBase()?.tagImgInfo()?.width() ?: 0,
            imageHeight = it?.fragments()?.cmuTagDetail()?.fragments()?.cmuTagBase()?.tagImgInfo()?.height() ?: 0,
            mainTitle = it?.fragments()?.cmuTagDetail()?.fragments()?.cmuTagBase()?.name() ?: "",
            showNewsIcon = showNewsIcon,
            isDefaultCase = isDefaultCase
        )
    }?.toMutableList()

/**
 * Unlike the other tag mappers, this one fills isVerify from verifiedBadge; a missing badge gives
 * false.
 */
fun CmuSearchMostLikedTagsQuery.SearchMostLikedTags.toCmuListingThemeDM(itemType: CmuLandingAdapter.CmuLandingAdapterType, showNewsIcon: Boolean, isDefaultCase: Boolean) =
    list()?.map {
        CmuListingThemeDM(
            itemType = itemType,
            id = it?.fragments()?.cmuTagDetail()?.fragments()?.cmuTagBase()?.id() ?: "",
            imagePath = it?.fragments()?.cmuTagDetail()?.fragments()?.cmuTagBase()?.tagImgInfo()?.imageURL() ?: "",
            imageWidth = it?.fragments()?.cmuTagDetail()?.fragments()?.cmuTagBase()?.tagImgInfo()?.width() ?: 0,
            imageHeight = it?.fragments()?.cmuTagDetail()?.fragments()?.cmuTagBase()?.tagImgInfo()?.height() ?: 0,
            mainTitle = it?.fragments()?.cmuTagDetail()?.fragments()?.cmuTagBase()?.name() ?: "",
            showNewsIcon = showNewsIcon,
            isDefaultCase = isDefaultCase,
            isVerify = it?.fragments()?.cmuTagDetail()?.fragments()?.cmuTagBase()?.verifiedBadge() ?: false
        )
    }?.toMutableList()

/**
 * Reads subTag() instead of list(), and goes through cmuSubTagBase directly, so the id comes from
 * subtagId rather than id. A null subTag() gives null.
 */
fun CmuThemeLandingFragmentQuery.SearchCommunityTagDetail.toCmuListingThemeDM(itemType: CmuLandingAdapter.CmuLandingAdapterType,
                                                                              showNewsIcon: Boolean, isDefaultCase: Boolean) =
    subTag()?.map {
        CmuListingThemeDM(
            itemType = itemType,
            id = it?.fragments()?.cmuSubTagBase()?.subtagId() ?: "",
            imagePath = it?.fragments()?.cmuSubTagBase()?.tagImgInfo()?.imageURL() ?: "",
            imageWidth = it?.fragments()?.cmuSubTagBase()?.tagImgInfo()?.width() ?: 0,
            imageHeight = it?.fragments()?.cmuSubTagBase()?.tagImgInfo()?.height() ?: 0,
            mainTitle = it?.fragments()?.cmuSubTagBase()?.name() ?: "",
            showNewsIcon = showNewsIcon,
            isDefaultCase = isDefaultCase,
        )
    }?.toMutableList()

/**
 * bannerIndex defaults to 1, the second banner. getOrNull means a short or null bannerList gives
 * an empty image, size 0 and empty title rather than an exception. With one banner and the default
 * index, imagePath is "" and width is 0, yet themeMapModel is still built. id is never set here,
 * so it stays "".
 */
fun CmuThemeLandingFragmentQuery.SearchCommunityTagDetail.toBannerItem(itemType: CmuLandingAdapter.CmuLandingAdapterType, webUrl: String = "",
                                                                       showNewsIcon: Boolean, isDefaultCase: Boolean, bannerIndex: Int = 1) =
    CmuListingThemeDM(
        itemType = itemType,
        imagePath = bannerList()?.getOrNull(bannerIndex)?.imgInfo()?.imageURL() ?: "",
        imageWidth = bannerList()?.getOrNull(bannerIndex)?.imgInfo()?.width() ?: 0,
        imageHeight = bannerList()?.getOrNull(bannerIndex)?.imgInfo()?.height() ?: 0,
        mainTitle = bannerList()?.getOrNull(bannerIndex)?.name() ?: "",
        showNewsIcon = showNewsIcon,
        isDefaultCase = isDefaultCase,
        themeMapModel = CmuThemeMapModel(webviewUrl = webUrl,
            shareTitle = themeMapShareMsg()?.title() ?: "",
            shareUrl = themeMapShareMsg()?.url() ?: "",
            shareRemark = themeMapShareMsg()?.remark() ?: "",
            bannerDeeplink = bannerList()?.getOrNull(bannerIndex)?.deeplink() ?: ""
        )
    )

/**
 * Here each element carries cmuTagBase directly, with no cmuTagDetail step, so the fragment path
 * is one level shorter than in the tag-detail mappers.
 */
fun CmuMainLandingFragmentQuery.SearchUserLikedTags.toCmuListingThemeDM(itemType: CmuLandingAdapter.CmuLandingAdapterType, showNewsIcon: Boolean, isDefaultCase: Boolean) =
    list()?.map {
        CmuListingThemeDM(
            itemType = itemType,
            id = it?.fragments()?.cmuTagBase()?.id() ?: "",
            imagePath = it?.fragments()?.cmuTagBase()?.tagImgInfo()?.imageURL() ?: "",
            imageWidth = it?.fragments()?.cmuTagBase()?.tagImgInfo()?.width() ?: 0,
            imageHeight = it?.fragments()?.cmuTagBase()?.tagImgInfo()?.height() ?: 0,
            mainTitle = it?.fragments()?.cmuTagBase()?.name() ?: "",
            showNewsIcon = showNewsIcon,
            isDefaultCase = isDefaultCase
        )
    }?.toMutableList()

/**
 * Same mapping as the CmuMainLandingFragmentQuery SearchUserLikedTags mapper above, for the
 * standalone liked-tags query.
 */
fun CmuGetUserLikedTagsListQuery.SearchUserLikedTags.toCmuListingThemeDM(itemType: CmuLandingAdapter.CmuLandingAdapterType, showNewsIcon: Boolean, isDefaultCase: Boolean) =
    list()?.map {
        CmuListingThemeDM(
            itemType = itemType,
            id = it?.fragments()?.cmuTagBase()?.id() ?: "",
            imagePath = it?.fragments()?.cmuTagBase()?.tagImgInfo()?.imageURL() ?: "",
            imageWidth = it?.fragments()?.cmuTagBase()?.tagImgInfo()?.width() ?: 0,
            imageHeight = it?.fragments()?.cmuTagBase()?.tagImgInfo()?.height() ?: 0,
            mainTitle = it?.fragments()?.cmuTagBase()?.name() ?: "",
            showNewsIcon = showNewsIcon,
            isDefaultCase = isDefaultCase
        )
    }?.toMutableList()

/**
 * Builds a single row, not a list, by copying the theme fields across with no fallback values of
 * its own.
 */
fun CmuThemeLandingInfoModel.toCmuListingThemeDM(itemType: CmuLandingAdapter.CmuLandingAdapterType, showNewsIcon: Boolean, isDefaultCase: Boolean) =
    CmuListingThemeDM(
        itemType = itemType,
        id = themeId,
        imagePath = themeImage,
        imageWidth = themeImageWidth,
        imageHeight = themeImageHeight,
        mainTitle = themeTagName,
        showNewsIcon = showNewsIcon,
        isDefaultCase = isDefaultCase
    )
