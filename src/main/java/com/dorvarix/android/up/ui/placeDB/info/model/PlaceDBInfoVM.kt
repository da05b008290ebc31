package com.dorvarix.android.up.ui.placeDB.info.model

/**
 * Keys for values saved across recreation, so each must stay unique.
 */
const val IS_APPBAR_SHOWING = "isAppBarShowing"
const val BOOKMARK_STATUS = "bookmarkStatus"
const val IMAGE_SWIPER_POSITION = "imageSwiperPosition"
