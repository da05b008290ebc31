/*
 * Holds the parcelable list-item model for one community post and turns the results of many
 * GraphQL post queries into lists of it. Each query-specific extension takes either a
 * CmuPostListingDefault or a CmuPostSliderDefault fragment and passes it to the matching
 * genCmuPostListDataModelList overload. That overload maps every raw item into a
 * CmuPostListDataModel, using empty strings, zeros or false wherever data is absent. writeToParcel
 * and Creator.createFromParcel share one fixed field order so a model can be flattened into a
 * Parcel and rebuilt. Top-level helpers derive aspect-ratio strings for media cells, and model
 * extensions derive titles, analytics bundles and video lookups.
 */
package com.dorvarix.android.up.ui.general.model

import android.os.Parcel
import android.os.Parcelable
import android.os.Bundle
import android.util.Log
import com.amazonaws.appSync.model.ArticleDetailGetEndingPageCommunityPostsQuery
import com.amazonaws.appSync.model.CmuGetBookmarkPostsByUserIdQuery
import com.amazonaws.appSync.model.CmuGetPostFromBookmarkedFolderQuery
import com.amazonaws.appSync.model.CmuHashTagQuery
import com.amazonaws.appSync.model.CmuMainLandingFragmentQuery
import com.amazonaws.appSync.model.CmuMainLandingSearchFragmentQuery
import com.amazonaws.appSync.model.CmuPostListingFragmentQuery
import com.amazonaws.appSync.model.CmuPostListingWithHashTagQuery
import com.amazonaws.appSync.model.CmuSearchCombinedListPostsByThemeQuery
import com.amazonaws.appSync.model.CmuSearchCombinedListPostsByWeightingQuery
import com.amazonaws.appSync.model.CmuSearchCombinedListPostsQuery
import com.amazonaws.appSync.model.CmuSearchCommunityLatestPostsQuery
import com.amazonaws.appSync.model.CmuSearchCommunityPostByDistrictQuery
import com.amazonaws.appSync.model.CmuSearchCommunityPostByRecommendListIdQuery
import com.amazonaws.appSync.model.CmuSearchCommunityPostsByPostStatusQuery
import com.amazonaws.appSync.model.CmuSearchCommunityPostsByUserFollowedTagsQuery
import com.amazonaws.appSync.model.CmuSearchCommunityPostsByUserIdQuery
import com.amazonaws.appSync.model.CmuSearchFunctionalSliderCommunityPostsQuery
import com.amazonaws.appSync.model.CmuSearchNearbyPostQuery
import com.amazonaws.appSync.model.CmuSearchPersonalizePostsQuery
import com.amazonaws.appSync.model.CmuSearchPersonalizePostsV2Query
import com.amazonaws.appSync.model.CmuSearchPostsForMainRiverQuery
import com.amazonaws.appSync.model.CmuSearchRecommendCommunityPostsQuery
import com.amazonaws.appSync.model.CmuSearchRelatedPostQuery
import com.amazonaws.appSync.model.CmuSearchResultFragmentQuery
import com.amazonaws.appSync.model.CmuSearchSimilarPostsQuery
import com.amazonaws.appSync.model.CmuSearchSimilarPostsV2Query
import com.amazonaws.appSync.model.CmuThemeLandingFragmentQuery
import com.amazonaws.appSync.model.SearchRecommendPostsByHashTagQuery
import com.amazonaws.appSync.model.fragment.CmuPostListingDefault
import com.amazonaws.appSync.model.fragment.CmuPostSliderDefault
import com.dorvarix.android.up.util.ImageUtils

/**
 * Every constructor parameter has a default, so the mappers below set only the fields their
 * fragment supplies and leave the rest at "", 0, false, or 1 for defaultWidth and defaultHeight.
 * The parameters are mutable vars, and their declaration order is the positional order that
 * Creator.createFromParcel relies on, so adding or moving one means changing both parcel methods
 * in step.
 */
