/*
 * Holds one image swiper entry: a required item type plus optional source, stream URL, metadata,
 * width and height, each defaulting to null except isAllowPlay, which starts false.
 */
package com.dorvarix.android.up.ui.general.view.imageSwiper.model

import com.dorvarix.android.up.ui.general.view.imageSwiper.view.ImageSwiperItemType

/**
 * Every property is a var and takes part in the generated equals and hashCode, so changing one
 * after storing the item in a hash-based collection changes its hash.
 */
data class ImageSwiperItem(
    var type: ImageSwiperItemType,
    var src: String? = null,
    var description: String? = null,
    var isAllowPlay: Boolean = false,
    var urlm3u8: String? = null,
    var seriesName: String? = null,
    var maTi: String? = null,
    var title: String? = null,
    var contentId: String? = null,
    var contentType: String? = null,
    var author: String? = null,
    var publishedDate: String? = null,
    var width: Int? = null,
    var height: Int? = null
)
