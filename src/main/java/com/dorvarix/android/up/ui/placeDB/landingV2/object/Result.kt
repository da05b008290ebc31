/*
 * One raw swiper entry from the response, copied unchanged into ImageSwiperItem.
 */
package com.dorvarix.android.up.ui.placeDB.landingV2.`object`

data class Result(
    val title: String? = "",
    val url: String? = "",
    val web_url: Boolean = false,
    val image: String? = ""
)
