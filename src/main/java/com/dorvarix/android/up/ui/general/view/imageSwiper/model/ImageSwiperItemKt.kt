@file:JvmName("ImageSwiperItemKt")

package com.dorvarix.android.up.ui.general.view.imageSwiper.model

import com.dorvarix.android.up.ui.general.view.imageSwiper.view.ImageSwiperItemType
import com.dorvarix.android.up.ui.placeDB.info.model.PhotoModel

/**
 * One image item per photo, in the same order; a missing source or description becomes "".
 */
fun List<PhotoModel>.toImageSwiperItemList(): List<ImageSwiperItem> = map {
    ImageSwiperItem(
        ImageSwiperItemType.IMAGE,
        src = it.src ?: "",
        description = it.description ?: ""
    )
}
