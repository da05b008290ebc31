package com.dorvarix.android.up.ui.general.model

import android.util.Log

import com.amazonaws.appSync.model.fragment.CmuMedia
import com.amazonaws.appSync.model.fragment.CmuPostDetailDefault
import com.amazonaws.appSync.model.fragment.CmuPostListingDefault
import com.amazonaws.appSync.model.fragment.CmuPostSliderDefault
import com.dorvarix.android.up.compose.ui.placeDB.district.detail.model.DistrictOrPlaceDataModel
import com.dorvarix.android.up.ui.community.postDetail.`object`.toCampaignMaster
import com.dorvarix.android.up.ui.general.view.imageSwiper.view.ImageSwiperItemType
import com.dorvarix.android.up.ui.placeDB.info.model.PhotoModel
import com.dorvarix.android.up.ui.placeDB.info.model.getPhotoList
import com.dorvarix.android.up.util.ImageUtils

/**
 * Returns an empty string for media that is not an image. Images are requested at size "800"; the
 * other two variants differ only in using "600" and "200".
 */
fun CmuPostMediaDataModel.getCmuGalleryImageSrcPath(useDimensionRatioSetting: Boolean): String {
    return if (isImage()) {
        var imageWidth: Int
        var imageHeight: Int = 1
        try {
            if (useDimensionRatioSetting) {
                // A ratio such as "4:3" gives width 4 and height 3. A value like "1.5:1" is
                // truncated to 1:1.
                val ratio: List<String> = dimensionRatio.split(":")
                imageWidth = ratio[0].toFloat().toInt()
                imageHeight = ratio[1].toFloat().toInt()
            } else {
                imageWidth = width
                imageHeight = height
            }
        } catch (e: Exception) {
            // If the ratio fails to parse, the width falls back to 1. The height keeps whatever
            // value it had before the failure, which may still be 1 from its initial value.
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


fun CmuPostMediaDataModel.getDisplayTitle(): String {
    if (!pTitle.isNullOrEmpty()) {
        Log.d("PostDetailDataModel", (" pTitle: $pTitle"))
        // pTitle is known to be non-empty here, so the title is always returned and the
        // description fallback is never reached.
        return pTitle ?: return pDescription ?: ""
    } else {
        Log.d("PostDetailDataModel", (" pContent $pDescription"))
        return pDescription ?: ""
    }
}

fun CmuPostMediaDataModel.isVideo(): Boolean {
    // An item counts as video if either its swiper type or its raw mediaType says so. A substring
    // match also accepts values like "video/mp4".
    return type == ImageSwiperItemType.VIDEO || mediaType.contains("video")
}

fun CmuPostMediaDataModel.isVoting(): Boolean {
    return type == ImageSwiperItemType.VOTING
}

fun CmuPostMediaDataModel.isImage(): Boolean {
    // An item counts as an image if either check matches. A VIDEO-typed item with an image
    // mediaType therefore returns true.
    return type == ImageSwiperItemType.IMAGE || mediaType.contains("image")
}

fun CmuPostMediaDataModel.isCmuImage(): Boolean {
    // Stricter than isImage: both the swiper type and the mediaType must say image.
    return type == ImageSwiperItemType.IMAGE && mediaType.contains("image")
}


/**
 * check to see if the post can be viewed in video form
 * If the media list contains media of 'video' type, then the post can be viewed in video form
 */

fun CmuPostListDataModel?.checkMediaListHasVideo(): Boolean {
    var target: CmuPostMediaDataModel? = null
    // Only an exact "video" mediaType counts, unlike isVideo's substring match. A null receiver or
    // a null list returns false.
    this?.pMediaList?.forEach { media ->
        if (media.mediaType == "video") {
            target = media
            // This return only skips to the next element. The loop still visits every item, so the
            // last video item found is kept.
            return@forEach
        }
    }
    return target != null
}

fun CmuMedia.isVideo(): Boolean {
    return mediaType() == "video"
}



fun CmuPostListingDefault.List.getPostType(): String {
    // The post type is the mediaType of the first media item. It is an empty string when there is
    // no media.
    return media()?.list()?.getOrNull(0)?.fragments()?.cmuMedia()?.mediaType() ?: ""
}

fun CmuPostListingDefault.List.toCmuPostListDataModelList(isAllowPlay: Boolean, dimensionRatio: String = "1:1"): List<CmuPostMediaDataModel> {
    val cmuListDataModel = ArrayList<CmuPostMediaDataModel>()
    media()?.list()?.forEach {
        val user = userInfo()?.fragments()?.baseUserInfoWithBadges()
        val media = it.fragments().cmuMedia()
        val width = media.width() ?: 0
        val height = media.height() ?: 0
        // Each item's ratio comes from its own width and height. A missing size counts as 0. The
        // dimensionRatio parameter is ignored here.
        val outputRatio = calculateMaxVideoCellRatio(width.toFloat(), height.toFloat())
        val item = CmuPostMediaDataModel(
            src = media.src() ?: "",
            width = media.width() ?: 0,
            height = media.height() ?: 0,
            mediaType = media.mediaType() ?: "",
            mediaId = media.mediaId() ?: "",
            pTitle = title() ?: "",
            pDescription = content() ?: "",
            pId = postId() ?: "",
            pPostType = getPostType(),
            pUserName = user?.name() ?: "",
            pUserId = user?.id() ?: "",
            pTimeAgo = firebaseDateStr() ?: "",
            thumbnail_url = media.thumbnailUrl() ?: "",
            matomo_ma_ti = media.matomo_ma_ti() ?: "",
            pMatomoMaTi = "",
            isPlayVideo = isAllowPlay,
            dimensionRatio = outputRatio,
            type = if (media.isVideo()) ImageSwiperItemType.VIDEO else ImageSwiperItemType.IMAGE,
            displayCampaignTag = displayCampaignTag() ?: false,
            pImageCaption = "",
            displayCampaignData = false,
            campaignVoteCount = 0,
        )
        cmuListDataModel.add(item)
    }
    return cmuListDataModel
}



fun CmuPostSliderDefault.List.getPostType(): String {
    return media()?.list()?.getOrNull(0)?.fragments()?.cmuMedia()?.mediaType() ?: ""
}

fun CmuPostSliderDefault.List.toCmuPostListDataModelList(isAllowPlay: Boolean, dimensionRatio: String = "1:1"): List<CmuPostMediaDataModel> {
    val cmuListDataModel = ArrayList<CmuPostMediaDataModel>()
    media()?.list()?.forEach {
        val user = userInfo()
        val media = it.fragments().cmuMedia()
        val width = media.width() ?: 0
        val height = media.height() ?: 0
        // Each item's ratio comes from its own width and height. A missing size counts as 0. The
        // dimensionRatio parameter is ignored here.
        val outputRatio = calculateMaxVideoCellRatio(width.toFloat(), height.toFloat())
        val item = CmuPostMediaDataModel(
            src = media.src() ?: "",
            width = media.width() ?: 0,
            height = media.height() ?: 0,
            mediaType = media.mediaType() ?: "",
            mediaId = media.mediaId() ?: "",
            pTitle = title() ?: "",
            pDescription = content() ?: "",
            pId = postId() ?: "",
            pPostType = getPostType(),
            pUserName = user?.name() ?: "",
            pUserId = user?.id() ?: "",
            pTimeAgo = firebaseDateStr() ?: "",
            thumbnail_url = media.thumbnailUrl() ?: "",
            matomo_ma_ti = media.matomo_ma_ti() ?: "",
            pMatomoMaTi = "",
            isPlayVideo = isAllowPlay,
            dimensionRatio = outputRatio,
            type = if (media.isVideo()) ImageSwiperItemType.VIDEO else ImageSwiperItemType.IMAGE,
            displayCampaignTag = displayCampaignTag() ?: false,
            pImageCaption = "",
            displayCampaignData = false,
            campaignVoteCount = 0,
        )
        cmuListDataModel.add(item)
    }
    return cmuListDataModel
}

fun CmuPostDetailDefault.getPostType(): String {
    return media()?.list()?.getOrNull(0)?.fragments()?.cmuMedia()?.mediaType() ?: ""
}

fun CmuPostDetailDefault.toCmuPostListDataModelList(isAllowPlay: Boolean, dimensionRatio: String = "1:1"): List<CmuPostMediaDataModel> {
    val cmuListDataModel = ArrayList<CmuPostMediaDataModel>()
    // If a post has no media list, the result is an empty list, not null.
    val mediaList = media()?.list() ?: return cmuListDataModel
    //save the ratio for caching
    var outputRatio = "1:1"
    mediaList.forEachIndexed { index, listItem ->
        val user = userInfo()?.fragments()?.baseUserInfoWithBadges()
        val media = listItem.fragments().cmuMedia()

        // Only the first media item decides the ratio. Every later item reuses that same
        // outputRatio, so all slides in the detail slider get one shared ratio.
        if (index == 0) {
            val width = media.width() ?: 0
            val height = media.height() ?: 0
            if (media.isVideo()) {
                //video ratio calculation
                try {
                    // If the ratio calculation throws, for example on a zero size, the value falls
                    // back to 1:1 so the swiper still gets a usable ratio.
                    outputRatio = calculateMaxVideoCellRatioV2(width.toFloat(), height.toFloat())
                } catch (e: Exception) {
                    outputRatio = "1:1"
                }
            } else {
                //image ratio calculation
                try {
                    outputRatio = calculateMaxImageCellRatio(width.toFloat(), height.toFloat())
                    // The split only checks that the ratio string can be split. Its result is not
                    // used, and a failure here resets the ratio to 1:1.
                    val temp = outputRatio.split(":")
                } catch (e: Exception) {
                    Log.d("CmuPostDetailSliderV2ViewHolder", "output ratio exception image: $e")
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
            pId = postId() ?: "",
            pPostType = getPostType(),
            pUserName = user?.name() ?: "",
            pUserId = user?.id() ?: "",
            pTimeAgo = firebaseDateStr() ?: "",
            thumbnail_url = media.thumbnailUrl() ?: "",
            matomo_ma_ti = media.matomo_ma_ti() ?: "",
            pMatomoMaTi = "",
            isPlayVideo = isAllowPlay,
            dimensionRatio = outputRatio,
            type = if (media.isVideo()) ImageSwiperItemType.VIDEO else ImageSwiperItemType.IMAGE,
            displayCampaignTag = displayCampaignTag() ?: false,
            pImageCaption = listItem.caption() ?: "",
            //display CampaignData - image
            displayCampaignData = listItem.hasLiked() ?: false,
            campaignVoteCount = listItem.campaignVoteCount(),
            campaignMaster = toCampaignMaster()
        )
        cmuListDataModel.add(item)
    }
    return cmuListDataModel
}

fun CmuPostDetailDefault.toCmuPostListDataModelListWithDetailHandle(isAllowPlay: Boolean, dimensionRatio: String = "1:1"): List<CmuPostMediaDataModel> {
    val cmuListDataModel = ArrayList<CmuPostMediaDataModel>()

    // Builds the regular swiper items first, so the one extra VOTING item always comes after all
    // of them.
    val standardModelList = toCmuPostListDataModelList(isAllowPlay, dimensionRatio)
    cmuListDataModel.addAll(standardModelList)
    if (isVotingPost()) {
        val votingModel = getSortedPostMediaModelForVotingView(isAllowPlay, dimensionRatio)
        var voteCount = 0
        votingModel.forEach { cellModel ->
            voteCount += (cellModel.campaignVoteCount ?: 0)
        }

        // The VOTING item is a copy of the first regular item, so it keeps that item's title, user
        // and cover media. When the media list is empty the copy is null and no VOTING item is
        // added.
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



fun CmuPostDetailDefault.isVotingPost(): Boolean {
    return toCampaignMaster().type == "voting"
}

fun CmuPostDetailDefault.getSortedPostMediaModelForVotingView(isAllowPlay: Boolean, dimensionRatio: String = "1:1"): MutableList<CmuPostMediaDataModel> {
    toCmuPostListDataModelList(isAllowPlay, dimensionRatio).let { standardModelList ->
        if (standardModelList.isNotEmpty()) {
            val tempModelList = standardModelList.toMutableList()
            // The first media item is dropped so that only the candidate entries are ranked. It is
            // the one the VOTING item copies.
            tempModelList.removeAt(0)
            // Items are sorted by highest count first. The sort is stable, so items with equal
            // counts keep their original media order.
            val sortedList = tempModelList.sortedWith(compareByDescending { it.campaignVoteCount }).toMutableList()
            return sortedList
        }
    }
    return ArrayList()
}

/**
 * Extension to convert PhotoModel to CmuPostMediaDataModel
 */

fun List<PhotoModel>.toCmuPostListDataModelList(): List<CmuPostMediaDataModel> = this.map {
    it.toCmuPostListDataModel()
}.toMutableList()

fun PhotoModel.toCmuPostListDataModel(): CmuPostMediaDataModel = CmuPostMediaDataModel(
    src = this.src ?: "",
    type = ImageSwiperItemType.IMAGE,
    pDescription = this.description ?: "",
    pImageCaption = this.description ?: "",
)

/**
 * Videos are placed before photos, so the swiper opens on a video when one exists.
 */
fun DistrictOrPlaceDataModel.toCmuPostListDataModelList(): List<CmuPostMediaDataModel> {
    val cmuPostListDataModelList = mutableListOf<CmuPostMediaDataModel>()
    val photoList = payload.getPhotoList().toCmuPostListDataModelList()
    //get video slider cell data model
    val videoList = this.standardModelList.map { video ->
        CmuPostMediaDataModel(
            src = video.videoInfo?.url_m3u8 ?: "",
            type = ImageSwiperItemType.VIDEO,
            thumbnail_url = video.videoInfo?.thumbnail_url ?: "",
            pMatomoMaTi = video.videoInfo?.series_name ?: "",
            pTitle = video.title,
            pDescription = null,
            isPlayVideo = false
        )
    }
    cmuPostListDataModelList.addAll(videoList)

    cmuPostListDataModelList.addAll(photoList)
    return cmuPostListDataModelList
}