data class CmuPostListDataModel(
        var postId : String = "",
        var uIconPath : String = "",
        var uId : String = "",
        var uName : String = "",
        var uBadgeImage : String = "",
        var pTime : String = "",
        var postDate : String = "",
        var pTitle : String = "",
        var pContent : String = "",
        var pMediaList : List<CmuPostMediaDataModel> = ArrayList() ,
        var pIsLiked : Boolean = false,
        var hasFollowedPostTag : Boolean = false,
        var hasFollowedPostAuthor : Boolean = false,
        var pReactionId: String = "",
        var pLikeCount : Int = 0,
        var shareTitle : String = "",
        var shareUrl : String = "",
        var shareRemark : String = "",
        var pCommentCount : Int = 0,
        var pLocationFullAddress : String = "",
        var pLatitude : String = "",
        var pLongitude : String = "",
        var pLocationName : String = "",
        var pSubTagListStringForFirebase : String = "",
        var pMainTag : String = "",
        var pMainTagId : String = "",
        var pMainTagImage : String = "",
        var pMainTagImageWidth : Int = 0,
        var pMainTagImageHeight : Int = 0,
        var displayType : String = "",
        var isDisplayTitleInfo : Boolean = false,
        var pBookMarkStatus : Boolean = false,
        var isResizeImageLayout : Boolean = false,
        var defaultWidth : Int = 1,
        var defaultHeight : Int = 1,
        var isShowFollowThemeBanner : Boolean = false,
        var originalPostDate : String = "",
        var gpsDistance: String = "",
        var levelImage : String = "",
        var levelWidth: Int? = 0,
        var levelHeight: Int? = 0,
        var query: String? = "",
        var isVerify: Boolean? = false,
        var displayCampaignTag: Boolean =false
):Parcelable{

    // Writes every field in constructor-declaration order, because createFromParcel reads the
    // values back positionally. Booleans become single bytes (1 or 0), the media list becomes a
    // count followed by each element's own parcel data, and the three nullable fields get an int
    // presence flag in front.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(postId)
        parcel.writeString(uIconPath)
        parcel.writeString(uId)
        parcel.writeString(uName)
        parcel.writeString(uBadgeImage)
        parcel.writeString(pTime)
        parcel.writeString(postDate)
        parcel.writeString(pTitle)
        parcel.writeString(pContent)
        // The element count must come before the elements; the Creator reads it first to know how
        // many CmuPostMediaDataModel records to decode (for example 3, then three media payloads).
        parcel.writeInt(pMediaList.size)
        pMediaList.forEach { it.writeToParcel(parcel, flags) }
        parcel.writeByte(if (pIsLiked) 1 else 0)
        parcel.writeByte(if (hasFollowedPostTag) 1 else 0)
        parcel.writeByte(if (hasFollowedPostAuthor) 1 else 0)
        parcel.writeString(pReactionId)
        parcel.writeInt(pLikeCount)
        parcel.writeString(shareTitle)
        parcel.writeString(shareUrl)
        parcel.writeString(shareRemark)
        parcel.writeInt(pCommentCount)
        parcel.writeString(pLocationFullAddress)
        parcel.writeString(pLatitude)
        parcel.writeString(pLongitude)
        parcel.writeString(pLocationName)
        parcel.writeString(pSubTagListStringForFirebase)
        parcel.writeString(pMainTag)
        parcel.writeString(pMainTagId)
        parcel.writeString(pMainTagImage)
        parcel.writeInt(pMainTagImageWidth)
        parcel.writeInt(pMainTagImageHeight)
        parcel.writeString(displayType)
        parcel.writeByte(if (isDisplayTitleInfo) 1 else 0)
        parcel.writeByte(if (pBookMarkStatus) 1 else 0)
        parcel.writeByte(if (isResizeImageLayout) 1 else 0)
        parcel.writeInt(defaultWidth)
        parcel.writeInt(defaultHeight)
        parcel.writeByte(if (isShowFollowThemeBanner) 1 else 0)
        parcel.writeString(originalPostDate)
        parcel.writeString(gpsDistance)
        parcel.writeString(levelImage)
        // nullable values are written as a presence flag followed by the value
        val levelWidth = levelWidth
        if (levelWidth == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(levelWidth)
        }
        // The property is copied into a local val so the null check can smart-cast it to Int; a
        // mutable property could not be smart-cast directly.
        val levelHeight = levelHeight
        if (levelHeight == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(levelHeight)
        }
        parcel.writeString(query)
        // isVerify takes two ints when present: flag 1, then 1 for true or 0 for false. A null
        // value takes only the single 0. For example, true is written as 1,1, false as 1,0 and
        // null as 0.
        val isVerify = isVerify
        if (isVerify == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (isVerify) 1 else 0)
        }
        // This must stay the last write, matching the last argument read in createFromParcel.
        parcel.writeByte(if (displayCampaignTag) 1 else 0)
    }

    // Returns 0 because no file descriptors are written into the parcel.
    override fun describeContents(): Int {
        return 0
    }

    // Rebuilds the model by reading values in exactly the order writeToParcel wrote them. Any
    // change in field order or type on one side shifts every later read and corrupts the result.
    class Creator : Parcelable.Creator<CmuPostListDataModel> {
        override fun createFromParcel(parcel: Parcel): CmuPostListDataModel {
            // The arguments are positional, so each read lands in the constructor parameter at the
            // same index. Non-null strings are read with !!, which holds because writeToParcel
            // only writes non-null String fields there; query is the only string read without !!,
            // because its field is nullable.
            return CmuPostListDataModel(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                ArrayList<CmuPostMediaDataModel>().apply {
                    // Reads the count written before the list and decodes that many media entries
                    // from the same parcel stream; a count of 0 yields an empty list.
                    repeat(parcel.readInt()) {
                        add(CmuPostMediaDataModel.createFromParcel(parcel))
                    }
                },
                parcel.readByte() != 0.toByte(),
                parcel.readByte() != 0.toByte(),
                parcel.readByte() != 0.toByte(),
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readByte() != 0.toByte(),
                parcel.readByte() != 0.toByte(),
                parcel.readByte() != 0.toByte(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readByte() != 0.toByte(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                parcel.readByte() != 0.toByte()
            )
        }

        /**
         * Provides a sized array of nulls, as Parcelable.Creator requires for array unparceling.
         */
        override fun newArray(size: Int): Array<CmuPostListDataModel?> {
            return arrayOfNulls(size)
        }
    }

    // CREATOR is a @JvmField so the Android framework can find it as a static field by name when
    // it unparcels this type.
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CmuPostListDataModel> = Creator()

        @JvmField
        val Type_ThemeLanding = "themeLanding"

        @JvmField
        val Type_ArticleListing = "articleListing"

        @JvmField
        val Type_HashTagDetail = "hashTagDetail"

        @JvmField
        val Type_Search = "search"

        @JvmField
        val Type_Location_Lat_Long = "LatLong"

        @JvmField
        val Type_Location_District = "District"

        @JvmField
        val Type_ProfileLanding = "ProfileLanding"

        @JvmField
        val Type_MainLanding = "mainLanding"

        @JvmField
        val Type_MainLandingMostUpdate = "mainLandingMostUpdate"

        @JvmField
        val Type_Container = "container"

        @JvmField
        val Type_Bookmark = "Bookmark"

        @JvmField
        val Type_HeroContainerGrid = "HeroContainerGrid"
    }
}

