/*
 * Carries the tab name a channel slider should select; empty requests none.
 */
package com.dorvarix.android.up.ui.channelSlider

data class ChannelSliderPageModel(
    var selectTabName: String = ""
)
