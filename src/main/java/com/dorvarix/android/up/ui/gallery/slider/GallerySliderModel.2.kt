package com.dorvarix.android.up.ui.gallery.slider

import com.dorvarix.android.up.ui.contentDetail.silderVP2.TopImageV2ViewHolderDataModel
import com.dorvarix.android.up.ui.contentDetail.silderVP2.WebViewPhotoGalleryViewHolderDataModel

// Works for TopImageV2ViewHolderDataModel (single image)
fun TopImageV2ViewHolderDataModel.toGallerySliderModel(shareText: String = ""): GallerySliderModel {
    // The single image becomes a one-item slider at index 0, with one empty caption and no CTA, so
    // the URL and caption lists stay the same length.
    return GallerySliderModel(
        0,
        imageUrlList = mutableListOf(imageUrl ?: ""),
        imageCaptionList = mutableListOf(""),
        ctaPairList = mutableListOf(),
        scrollToImageUrl = imageName,
        false,
        title = title,
        firebaseChannelName = firebaseChannelName ?: "",
        firebaseMainTabName = firebaseMainTabName ?: "",
        articleId = articleId,
        signatureCodeDetail = signatureCodeDetail,
        bundleTag = bundleTag,
        publishDateStr = publishDateStr,
        displayChannelIcon = displayChannelIcon,
        postType = postType,
        shareText = shareText,
        fbCategory = fbCategory ?: ""
    )
}

// Works for WebViewPhotoGalleryViewHolderDataModel (multiple images)
fun WebViewPhotoGalleryViewHolderDataModel.toGallerySliderModel(
    index: Int,
    shareText: String = ""
): GallerySliderModel {
    // The URL, caption and CTA lists are all built from imageFullList in the same order, so
    // position i in each refers to the same image; a null list gives three empty lists.
    return GallerySliderModel(
        index,
        imageUrlList = imageFullList?.map { it.src ?: "" }?.toMutableList() ?: mutableListOf(),
        imageCaptionList = imageFullList?.map { it.description ?: "" }?.toMutableList() ?: mutableListOf(),
        ctaPairList = imageFullList?.map { Pair(it.ctaTitle, it.ctaButtonUrl) }?.toMutableList() ?: mutableListOf(),
        title = title ?: "",
        scrollToImageUrl = imageFullList?.getOrNull(index)?.src ?: "",
        firebaseChannelName = firebaseChannelName ?: "",
        articleId = articleId,
        firebaseMainTabName = firebaseMainTabName ?: "",
        signatureCodeDetail = signatureCodeDetail,
        bundleTag = bundleTag,
        publishDateStr = publishDateStr,
        displayChannelIcon = displayChannelIcon,
        postType = postType,
        shareText = shareText,
        fbCategory = fbCategory
    )
}
