/*
 * Carries one main-slider entry's URL, nullable and empty by default.
 */
package com.dorvarix.android.up.ui.placeDB.landingV2.viewModel

data class PlaceDBMainSliderItem(
        var url: String? = "",
)
