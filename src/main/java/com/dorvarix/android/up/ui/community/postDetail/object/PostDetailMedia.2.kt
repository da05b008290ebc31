/*
 * Turns post data from three sources (the post-detail fragment, a listing fragment's media entry
 * and the app's own list data models) into PostDetailMedia slider items. Each builder copies one
 * media entry's fields and repeats the post's id, date, author name, title and content on every
 * item, using empty strings for absent text and zero for absent sizes. The aspect ratio comes from
 * calculateMaxVideoCellRatio, except in the single-media model converter.
 */
package com.dorvarix.android.up.ui.community.postDetail.`object`

import com.amazonaws.appSync.model.fragment.CmuPostDetailDefault
import com.amazonaws.appSync.model.fragment.CmuPostListingDefault
import com.dorvarix.android.up.ui.general.model.CmuPostListDataModel
import com.dorvarix.android.up.ui.general.model.CmuPostMediaDataModel
import com.dorvarix.android.up.ui.general.model.calculateMaxVideoCellRatio

/**
 * True only for an exact match with "video"; an empty type from a missing value counts as not
 * video.
 */
val PostDetailMedia.isVideo: Boolean
    get() = mediaType == "video"

/**
 * Returns null when the post has no media or no list. A null entry is kept as an item with an
 * empty path and zero sizes, and the items stay in source order.
 */
fun CmuPostDetailDefault.toPostDetailSlider(): List<PostDetailMedia>? {
    return media()?.list()?.map {
        // A missing width or height becomes 0 before the call, so a media without sizes passes 0f
        // and 0.
        val aspectRatio =
            calculateMaxVideoCellRatio(it?.fragments()?.cmuMedia()?.width()?.toFloat() ?: 0f, it?.fragments()?.cmuMedia()?.height() ?: 0)
        PostDetailMedia(
            mediaPath = it?.fragments()?.cmuMedia()?.src() ?: "", mediaWidth = it?.fragments()?.cmuMedia()?.width() ?: 0, mediaHeight = it?.fragments()?.cmuMedia()?.height() ?: 0, mediaType = it?.fragments()?.cmuMedia()?.mediaType() ?: "", mediaId = it?.fragments()?.cmuMedia()?.mediaId() ?: "",
            pId = postId(), pDate = firebaseDateStr() ?: "", uName = userInfo()?.fragments()?.baseUserInfoWithBadges()?.name() ?: "", videoThumbnail = it?.fragments()?.cmuMedia()?.thumbnailUrl() ?: "",
            Ma_Ti = it?.fragments()?.cmuMedia()?.matomo_ma_ti() ?: "", pContent = content() ?: "", pTitle = title() ?: "", videoAspectRatio = aspectRatio
        )
    }
}

/**
 * Post-level fields come from the given list entry, so the caller must pass the post that owns
 * this media.
 */
fun CmuPostListingDefault.List1.Fragments.toPostDetailSlider(cmuPostListingDefault: CmuPostListingDefault.List) = PostDetailMedia(
    mediaPath = cmuMedia().src() ?: "", mediaWidth = cmuMedia().width() ?: 0, mediaHeight = cmuMedia().height() ?: 0, mediaType = cmuMedia().mediaType() ?: "", mediaId = cmuMedia().mediaId() ?: "",
    pId = cmuPostListingDefault.postId(), pDate = cmuPostListingDefault.firebaseDateStr() ?: "", uName = cmuPostListingDefault.userInfo()?.fragments()?.baseUserInfoWithBadges()?.name() ?: "", videoThumbnail = cmuMedia().thumbnailUrl() ?: "",
    Ma_Ti = cmuMedia().matomo_ma_ti() ?: "", pContent = cmuPostListingDefault.content() ?: "", pTitle = cmuPostListingDefault.title() ?: "", videoAspectRatio = calculateMaxVideoCellRatio(cmuMedia().width()?.toFloat() ?: 0f, cmuMedia().height() ?: 0)
)

/**
 * Reuses the stored dimensionRatio instead of recomputing it, so its ratio can differ from the
 * list converter's for the same media.
 */
fun CmuPostMediaDataModel.toPostDetailSlider(cmuPostListDataModel: CmuPostListDataModel) = PostDetailMedia(
    mediaPath = src ?: "", mediaWidth = width, mediaHeight = height, mediaType = mediaType ?: "", mediaId = mediaId,
    pId = cmuPostListDataModel.postId, pDate = cmuPostListDataModel.originalPostDate, uName = cmuPostListDataModel.uName, videoThumbnail = videoThumbnail,
    Ma_Ti = ma_ti, pContent = cmuPostListDataModel.pContent, pTitle = cmuPostListDataModel.pTitle, videoAspectRatio = dimensionRatio
)

fun CmuPostListDataModel.toPostDetailSlider(): List<PostDetailMedia> {
    val postDetailMediaList = arrayListOf<PostDetailMedia>()
    // Keeps pMediaList order. An empty media list gives an empty result.
    val sortedList = pMediaList.map {
        val aspectRatio =
            calculateMaxVideoCellRatio(it.width?.toFloat() ?: 0f, it.height)
        PostDetailMedia(
            mediaPath = it.src ?: "", mediaWidth = it.width, mediaHeight = it.height, mediaType = it.mediaType ?: "", mediaId = it.mediaId,
            pId = postId, pDate = originalPostDate, uName = uName, videoThumbnail = it.videoThumbnail ?: "",
            Ma_Ti = it.ma_ti ?: "", pContent = pContent, pTitle = pTitle, videoAspectRatio = aspectRatio
        )
    }
    // Copying into a new ArrayList means the caller gets a separate list.
    postDetailMediaList.addAll(sortedList)
    return postDetailMediaList
}
