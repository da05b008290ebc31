/*
 * One swiper entry: a title, a link url, a web_url flag and an image source.
 */
package com.dorvarix.android.up.ui.placeDB.landingV2.`object`

data class ImageSwiperItem(
    val title: String? = "",
    val url: String? = "",
    val web_url: Boolean = false,
    val image: String? = ""
)