/**
 * Turns a media width and height into a "w:h" ratio string for an image cell. Worked cases:
 * 800x1200 gives a ratio of 0.667, which is at most 0.8, so "4:5"; 2000x1000 gives 2.0, which is
 * above 1.778, so "16:9"; 1200x1000 gives 1.2, so "1200.0:1000.0", since the Float values keep
 * their decimal part. Float division by a zero height gives Infinity rather than throwing, so
 * 100x0 yields "16:9".
 */
fun calculateMaxImageCellRatio(
    width: Float,
    height: Float,
): String {
    // Tall images are clamped to 4:5 and wide ones to 16:9; falls back to 1:1 on error
    Log.d("CmuPostListDataModel", "ratio: width: $width height: $height")
    val ratio: Float = width / height
    return try {
        when {
            ratio <= 4 / 5f -> {
                "4:5"
            }

            ratio > 16 / 9f -> {
                "16:9"
            }

            else -> {
                "$width:$height"
            }
        }
    } catch (e: Exception) {
        "1:1"
    }
}

/**
 * Works from height divided by width. When the media is at least 5/4 as tall as it is wide, it
 * returns the default "4:5". For example, 1080x1920 gives 1.78, so "4:5". Otherwise it returns the
 * truncated integer sizes, so 1920x1080 gives "1920:1080". With a zero width and a positive height
 * the ratio is Infinity, which takes the "4:5" branch.
 */
