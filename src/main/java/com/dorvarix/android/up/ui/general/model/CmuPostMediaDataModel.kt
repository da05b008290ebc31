/*
 * Defines a Parcelable media item used by the image swiper, together with extension functions that
 * build lists of these items from post listing, slider and detail query fragments and from place
 * photo and video data. Helpers turn an item into an image URL at one of three widths and classify
 * it as image, video or voting. For detail posts, toCmuPostListDataModelListWithDetailHandle
 * builds the standard list and, for voting campaigns, appends one extra VOTING item. That item
 * wraps the other slides, sorted by vote count. Parcel reading and writing share one fixed field
 * order that both sides must keep in step.
 */
package com.dorvarix.android.up.ui.general.model

import android.os.Parcel
import android.os.Parcelable
import com.dorvarix.android.up.ui.community.postDetail.`object`.CampaignMaster
import com.dorvarix.android.up.ui.general.view.imageSwiper.view.ImageSwiperItemType
import android.util.Log
import com.amazonaws.appSync.model.fragment.CmuMedia
import com.amazonaws.appSync.model.fragment.CmuPostDetailDefault
import com.amazonaws.appSync.model.fragment.CmuPostListingDefault
import com.amazonaws.appSync.model.fragment.CmuPostSliderDefault
import com.dorvarix.android.up.compose.ui.placeDB.district.detail.model.DistrictOrPlaceDataModel
import com.dorvarix.android.up.ui.community.postDetail.`object`.toCampaignMaster
import com.dorvarix.android.up.ui.placeDB.info.model.PhotoModel
import com.dorvarix.android.up.ui.placeDB.info.model.toPhotoList
import com.dorvarix.android.up.util.ImageUtils

/**
 * Mutable data class, so copy() is shallow: a copied item shares the same
 * imageSwiperItemListForVoting list and campaignMaster instance as the original.
 */
