/*
 * Pairs a slider item with a flag marking whether it is the chosen entry.
 */
package com.dorvarix.android.up.ui.general.mainList.adapter.model

import com.dorvarix.android.ul.ulifestyle.functionSlider.SliderItem

data class SelectVideoSeriesModel(
    var sliderItem: SliderItem = SliderItem(),
    var isSelected: Boolean = false
)