fun calculateMaxVideoCellRatio(
    width: Float,
    height: Float,
): String {
    val defaultRatio: String = "4:5"
    return if ((height / width) >= (5 / 4f)) {
        defaultRatio
    } else {
        val validWidth = width.toInt()
        val validHeight = height.toInt()
        try {
            "$validWidth:$validHeight"
        } catch (e: Exception) {
            defaultRatio
        }
    }
}

/**
 * Same outcome as calculateMaxVideoCellRatio, but it tests width divided by height against 0.8 and
 * logs each branch. For example, 720x1280 gives 0.5625, so "4:5"; 1280x720 gives 1.78, so
 * "1280:720". The result starts as "" and every path, including the catch, assigns it before it is
 * returned.
 */
fun calculateMaxVideoCellRatioV2(
    width: Float,
    height: Float,
): String {
    val defaultRatio: String = "4:5"
    var ratio = ""
    try {
        var ratio_number: Float = width / height
        Log.d("v2", "calculateMaxVideoCellRatioV2 ratio: $ratio_number")
        if (ratio_number <= 0.8) {
            Log.d("v2", "calculateMaxVideoCellRatioV2 $ratio_number <= 0.8")
            ratio = defaultRatio
        } else {
            Log.d("v2", "calculateMaxVideoCellRatioV2 $ratio_number > 0.8")
            ratio = "${width.toInt()}:${height.toInt()}"
        }
    } catch (e: Exception) {
        Log.d("v2", "ratio error: ${e}")
        ratio = defaultRatio
    }
    return ratio
}

/**
 * Builds the common analytics parameters for a post tap. post_title is capped at 20 characters by
 * getLogTitle, and post_type is the media type of the first media entry, or "" when there is no
 * media.
 */
fun CmuPostListDataModel.getPostTapBundleCore(): Bundle {
    return Bundle().also {
        it.putString("post_id", postId)
        it.putString("post_title", getLogTitle())
        it.putString("post_type", getPostType())
        it.putString("main_topic", pMainTag)
    }
}

/**
 * Falls back to the post body when the title is empty. For example, a title of "" with content
 * "Hello" returns "Hello". Both fields are non-null Strings, so in practice the result is never
 * null despite the nullable return type.
 */
fun CmuPostListDataModel.getDisplayTitle(): String? {
    return if (pTitle.isNullOrEmpty()) {
        Log.d("CmuPostListDataModel", " pContent ${pContent}")
        pContent
    } else {
        Log.d("CmuPostListDataModel", " pTitle: ${pTitle}")
        pTitle
    }
}

/**
 * True exactly when pTitle is non-empty, the same test getDisplayTitle uses to choose between
 * title and content.
 */
fun CmuPostListDataModel.showTitle(): Boolean {
    return if (pTitle.isNullOrEmpty()) {
        false
    } else {
        true
    }
}

/**
 * Returns at most the first 20 characters of the display title. A 35-character title yields its
 * first 20, an 8-character one is returned whole, and "" is returned when both title and content
 * are empty.
 */
fun CmuPostListDataModel.getLogTitle(): String {
    return if (getDisplayTitle().isNullOrEmpty()) {
        ""
    } else {
        val displayTitle = getDisplayTitle()!!
        displayTitle.subSequence(0, kotlin.math.min(20, displayTitle.length))
            .toString()
    }
}

/**
 * A post counts as video if any media entry has the exact, case-sensitive mediaType "video", not
 * only the first entry.
 */
fun CmuPostListDataModel.isVideoItem(): Boolean {
    return this.pMediaList.find { it.mediaType == "video" } != null
}

/**
 * Returns the first media entry whose mediaType is "video", or null when there is none;
 * isVideoItem is the boolean form of this lookup.
 */
fun CmuPostListDataModel.foundVideoMedia(): CmuPostMediaDataModel? {
    return this.pMediaList.find { it.mediaType == "video" }
}

/**
 * Only the first media entry decides the type, so a post whose video sits second reports the first
 * entry's type. An empty media list gives "".
 */
fun CmuPostListDataModel.getPostType(): String {
    return this.pMediaList?.getOrNull(0)?.mediaType ?: ""
}

/**
 * Like the wrappers below it, this extracts the CmuPostListingDefault fragment from its query
 * result and delegates all mapping to the listing overload; the result is null when the fragment
 * or its list is null.
 */
