/*
 * Holds what one photo-gallery item shows: a title, thumbnail items, full-size images and overlay
 * text, plus article and analytics fields.
 */
package com.dorvarix.android.up.ui.contentDetail.silderVP2.`object`

import com.dorvarix.android.up.model.Image
import com.dorvarix.android.up.model.Item

/**
 * The four content fields are read-only and default to null; the rest are mutable, and all but the
 * two Firebase names are non-null, defaulting to empty strings.
 */
data class WebViewPhotoGalleryViewHolderDataModel(
        val title: String? = null,
        val thumbnailList: List<Item>? = null,
        val imageFullList: List<Image>? = null,
        val overlayText: String? = null,
        var firebaseMainTabName: String? = "",
        var firebaseChannelName: String? = "",
        var articleId: String = "",
        var signatureCodeDetail: String = "",
        var mainTab: String = "",
        var publishDateStr: String = "",
        var bundleTag: String = "",
        var displayChannelIcon: String = "",
        var postType: String = "",
        var fbCategory: String = "",
)
