/*
 * Top-level swiper response, with status and message strings around a required payload.
 */
package com.dorvarix.android.up.ui.placeDB.landingV2.`object`

data class ImageSwiperViewResponse(
    val status: String? = "",
    val payload: Payload,
    val msg: String? = ""
)