data class CmuPostMediaDataModel(
    var src: String = "",
    var width: Int = 0,
    var height: Int = 0,
    var mediaType: String = "",
    var mediaId: String = "",
    var pTitle: String? = null,
    var pDescription: String? = null,
    var contentId: String? = null,
    var contentType: String? = null,
    var author: String? = null,
    var authorId: String? = null,
    var publishedDate: String? = null,
    var videoThumbnail: String = "",
    var ma_ti: String = "",
    var seriesName: String = "",
    var isAllowPlay: Boolean = false,
    var dimensionRatio: String = "1:1",
    var type: ImageSwiperItemType = ImageSwiperItemType.IMAGE,
    var displayCampaignTag: Boolean = false,
    var caption: String = "",
    var isLiked: Boolean? = false,
    var campaignVoteCount: Int? = 0,
    var imageSwiperItemListForVoting: List<CmuPostMediaDataModel>? = null,
    var campaignMaster: CampaignMaster? = null,
    var web_url: String = ""
) : Parcelable {
    /**
     * Reads fields in exactly the order writeToParcel writes them. Each non-null String field uses
     * !!, so a null there throws. Each nullable Boolean, Int, list or CampaignMaster is preceded
     * by a presence int: 0 means null, otherwise the value follows. Nested voting items are
     * rebuilt recursively through CREATOR.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt() != 0,
        parcel.readString()!!,
        ImageSwiperItemType.valueOf(parcel.readString()!!),
        parcel.readInt() != 0,
        parcel.readString()!!,
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else List(parcel.readInt()) { CREATOR.createFromParcel(parcel) },
        if (parcel.readInt() == 0) null else CampaignMaster.CREATOR.createFromParcel(parcel),
        parcel.readString()!!
    )

    /**
     * Any field added, removed or reordered here must change the same way in the Parcel
     * constructor, or every later read shifts and decodes the wrong data.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(src)
        parcel.writeInt(width)
        parcel.writeInt(height)
        parcel.writeString(mediaType)
        parcel.writeString(mediaId)
        parcel.writeString(pTitle)
        parcel.writeString(pDescription)
        parcel.writeString(contentId)
        parcel.writeString(contentType)
        parcel.writeString(author)
        parcel.writeString(authorId)
        parcel.writeString(publishedDate)
        parcel.writeString(videoThumbnail)
        parcel.writeString(ma_ti)
        parcel.writeString(seriesName)
        parcel.writeInt(if (isAllowPlay) 1 else 0)
        parcel.writeString(dimensionRatio)
        parcel.writeString(type.name)
        parcel.writeInt(if (displayCampaignTag) 1 else 0)
        parcel.writeString(caption)
        // Writes a presence flag (1 when non-null) and then, only when present, the value itself.
        // The constructor reads this pairing back as null-or-value.
        parcel.writeInt(isLiked.let { if (it == null) 0 else 1 })
        if (isLiked != null) parcel.writeInt(isLiked?.let { if (it) 1 else 0 } ?: 0)
        parcel.writeInt(campaignVoteCount.let { if (it == null) 0 else 1 })
        if (campaignVoteCount != null) parcel.writeInt(campaignVoteCount ?: 0)
        // The list gets a presence flag, then its size, then each element written in full through
        // its own writeToParcel.
        parcel.writeInt(imageSwiperItemListForVoting.let { if (it == null) 0 else 1 })
        // Elements are written back to back after the size, without per-item null markers
        imageSwiperItemListForVoting?.let { list ->
            parcel.writeInt(list.size)
            for (model in list) {
                model.writeToParcel(parcel, flags)
            }
        }
        // CampaignMaster is written as a presence flag followed by its own parcel data, read back
        // through CampaignMaster.CREATOR.
        parcel.writeInt(campaignMaster.let { if (it == null) 0 else 1 })
        if (campaignMaster != null) campaignMaster?.writeToParcel(parcel, flags)
        // web_url comes last, matching the last read in the constructor.
        parcel.writeString(web_url)
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The companion object is named CREATOR so Android's Parcelable machinery finds it as the
     * static CREATOR field.
     */
    companion object CREATOR : Parcelable.Creator<CmuPostMediaDataModel> {
        override fun createFromParcel(parcel: Parcel): CmuPostMediaDataModel {
            return CmuPostMediaDataModel(parcel)
        }

        override fun newArray(size: Int): Array<CmuPostMediaDataModel?> {
            return arrayOfNulls(size)
        }
    }
}

/**
 * Returns "" for non-images. Otherwise the size passed to ImageUtils comes either from
 * dimensionRatio or from the stored width and height. "4:3" gives 4 and 3, and "16.5:9" truncates
 * to 16 and 9. If parsing fails, imageWidth becomes 1 and imageHeight keeps any value already set:
 * "abc" gives 1x1, and "4" gives 1x1 because ratio[1] throws after the width was parsed.
 */
fun CmuPostMediaDataModel.getCmuGalleryImageSrcPath(useDimensionRatioSetting: Boolean): String {
    return if (isImage()) {
        var imageWidth: Int
        var imageHeight: Int = 1
        try {
            if (useDimensionRatioSetting) {
                val ratio: List<String> = dimensionRatio.split(":")
                imageWidth = ratio[0].toFloat().toInt()
                imageHeight = ratio[1].toFloat().toInt()
            } else {
                imageWidth = width
                imageHeight = height
            }
        } catch (e: Exception) {
            imageWidth = 1
        }
        ImageUtils.genImagePathForImageService(
            src,
            imageWidth,
            imageHeight,
            "800",
            true,
            "-1",
        )
    } else ""
}

/**
 * Same sizing and fallback rules as getCmuGalleryImageSrcPath; only the "600" argument passed to
 * ImageUtils differs.
 */
