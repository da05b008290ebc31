/*
 * Turns a swiper view response into an ImageSwiper and then into media models, keeping
 * ImageSwiperKt as the JVM class name for Java callers.
 */
@file:JvmName("ImageSwiperKt")

package com.dorvarix.android.up.ui.placeDB.landingV2.`object`

import com.dorvarix.android.up.ui.general.model.CmuPostMediaDataModel

fun ImageSwiperViewResponse.toImageSwiper(): ImageSwiper {
    return ImageSwiper(
        list = payload.result.map {
            ImageSwiperItem(
                title = it.title,
                url = it.url,
                web_url = it.web_url,
                image = it.image
            )
        }
    )
}

fun ImageSwiper.toListOfCmuPostMediaDataModel(dimensionRatio: String): List<CmuPostMediaDataModel> {
    // A null list gives an empty list, and a null image or url becomes "". The item's url string
    // fills web_url. Every entry gets the same dimensionRatio.
    return list?.map {
        CmuPostMediaDataModel(
            src = it.image ?: "",
            dimensionRatio = dimensionRatio,
            web_url = it.url ?: ""
        )
    } ?: listOf()
}
