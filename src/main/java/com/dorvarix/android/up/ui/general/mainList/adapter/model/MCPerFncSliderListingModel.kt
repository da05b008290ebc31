/*
 * Bundles a type string, a container item and a slider response for one list entry; any of them
 * may be null.
 */
package com.dorvarix.android.up.ui.general.mainList.adapter.model

import com.dorvarix.android.ul.ulifestyle.functionSlider.FuncContainerItem
import com.dorvarix.android.ul.ulifestyle.functionSlider.GeneralFunctionalSlider

/**
 * All fields default to null and stay mutable, so an instance can be created empty and filled in
 * later.
 */
data class MCPerFncSliderListingModel(
        var fncContainerType: String? = null,
        var fncContainer: FuncContainerItem? = null,
        var fncContainerResponse: GeneralFunctionalSlider? = null
)
