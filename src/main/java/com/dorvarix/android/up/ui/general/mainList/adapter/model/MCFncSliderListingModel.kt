/*
 * Bundles a slider item with an optional post list, slider response and mini program list into one
 * mutable record.
 */
package com.dorvarix.android.up.ui.general.mainList.adapter.model

import com.dorvarix.android.ul.ulifestyle.functionSlider.FuncContainerItem
import com.dorvarix.android.ul.ulifestyle.functionSlider.GeneralFunctionalSlider
import com.dorvarix.android.ul.ulifestyle.ulifestyleapp.MiniProgram
import com.dorvarix.android.up.ui.general.model.CmuPostListDataModel

/**
 * All four fields default to null, so an instance can start empty; the generated equals compares
 * all four.
 */
data class MCFncSliderListingModel(
    var fncSlider: FuncContainerItem? = null,
    var fncCmuSliderPostResponse: List<CmuPostListDataModel>? = null,
    var fncSliderResponse: GeneralFunctionalSlider? = null,
    var fncSliderMiniProgramResponse: List<MiniProgram>? = null
)
