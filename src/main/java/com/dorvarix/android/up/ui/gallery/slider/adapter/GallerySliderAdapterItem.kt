/*
 * Holds one gallery page: a type that picks its holder, an optional ad record, and image, caption
 * and call-to-action fields.
 */
package com.dorvarix.android.up.ui.gallery.slider.adapter

import com.dorvarix.android.up.database.ad.AdvDBM

data class GallerySliderAdapterItem(
        var itemType: GallerySliderAdapter.GalleryType,
        var advDBM: AdvDBM? = null,
        var imageUrl: String? = "",
        var imageCaption: String? = "",
        var ctaTitle: String? = "",
        var ctaButtonUrl: String? = ""
)