fun CmuMainLandingFragmentQuery.SearchCommunityPostsByUserFollowedTags.toCmuPostListDataModelList(): List<CmuPostListDataModel>? {
    return genCmuPostListDataModelList(this.fragments().cmuPostListingDefault())
}

fun CmuMainLandingSearchFragmentQuery.SearchRecommendCommunityPosts.toCmuPostListDataModelList(): List<CmuPostListDataModel>? {
    return genCmuPostListDataModelList(this.fragments().cmuPostListingDefault())
}

fun CmuMainLandingFragmentQuery.SearchRecommendCommunityPosts.toCmuPostListDataModelList(): List<CmuPostListDataModel>? {
    return genCmuPostListDataModelList(this.fragments().cmuPostListingDefault())
}

fun CmuSearchCommunityPostsByUserFollowedTagsQuery.SearchCommunityPostsByUserFollowedTags.toCmuPostListDataModelList(): List<CmuPostListDataModel>? {
    return genCmuPostListDataModelList(this.fragments().cmuPostListingDefault())
}

fun CmuThemeLandingFragmentQuery.SearchCommunityPostsByTagAndSubtagId.toCmuPostListDataModelList(): List<CmuPostListDataModel>? {
    return genCmuPostListDataModelList(this.fragments().cmuPostListingDefault())
}

/**
 * Counts the raw items in the fragment without mapping them; it is 0 when the fragment or its list
 * is null.
 */
fun CmuThemeLandingFragmentQuery.SearchCommunityPostsByTagAndSubtagId.getCmuPostListDataModelSize(): Int {
    return getCmuPostListDataModelSize(this.fragments().cmuPostListingDefault())
}

fun CmuHashTagQuery.SearchCommunityPostsByTagAndSubtagId.toCmuPostListDataModelList(): List<CmuPostListDataModel>? {
    return genCmuPostListDataModelList(this.fragments().cmuPostListingDefault())
}

fun SearchRecommendPostsByHashTagQuery.SearchRecommendPostsByHashTag.toCmuPostListDataModelList(): List<CmuPostListDataModel>? {
    return genCmuPostListDataModelList(this.fragments().cmuPostListingDefault())
}

fun CmuSearchCombinedListPostsByThemeQuery.SearchCombinedListPostsByTheme.toCmuPostListDataModelList(): List<CmuPostListDataModel>? {
    return genCmuPostListDataModelList(this.fragments().cmuPostListingDefault())
}

fun CmuPostListingFragmentQuery.SearchCommunityPostsByTagAndSubtagId.toCmuPostListDataModelList(): List<CmuPostListDataModel>? {
    return genCmuPostListDataModelList(this.fragments().cmuPostListingDefault())
}

fun CmuSearchCommunityPostsByUserIdQuery.SearchCommunityPostsByUserId.toCmuPostListDataModelList(): List<CmuPostListDataModel>? {
    return genCmuPostListDataModelList(this.fragments().cmuPostListingDefault())
}

fun CmuSearchCommunityPostsByPostStatusQuery.SearchCommunityPostsByUserId.toCmuPostListDataModelList(): List<CmuPostListDataModel>? {
    return genCmuPostListDataModelList(this.fragments().cmuPostListingDefault())
}

fun ArticleDetailGetEndingPageCommunityPostsQuery.GetEndingPageCommunityPosts.toCmuPostListDataModelList(): List<CmuPostListDataModel>? {
    return genCmuPostListDataModelList(this.fragments().cmuPostListingDefault())
}

fun CmuSearchResultFragmentQuery.SearchCommunityPosts.toCmuPostListDataModelList(): List<CmuPostListDataModel>? {
    return genCmuPostListDataModelList(this.fragments().cmuPostListingDefault())
}

/**
 * The only wrapper that forwards a search string; each mapped model gets it in its query field,
 * while the other listing wrappers leave it as "".
 */
fun CmuSearchRelatedPostQuery.SearchCommunityPosts.toCmuPostListDataModelList(query: String = ""): List<CmuPostListDataModel>? {
    return genCmuPostListDataModelList(this.fragments().cmuPostListingDefault(), query)
}

fun CmuGetBookmarkPostsByUserIdQuery.SearchBookmarkPostsByUserId.toCmuPostListDataModelList(): List<CmuPostListDataModel>? {
    return genCmuPostListDataModelList(this.fragments().cmuPostListingDefault())
}