fun CmuPostMediaDataModel.getCmuImageSrcPath(useDimensionRatioSetting: Boolean): String {
    return if (isImage()) {
        var imageWidth: Int
        var imageHeight: Int = 1
        try {
            if (useDimensionRatioSetting) {
                val ratio: List<String> = dimensionRatio.split(":")
                imageWidth = ratio[0].toFloat().toInt()
                imageHeight = ratio[1].toFloat().toInt()
            } else {
                imageWidth = width
                imageHeight = height
            }
        } catch (e: Exception) {
            imageWidth = 1
        }
        ImageUtils.genImagePathForImageService(
            src,
            imageWidth,
            imageHeight,
            "600",
            true,
            "-1",
        )
    } else ""
}

/**
 * Same sizing and fallback rules as the other two path helpers, passing "200" to ImageUtils.
 */
fun CmuPostMediaDataModel.getSmallCmuImageSrcPath(useDimensionRatioSetting: Boolean): String {
    return if (isImage()) {
        var imageWidth: Int
        var imageHeight: Int = 1
        try {
            if (useDimensionRatioSetting) {
                val ratio: List<String> = dimensionRatio.split(":")
                imageWidth = ratio[0].toFloat().toInt()
                imageHeight = ratio[1].toFloat().toInt()
            } else {
                imageWidth = width
                imageHeight = height
            }
        } catch (e: Exception) {
            imageWidth = 1
        }

        ImageUtils.genImagePathForImageService(
            src,
            imageWidth,
            imageHeight,
            "200",
            true,
            "-1",
        )
    } else ""
}


/**
 * Returns pTitle when it is non-empty, else pDescription, else "". Each branch logs the value it
 * picked.
 */
fun CmuPostMediaDataModel.getDisplayTitle(): String {
    if (!pTitle.isNullOrEmpty()) {
        Log.d("PostDetailDataModel", (" pTitle: $pTitle"))
        return pTitle ?: return pDescription ?: ""
    } else {
        Log.d("PostDetailDataModel", (" pContent $pDescription"))
        return pDescription ?: ""
    }
}

/**
 * Matches either the enum type or any mediaType containing "video". An IMAGE-typed item whose
 * mediaType contains "video" still counts as video.
 */
fun CmuPostMediaDataModel.isVideo(): Boolean {
    return type == ImageSwiperItemType.VIDEO || mediaType.contains("video")
}

fun CmuPostMediaDataModel.isVoting(): Boolean {
    return type == ImageSwiperItemType.VOTING
}

/**
 * Uses OR, so one item can satisfy both isImage and isVideo, for example type VIDEO with mediaType
 * "image/jpeg".
 */
fun CmuPostMediaDataModel.isImage(): Boolean {
    return type == ImageSwiperItemType.IMAGE || mediaType.contains("image")
}

/**
 * Stricter than isImage: both the enum type and the mediaType substring must indicate an image.
 */
fun CmuPostMediaDataModel.isCmuImage(): Boolean {
    return type == ImageSwiperItemType.IMAGE && mediaType.contains("image")
}


/**
 * check to see if the post can be viewed in video form
 * If the media list contains media of 'video' type, then the post can be viewed in video form
 */

fun CmuPostListDataModel?.checkMediaListHasVideo(): Boolean {
    // Returns false for a null receiver or a null list. Only an exact mediaType of "video" counts.
    // return@forEach only ends the current lambda call, so the loop keeps running, but any match
    // already makes the result true.
    var target: CmuPostMediaDataModel? = null
    this?.pMediaList?.forEach { media ->
        if (media.mediaType == "video") {
            target = media
            return@forEach
        }
    }
    return target != null
}

/**
 * Exact equality, unlike the substring check in CmuPostMediaDataModel.isVideo.
 */
fun CmuMedia.isVideo(): Boolean {
    return mediaType() == "video"
}



/**
 * The post type is the mediaType of the first media entry, or "" when there is no media.
 */
fun CmuPostListingDefault.List.getPostType(): String {
    return media()?.list()?.getOrNull(0)?.fragments()?.cmuMedia()?.mediaType() ?: ""
}

