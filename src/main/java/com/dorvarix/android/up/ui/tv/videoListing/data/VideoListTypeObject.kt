package com.dorvarix.android.up.ui.tv.videoListing.data

import com.dorvarix.android.ul.ulifestyle.functionSlider.SliderItem

/**
 *  [VideoListTypeObject] for Tv/Tv video listing normal/update tag wrapper
 */
data class VideoListTypeObject(
    var type: VideoListType,
    var id: String? = "",
    var displayText: String? = "",
    var sliderItem: SliderItem? = null,
    var isSelected: Boolean = false
)