fun CmuGetPostFromBookmarkedFolderQuery.GetPostFromBookmarkedFolder.toCmuPostListDataModelList(): List<CmuPostListDataModel>? {
    return genCmuPostListDataModelList(this.fragments().cmuPostListingDefault())
}

/**
 * Slider-fragment queries such as this one go to the CmuPostSliderDefault overload, which fills
 * fewer fields. Badge, location, bookmark, follow state, main-tag image and isVerify stay at their
 * defaults.
 */
fun CmuSearchSimilarPostsV2Query.SearchSimilarPostsV2.toCmuPostListDataModelList(): List<CmuPostListDataModel>? {
    return genCmuPostListDataModelList(this.fragments().cmuPostSliderDefault())
}

fun CmuSearchSimilarPostsQuery.SearchSimilarPosts.toCmuPostListDataModelList(): List<CmuPostListDataModel>? {
    return genCmuPostListDataModelList(this.fragments().cmuPostSliderDefault())
}

fun CmuSearchPostsForMainRiverQuery.SearchPostsForMainRiver.toCmuPostListDataModelList(): List<CmuPostListDataModel>? {
    return genCmuPostListDataModelList(this.fragments().cmuPostListingDefault())
}

fun CmuPostListingWithHashTagQuery.SearchPostsByMostLiked.toCmuPostListDataModelList(): List<CmuPostListDataModel>? {
    return genCmuPostListDataModelList(this.fragments().cmuPostSliderDefault())
}

fun CmuSearchRecommendCommunityPostsQuery.SearchRecommendCommunityPosts.toCmuPostListDataModelList(): List<CmuPostListDataModel>? {
    return genCmuPostListDataModelList(this.fragments().cmuPostSliderDefault())
}

fun CmuSearchFunctionalSliderCommunityPostsQuery.SearchFunctionalSliderCommunityPosts.toCmuPostListDataModelList(): List<CmuPostListDataModel>? {
    return genCmuPostListDataModelList(this.fragments().cmuPostListingDefault())
}

fun CmuSearchCommunityPostByDistrictQuery.SearchCommunityPosts.toCmuPostListDataModelList(): List<CmuPostListDataModel>? {
    return genCmuPostListDataModelList(this.fragments().cmuPostListingDefault())
}

fun CmuSearchNearbyPostQuery.SearchNearbyPosts.toCmuPostListDataModelList(): List<CmuPostListDataModel>? {
    return genCmuPostListDataModelList(this.fragments().cmuPostListingDefault())
}

fun CmuSearchCommunityLatestPostsQuery.SearchLatestPosts.toCmuPostListDataModelList(): List<CmuPostListDataModel>? {
    return genCmuPostListDataModelList(this.fragments().cmuPostListingDefault())
}

fun CmuSearchCombinedListPostsQuery.SearchCombinedListPosts.toCmuPostListDataModelList(): List<CmuPostListDataModel>? {
    return genCmuPostListDataModelList(this.fragments().cmuPostListingDefault())
}

fun CmuSearchCombinedListPostsByWeightingQuery.SearchCombinedListPostsByWeighting.toCmuPostListDataModelList(): List<CmuPostListDataModel>? {
    return genCmuPostListDataModelList(this.fragments().cmuPostListingDefault())
}

fun CmuSearchPersonalizePostsQuery.SearchPersonalizePosts.toCmuPostListDataModelList(): List<CmuPostListDataModel>? {
    return genCmuPostListDataModelList(this.fragments().cmuPostListingDefault())
}

fun CmuSearchPersonalizePostsV2Query.SearchPersonalizePostsV2.toCmuPostListDataModelList(): List<CmuPostListDataModel>? {
    return genCmuPostListDataModelList(this.fragments().cmuPostListingDefault())
}

fun CmuSearchCommunityPostByRecommendListIdQuery.SearchCommunityPosts.toCmuPostListDataModelList(): List<CmuPostListDataModel>? {
    return genCmuPostListDataModelList(this.fragments().cmuPostListingDefault())
}

/**
 * Maps each slider item into a model and returns a MutableList typed as List. It returns null only
 * when dataList or its list is null; a null item becomes a model that has default values
 * throughout.
 */
