@file:JvmName("CmuGalleryModelKt")

package com.dorvarix.android.up.ui.community.gallery.model

import com.dorvarix.android.up.ui.community.postDetail.`object`.CmuPostDetailTag
import com.dorvarix.android.up.ui.general.model.CmuPostListDataModel
import com.dorvarix.android.up.ui.general.model.CmuPostMediaDataModel
import com.dorvarix.android.up.ui.general.model.foundVideoMedia
import com.dorvarix.android.up.ui.general.model.isVideo

/**
 * A gallery is a video gallery when its first media item is a video, as the gallery view model
 * decides it too.
 */
fun checkIsVideoPost(cmuGalleryPM: CmuGalleryPM): Boolean =
    cmuGalleryPM.mediaList.firstOrNull()?.isVideo() == true

/** True when there is no post or nothing to show. */
fun CmuGalleryPM.checkIsModelEmpty(): Boolean = pId.isEmpty() || mediaList.isEmpty()

/** The post data shown over every media item of the gallery. */
fun CmuGalleryPM.toCmuGalleryCoverModel(): CmuGalleryCoverModel = CmuGalleryCoverModel(
    uId = uId,
    pId = pId,
    title = title,
    content = content,
    uBadgeImage = uBadgeImage,
    uName = uName,
    uIconPath = uIconPath,
    pDate = pDate,
    firstMainTag = firstMainTag,
    subTagListString = subTagListString,
    originalPostDate = originalPostDate,
    shareTitle = shareTitle,
    shareUrl = shareUrl,
    shareRemarks = shareRemarks,
    locationName = locationName,
    isVerify = isVerify
)

private fun CmuPostListDataModel.toCmuGalleryCoverModel(): CmuGalleryCoverModel = CmuGalleryCoverModel(
    uId = uId,
    pId = postId,
    title = pTitle,
    content = pContent,
    uBadgeImage = uBadgeImage,
    uName = uName,
    uIconPath = uIconPath,
    pDate = postDate,
    firstMainTag = if (pMainTagId.isEmpty()) null else CmuPostDetailTag(isMainTag = true, name = pMainTag, id = pMainTagId),
    subTagListString = pSubTagListStringForFirebase,
    originalPostDate = originalPostDate,
    shareTitle = shareTitle,
    shareUrl = shareUrl,
    shareRemarks = shareRemark,
    locationName = pLocationName,
    isVerify = isVerify
)

/** A listed post as one gallery page: its first media item with the post's data. */
fun CmuPostListDataModel.toCmuGalleryHolderModel(): CmuGalleryHolderModel = CmuGalleryHolderModel(
    media = pMediaList.firstOrNull() ?: CmuPostMediaDataModel(),
    cmuGalleryCoverModel = toCmuGalleryCoverModel()
)

/** A listed video post as one gallery page: its first video with the post's data. */
fun CmuPostListDataModel.toCmuGalleryVideoHolderModel(): CmuGalleryHolderModel = CmuGalleryHolderModel(
    media = foundVideoMedia() ?: pMediaList.firstOrNull() ?: CmuPostMediaDataModel(),
    cmuGalleryCoverModel = toCmuGalleryCoverModel()
)