/**
 * Builds one item per media entry, or an empty list when media or its list is null. Every item
 * gets the same contentType (the first entry's type), isLiked false and campaignVoteCount 0.
 */
fun CmuPostListingDefault.List.toCmuPostListDataModelList(isAllowPlay: Boolean, dimensionRatio: String = "1:1"): List<CmuPostMediaDataModel> {
    val cmuListDataModel = ArrayList<CmuPostMediaDataModel>()
    media()?.list()?.forEach {
        val user = userInfo()?.fragments()?.baseUserInfoWithBadges()
        val media = it.fragments().cmuMedia()
        val width = media.width() ?: 0
        val height = media.height() ?: 0
        // The ratio is computed separately for each entry from its own size. A missing width or
        // height is passed as 0.
        val outputRatio = calculateMaxVideoCellRatio(width.toFloat(), height.toFloat())
        val item = CmuPostMediaDataModel(
            src = media.src() ?: "",
            width = media.width() ?: 0,
            height = media.height() ?: 0,
            mediaType = media.mediaType() ?: "",
            mediaId = media.mediaId() ?: "",
            pTitle = title() ?: "",
            pDescription = content() ?: "",
            contentId = postId() ?: "",
            contentType = getPostType(),
            author = user?.name() ?: "",
            authorId = user?.id() ?: "",
            publishedDate = firebaseDateStr() ?: "",
            videoThumbnail = media.thumbnailUrl() ?: "",
            ma_ti = media.matomo_ma_ti() ?: "",
            seriesName = "",
            isAllowPlay = isAllowPlay,
            dimensionRatio = outputRatio,
            type = if (media.isVideo()) ImageSwiperItemType.VIDEO else ImageSwiperItemType.IMAGE,
            displayCampaignTag = displayCampaignTag() ?: false,
            caption = "",
            isLiked = false,
            campaignVoteCount = 0,
        )
        cmuListDataModel.add(item)
    }
    return cmuListDataModel
}



fun CmuPostSliderDefault.List.getPostType(): String {
    return media()?.list()?.getOrNull(0)?.fragments()?.cmuMedia()?.mediaType() ?: ""
}

/**
 * Same mapping as the listing variant, except that author data is read straight from userInfo()
 * rather than through a fragment.
 */
fun CmuPostSliderDefault.List.toCmuPostListDataModelList(isAllowPlay: Boolean, dimensionRatio: String = "1:1"): List<CmuPostMediaDataModel> {
    val cmuListDataModel = ArrayList<CmuPostMediaDataModel>()
    media()?.list()?.forEach {
        val user = userInfo()
        val media = it.fragments().cmuMedia()
        val width = media.width() ?: 0
        val height = media.height() ?: 0
        val outputRatio = calculateMaxVideoCellRatio(width.toFloat(), height.toFloat())
        val item = CmuPostMediaDataModel(
            src = media.src() ?: "",
            width = media.width() ?: 0,
            height = media.height() ?: 0,
            mediaType = media.mediaType() ?: "",
            mediaId = media.mediaId() ?: "",
            pTitle = title() ?: "",
            pDescription = content() ?: "",
            contentId = postId() ?: "",
            contentType = getPostType(),
            author = user?.name() ?: "",
            authorId = user?.id() ?: "",
            publishedDate = firebaseDateStr() ?: "",
            videoThumbnail = media.thumbnailUrl() ?: "",
            ma_ti = media.matomo_ma_ti() ?: "",
            seriesName = "",
            isAllowPlay = isAllowPlay,
            dimensionRatio = outputRatio,
            type = if (media.isVideo()) ImageSwiperItemType.VIDEO else ImageSwiperItemType.IMAGE,
            displayCampaignTag = displayCampaignTag() ?: false,
            caption = "",
            isLiked = false,
            campaignVoteCount = 0,
        )
        cmuListDataModel.add(item)
    }
    return cmuListDataModel
}

