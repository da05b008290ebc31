/*
 * Maps each slider item to a model flagged selected when its title equals the given title; yields
 * null if sliderItems is null.
 */
@file:JvmName("SelectVideoSeriesModelKt")

package com.dorvarix.android.up.ui.general.mainList.adapter.model

import com.dorvarix.android.ul.ulifestyle.functionSlider.GeneralFunctionalSlider

fun GeneralFunctionalSlider.toSelectVideoSeriesModelList(currentSelectedTitle: String)
        = sliderItems?.map {
    SelectVideoSeriesModel(
        sliderItem = it,
        isSelected = it.title == currentSelectedTitle)
}
