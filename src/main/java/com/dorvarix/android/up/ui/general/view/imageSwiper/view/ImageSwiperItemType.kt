/*
 * Names the three kinds of items an image swiper can show.
 */
package com.dorvarix.android.up.ui.general.view.imageSwiper.view

enum class ImageSwiperItemType {
    IMAGE,
    VIDEO,
    VOTING,
}