fun genCmuPostListDataModelList(dataList: CmuPostSliderDefault?): List<CmuPostListDataModel>? {
    return dataList?.list()?.map { item ->
        var hashTagList = ""
        // Builds the comma-joined sub-tag names and cuts them to their first 100 characters. For
        // example, a 130-character join keeps characters 0 to 99. Any exception is swallowed and
        // leaves the value at "".
        try {
            hashTagList =
                item?.tagDetail()?.subTags()?.joinToString(",") {
                    it?.name() ?: ""
                } ?: ""
            if (hashTagList.length > 100) {
                hashTagList = hashTagList.substring(0, 100)
            }
        } catch (e: Exception) {
        }
        CmuPostListDataModel(
            postId = item?.postId() ?: "",
            uIconPath = item?.userInfo()?.imagePath() ?: "",
            uId = item?.userInfo()?.id() ?: "",
            uName = item?.userInfo()?.name() ?: "",
            pTime = item?.displayDateStr() ?: "",
            pTitle = item?.title() ?: "",
            pContent = item?.content() ?: "",
            pIsLiked = item?.hasLiked() ?: false,
            pReactionId = item?.reactionType()?.payload()?.items()?.getOrNull(0)?.reactionTypeId() ?: "",
            pLikeCount = item?.reactionCount() ?: 0,
            shareTitle = item?.shareMsg()?.title() ?: "",
            shareUrl = item?.shareMsg()?.url() ?: "",
            shareRemark = item?.shareMsg()?.remark() ?: "",
            pCommentCount = item?.commentCount() ?: 0,
            pMediaList =
                item?.let {
                    // The item's own media conversion is called with true and copied with toList;
                    // if the item is null, the media list is an empty ArrayList.
                    it.toCmuPostListDataModelList(
                        true,
                    )?.toList()
                } ?: arrayListOf(),
            pSubTagListStringForFirebase = hashTagList,
            pMainTag = item?.tagDetail()?.mainTags()?.getOrNull(0)?.name() ?: "",
            pMainTagId = item?.tagDetail()?.mainTags()?.getOrNull(0)?.id() ?: "",
            originalPostDate = item?.firebaseDateStr() ?: "",
            levelImage = item?.userInfo()?.level()?.fragments()?.levelImage()?.imgInfo()?.imageURL() ?: "",
            levelWidth = item?.userInfo()?.level()?.fragments()?.levelImage()?.imgInfo()?.width() ?: 0,
            levelHeight = item?.userInfo()?.level()?.fragments()?.levelImage()?.imgInfo()?.height() ?: 0,
            displayCampaignTag = item?.displayCampaignTag() ?: false,
        )
    }?.toMutableList()
}

/**
 * Maps each listing item into a fully populated model: author details from baseUserInfoWithBadges,
 * the worn badge icon, tags, location, bookmark and follow flags, verification, and the caller's
 * query. It returns null when dataList or its list is null, and otherwise a mutable list with one
 * model per raw item, null items included.
 */