fun CmuPostDetailDefault.getPostType(): String {
    return media()?.list()?.getOrNull(0)?.fragments()?.cmuMedia()?.mediaType() ?: ""
}

/**
 * Unlike the listing and slider variants, only the first entry's size decides the ratio, and that
 * value is kept in outputRatio for every later item. All slides of a post therefore share one
 * ratio. Videos use calculateMaxVideoCellRatioV2 and images use calculateMaxImageCellRatio.
 */
fun CmuPostDetailDefault.toCmuPostListDataModelList(isAllowPlay: Boolean, dimensionRatio: String = "1:1"): List<CmuPostMediaDataModel> {
    val cmuListDataModel = ArrayList<CmuPostMediaDataModel>()
    // A null media list returns the empty list at once, so no ratio is computed.
    val mediaList = media()?.list() ?: return cmuListDataModel
    //save the ratio for caching
    var outputRatio = "1:1"
    mediaList.forEachIndexed { index, listItem ->
        val user = userInfo()?.fragments()?.baseUserInfoWithBadges()
        val media = listItem.fragments().cmuMedia()

        if (index == 0) {
            val width = media.width() ?: 0
            val height = media.height() ?: 0
            if (media.isVideo()) {
                //video ratio calculation
                try {
                    outputRatio = calculateMaxVideoCellRatioV2(width.toFloat(), height.toFloat())
                } catch (e: Exception) {
                    // Any failure in the ratio calculation falls back to "1:1" so the slider still
                    // gets a usable ratio.
                    outputRatio = "1:1"
                }
            } else {
                //image ratio calculation
                try {
                    outputRatio = calculateMaxImageCellRatio(width.toFloat(), height.toFloat())
                    val temp = outputRatio.split(":")
                } catch (e: Exception) {
                    Log.d("CmuPostDetailSliderV2ViewHolder", "output ratio exception image: $e")
                    // The image branch logs the exception before falling back to "1:1".
                    outputRatio = "1:1"
                }
            }
        }//end - if condition
        //set data model with calculated ratio


        val item = CmuPostMediaDataModel(
            src = media.src() ?: "",
            width = media.width() ?: 0,
            height = media.height() ?: 0,
            mediaType = media.mediaType() ?: "",

            mediaId = media.mediaId() ?: "",
            pTitle = title() ?: "",
            pDescription = content() ?: "",
            contentId = postId() ?: "",
            contentType = getPostType(),
            author = user?.name() ?: "",
            authorId = user?.id() ?: "",
            publishedDate = firebaseDateStr() ?: "",
            videoThumbnail = media.thumbnailUrl() ?: "",
            ma_ti = media.matomo_ma_ti() ?: "",
            seriesName = "",
            isAllowPlay = isAllowPlay,
            dimensionRatio = outputRatio,
            type = if (media.isVideo()) ImageSwiperItemType.VIDEO else ImageSwiperItemType.IMAGE,
            displayCampaignTag = displayCampaignTag() ?: false,
            caption = listItem.caption() ?: "",
            //display CampaignData - image
            isLiked = listItem.hasLiked() ?: false,
            campaignVoteCount = listItem.campaignVoteCount(),
            campaignMaster = toCampaignMaster()
        )
        // Each item carries its own caption, liked state and vote count (which may be null), plus
        // a CampaignMaster built from the whole post.
        cmuListDataModel.add(item)
    }
    return cmuListDataModel
}

/**
 * Example: a voting post with media A, B (3 votes) and C (5 votes) yields [A, B, C, V]. V is a
 * copy of A with type VOTING, campaignVoteCount 8 and a voting list [C, B]. With no media, no
 * voting item is appended.
 */
