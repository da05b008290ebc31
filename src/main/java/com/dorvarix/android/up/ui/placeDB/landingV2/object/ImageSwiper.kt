/*
 * Holds an optional list of swiper items, where null means no list was set.
 */
package com.dorvarix.android.up.ui.placeDB.landingV2.`object`

data class ImageSwiper(
    var list: List<ImageSwiperItem>? = null
)