fun genCmuPostListDataModelList(dataList: CmuPostListingDefault?, query: String = ""): List<CmuPostListDataModel>? {
    return dataList?.list()?.map { item ->
        val profileBadgesList =
            item?.userInfo()
                ?.fragments()
                ?.baseUserInfoWithBadges()
                ?.badges()
                ?.list()
        var userBadgesIconUrl: String = ""

        // Icon of the badge the user currently wears
        val validWearBadge = profileBadgesList?.firstOrNull { it.wear() == true }
        // Only the first badge whose wear() is true counts. If none is worn, or its image info is
        // missing, uBadgeImage stays "". Otherwise genTagImagePath receives the URL with "" or 0
        // in place of missing parts, and a null result also becomes "".
        validWearBadge
            ?.badgeDetail()
            ?.fragments()
            ?.cmuBadgeOnlyImage()
            ?.badgeImgInfo()
            ?.let {
                userBadgesIconUrl =
                    ImageUtils.genTagImagePath(
                        it.imageURL() ?: "",
                        it.width() ?: 0,
                        it.height() ?: 0,
                    ) ?: ""
            }

        // Same 100-character cap as the slider overload, but names are read through the cmuTagBase
        // fragment. A null sub-tag becomes an empty name, so "a,,b" is possible.
        var hashTagList = ""
        try {
            hashTagList =
                item?.tagDetail()?.subTags()?.joinToString(",") { it?.fragments()?.cmuTagBase()?.name() ?: "" }
                    ?: ""
            if (hashTagList.length > 100) {
                hashTagList = hashTagList.substring(0, 100)
            }
        } catch (e: Exception) {
        }

        // The main tag's name, id, image size and follow state all come from the first mainTags
        // entry. A post without main tags gets "", 0 and false. levelWidth and levelHeight default
        // to 0 here, so the nullable branch in writeToParcel only sees null when a caller assigns
        // it later.
        CmuPostListDataModel(
            postId = item?.postId() ?: "",
            uIconPath = item?.userInfo()?.fragments()?.baseUserInfoWithBadges()?.imagePath() ?: "",
            uId = item?.userInfo()?.fragments()?.baseUserInfoWithBadges()?.id() ?: "",
            uName = item?.userInfo()?.fragments()?.baseUserInfoWithBadges()?.name() ?: "",
            uBadgeImage = userBadgesIconUrl ?: "",
            pTime = item?.displayDateStr() ?: "",
            postDate = item?.postDate() ?: "",
            pTitle = item?.title() ?: "",
            pContent = item?.content() ?: "",
            shareTitle = item?.shareMsg()?.title() ?: "",
            shareUrl = item?.shareMsg()?.url() ?: "",
            shareRemark = item?.shareMsg()?.remark() ?: "",
            pIsLiked = item?.hasLiked() ?: false,
            hasFollowedPostTag = item?.tagDetail()?.mainTags()?.getOrNull(0)?.hasFollowed() ?: false,
            hasFollowedPostAuthor = item?.userInfo()?.hasFollowed() ?: false,
            pReactionId = item?.reactionType()?.payload()?.items()?.getOrNull(0)?.reactionTypeId() ?: "",
            pMediaList =
                item.toCmuPostListDataModelList(true),
            pLikeCount = item?.reactionCount() ?: 0,
            pCommentCount = item?.commentCount() ?: 0,
            pLocationFullAddress = item?.locationFullAddress() ?: "",
            pLatitude = item?.latitude() ?: "",
            pLongitude = item?.longitude() ?: "",
            pLocationName = item?.locationName() ?: "",
            pSubTagListStringForFirebase = hashTagList,
            pMainTag = item?.tagDetail()?.mainTags()?.getOrNull(0)?.fragments()?.cmuTagBase()?.name() ?: "",
            pMainTagId = item?.tagDetail()?.mainTags()?.getOrNull(0)?.fragments()?.cmuTagBase()?.id() ?: "",
            pMainTagImage =
                item?.tagDetail()?.mainTags()?.getOrNull(0)?.fragments()?.cmuTagBase()?.tagImgInfo()?.imageURL()
                    ?: "",
            pMainTagImageWidth =
                item?.tagDetail()?.mainTags()?.getOrNull(0)
                    ?.fragments()?.cmuTagBase()?.tagImgInfo()?.width() ?: 0,
            pMainTagImageHeight =
                item?.tagDetail()?.mainTags()?.getOrNull(0)
                    ?.fragments()?.cmuTagBase()?.tagImgInfo()?.height() ?: 0,
            pBookMarkStatus = item?.hasBookmarked() ?: false,
            originalPostDate = item?.firebaseDateStr() ?: "",
            levelImage = item?.userInfo()?.level()?.fragments()?.levelImage()?.imgInfo()?.imageURL() ?: "",
            levelWidth = item?.userInfo()?.level()?.fragments()?.levelImage()?.imgInfo()?.width() ?: 0,
            levelHeight = item?.userInfo()?.level()?.fragments()?.levelImage()?.imgInfo()?.height() ?: 0,
            query = query,
            isVerify =
                item?.userInfo()?.fragments()?.baseUserInfoWithBadges()?.verifiedBadge() ?: false,
            displayCampaignTag = item?.displayCampaignTag() ?: false,
        )
    }?.toMutableList()
}

/**
 * Counts the raw listing items without mapping them, returning 0 when the fragment or its list is
 * null; it matches the size genCmuPostListDataModelList would produce for the same input.
 */
fun getCmuPostListDataModelSize(dataList: CmuPostListingDefault?): Int {
    return dataList?.list()?.size ?: 0
}
