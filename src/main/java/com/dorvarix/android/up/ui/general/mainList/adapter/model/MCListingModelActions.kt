/*
 * Adds page-opening and image-path members to MCListingModel, choosing what to do by postType.
 * "post" items go to community screens, "place" items go to place or district screens, and every
 * other type is treated as an article or video. The image members pick a picture for the cell,
 * resizing a post's image by its display ratio. handleCombinedCellOnClickAction relies on
 * genArtListForDetail to collect the article-like items around this one before opening the article
 * page.
 */
package com.dorvarix.android.up.ui.general.mainList.adapter.model

import android.app.Activity
import android.util.Log
import android.view.View
import com.dorvarix.android.up.compose.ui.placeDB.district.listing.model.District
import com.dorvarix.android.up.ui.general.mainList.adapter.GenListAdapter
import com.dorvarix.android.up.ui.general.model.GenAdapterModel
import com.dorvarix.android.up.ui.search.searchResultSlider.SearchResultSliderPM
import com.dorvarix.android.up.util.ImageUtils
import com.dorvarix.android.up.util.InternalDeepLink
import com.dorvarix.android.up.util.ToPageUtil

/*
 * Members of MCListingModel that open pages or build image paths (from the model's piece file):
 * kept beside MCListingModel.kt so that the model itself needs no screen or image code.
 */

val MCListingModel.CMUImagePostImage: String
    get() {
        // Any exception in this getter, such as a ratio part that is not a number, makes the
        // result "".
        try {
            // With no image url, the result is "".
            imageUrl?.let { imgStr ->
                val ratio = display_ratio?.split(":")
                // A missing ratio or a missing part compares as not zero, so only a literal 0 side
                // takes the early return.
                val ratioFirstIsZero = ratio?.getOrNull(0)?.toInt() == 0
                val ratioSecondIsZero = ratio?.getOrNull(1)?.toInt() == 0

                // A zero side cannot be resized, so the original image is used as is
                if (ratioFirstIsZero || ratioSecondIsZero) {
                    return imgStr
                }
                // A missing side defaults to 1: display_ratio "4:3" gives (4, 3), "16" gives (16,
                // 1) and null gives (1, 1).
                val first = ratio?.get(0)?.toInt() ?: 1
                val second = ratio?.getOrNull(1)?.toInt() ?: 1
                // The image is requested 300 wide at the parsed ratio.
                return ImageUtils.genImagePathForImageServiceV2(imgStr, "300", first, second)
            }

            return ""
        } catch (e: Exception) {
            return ""
        }
    }

/**
 * Posts prefer the video thumbnail and fall back to the ratio-resized image; places use imageLink;
 * other types use imageUrl, with "" when it is missing.
 */
val MCListingModel.combinedImageUrl: String
    get() = when (postType) {
        "article" -> imageUrl ?: ""
        "video" -> imageUrl ?: ""
        "post" -> videoThumbnail ?: CMUImagePostImage
        "place" -> imageLink ?: ""
        else -> imageUrl ?: ""
    }

/**
 * A post opens its author's community profile. A place does nothing. Any other type opens the
 * channel's search results, content only, with the channel name as both keyword and channel name.
 */
fun MCListingModel.getCombinedAuthorOnClick(view: View) {
    when (postType) {
        "post" -> InternalDeepLink(view).goCmuProfileLandingFragment(
            displayCmuAuthorId ?: "",
            false
        )

        "place" -> Unit
        else -> InternalDeepLink(view).goSearchResultSliderFragment(
            SearchResultSliderPM(
                keyword = displayChannelValue ?: "",
                pageType = SearchResultSliderPM.Type_Channel,
                fbChannelName = displayChannelValue ?: "",
                tabType = "tag",
                tagClickType = "search",
                onlyContent = true
            )
        )
    }
}