fun CmuPostDetailDefault.toCmuPostListDataModelListWithDetailHandle(isAllowPlay: Boolean, dimensionRatio: String = "1:1"): List<CmuPostMediaDataModel> {
    val cmuListDataModel = ArrayList<CmuPostMediaDataModel>()

    val standardModelList = toCmuPostListDataModelList(isAllowPlay, dimensionRatio)
    cmuListDataModel.addAll(standardModelList)
    if (isVotingPost()) {
        // getSortedPostMediaModelForVotingView maps the media again, so these cells are new
        // instances separate from the ones in standardModelList.
        val votingModel = getSortedPostMediaModelForVotingView(isAllowPlay, dimensionRatio)
        var voteCount = 0
        votingModel.forEach { cellModel ->
            voteCount += (cellModel.campaignVoteCount ?: 0)
        }

        // Only the first standard item is copied. Because copy() is shallow, the assignments below
        // replace fields on the copy without touching the original first item.
        val copyStandardModel = standardModelList.getOrNull(0)?.copy()
        copyStandardModel?.apply {
            type = ImageSwiperItemType.VOTING
            campaignVoteCount = voteCount
            imageSwiperItemListForVoting = votingModel
        }?.let {
            cmuListDataModel.add(it)
        }
    }
    return cmuListDataModel
}



/**
 * True only when the post's CampaignMaster type is exactly "voting".
 */
fun CmuPostDetailDefault.isVotingPost(): Boolean {
    return toCampaignMaster().type == "voting"
}

/**
 * Drops the first item and sorts the rest by campaignVoteCount, highest first. Kotlin's
 * compareByDescending places null counts after all non-null ones. The sort is stable, so tied
 * counts keep their media order. An empty media list gives an empty list.
 */
fun CmuPostDetailDefault.getSortedPostMediaModelForVotingView(isAllowPlay: Boolean, dimensionRatio: String = "1:1"): MutableList<CmuPostMediaDataModel> {
    toCmuPostListDataModelList(isAllowPlay, dimensionRatio).let { standardModelList ->
        if (standardModelList.isNotEmpty()) {
            val tempModelList = standardModelList.toMutableList()
            tempModelList.removeAt(0)
            return tempModelList.sortedWith(compareByDescending { it.campaignVoteCount }).toMutableList()
        }
    }
    return ArrayList()
}

/**
 * Extension to convert PhotoModel to CmuPostMediaDataModel
 */

fun List<PhotoModel>.toCmuPostListDataModelList(): List<CmuPostMediaDataModel> = this.map {
    // Converts each photo in order. The result is a mutable list, though it is typed as List.
    it.toCmuPostListDataModel()
}.toMutableList()

/**
 * Only src and the description are filled in; the description goes into both pDescription and
 * caption. Width and height stay 0 and dimensionRatio stays "1:1".
 */
fun PhotoModel.toCmuPostListDataModel(): CmuPostMediaDataModel = CmuPostMediaDataModel(
    src = this.src ?: "",
    type = ImageSwiperItemType.IMAGE,
    pDescription = this.description ?: "",
    caption = this.description ?: "",
)

fun DistrictOrPlaceDataModel.toCmuPostListDataModelList(): List<CmuPostMediaDataModel> {
    val cmuPostListDataModelList = mutableListOf<CmuPostMediaDataModel>()
    // Photos come from the payload's photo collection and reuse the PhotoModel conversion above.
    val photoList = payload.photoCollection.toPhotoList().toCmuPostListDataModelList()
    //get video slider cell data model
    val videoList = this.standardModelList.map { video ->
        CmuPostMediaDataModel(
            src = video.videoInfo?.url_m3u8 ?: "",
            type = ImageSwiperItemType.VIDEO,
            videoThumbnail = video.videoInfo?.thumbnail_url ?: "",
            seriesName = video.videoInfo?.series_name ?: "",
            pTitle = video.title,
            pDescription = null,
            isAllowPlay = false
        )
    }
    // Videos are added before photos, so video slides come first in the resulting list. Each video
    // item carries an m3u8 source, a thumbnail, a series name, a title, a null pDescription and
    // isAllowPlay false.
    cmuPostListDataModelList.addAll(videoList)

    cmuPostListDataModelList.addAll(photoList)
    return cmuPostListDataModelList
}