fun MCListingModel.handleDistractClick(view: View) {
    Log.d(
        "MCListingModel",
        "handleDistractClick: districtId: $districtId displayDistrict: $displayDistrict"
    )
    // Taps on items without a district id or district name are ignored.
    if (districtId == 0) return
    if (displayDistrict.isNullOrEmpty()) return

    // The district screen takes the id as a string, for example 12 becomes "12".
    val currentDistrict = District(
        districtName = displayDistrict ?: "",
        districtId = districtId.toString()
    )

    InternalDeepLink(view).goDistrictDetailScreen(currentDistrict)
}

/**
 * When titleName is null or empty, the article page title falls back to the tab name found by
 * genArtListForDetail.
 */
fun MCListingModel.handleCombinedCellOnClickAction(
    view: View,
    activity: Activity,
    totalAdapterList: List<GenAdapterModel?>,
    titleName: String? = ""
) {
    when (postType) {
        "post" -> {
            // A post without a standard document id does nothing on tap.
            standardDocumentId?.let {
                InternalDeepLink(view).goCmuPostDetailFragment(it, "", false)
            }
        }

        "place" -> {
            val placeID = placeId.toString()
            Log.d("SearchResultPostViewHolder", "placeID: $placeID")
            InternalDeepLink(view).goPlaceDBInfoFragment(placeID)
        }

        else -> {
            // Articles and videos open the article page with the list of neighbouring article-like
            // items, so the reader can swipe between them.
            val articleListMap = genArtListForDetail(totalAdapterList)
            val articleTitle = (articleListMap["articleTitle"] ?: "") as String
            val mcListingModels =
                (articleListMap["mcListingModels"] ?: ArrayList<MCListingModel>()) as ArrayList<MCListingModel>
            ToPageUtil.toArticlePage(
                context = activity,
                model = this,
                articleList = mcListingModels,
                titleName = if (titleName.isNullOrEmpty()) articleTitle else titleName,
                isToCommentsPage = false
            )
        }
    }
}

// Collects the article-like items of the list and the position of this item among them
fun MCListingModel.genArtListForDetail(totalAdapterList: List<GenAdapterModel?>): Map<String, Any?> {
    val artListForDetail = mutableMapOf<String, Any?>()
    // Only non-null items of the hero, media, native ad, interest article and video media types
    // with non-null data are kept. Each type check is paired with its own null check, because &&
    // binds tighter than ||.
    val filterList = totalAdapterList.filter {
        it != null && (it.itemType == GenListAdapter.GenListType.HERO.ordinal && it.itemData != null ||
                it.itemType == GenListAdapter.GenListType.MEDIA.ordinal && it.itemData != null ||
                it.itemType == GenListAdapter.GenListType.NATIVE_AD.ordinal && it.itemData != null ||
                it.itemType == GenListAdapter.GenListType.InterestArticle.ordinal && it.itemData != null ||
                it.itemType == GenListAdapter.GenListType.VIDEO_MEDIA.ordinal && it.itemData != null)
    }
    // Kept items whose data is not an MCListingModel are dropped, so the list holds only models.
    var listingModels = filterList.mapNotNull { it?.itemData as? MCListingModel }

    // The position is the index of the first item equal to this one; when none is found it becomes
    // 0.
    val currentIndexPosition = listingModels.indexOf(this).takeIf { it != -1 } ?: 0

    // The sub tab name wins over the main tab name; when both are empty or null the title is "".
    val firebaseSource = when {
        !fireBaseSubTabName.isNullOrEmpty() -> fireBaseSubTabName
        !fireBaseMainTabName.isNullOrEmpty() -> fireBaseMainTabName
        else -> ""
    } ?: ""

    // Callers read the entries by these three keys and cast them to Int, String and a list of
    // models.
    artListForDetail["currentPosition"] = currentIndexPosition
    artListForDetail["articleTitle"] = firebaseSource
    artListForDetail["mcListingModels"] = listingModels
    return artListForDetail
}
