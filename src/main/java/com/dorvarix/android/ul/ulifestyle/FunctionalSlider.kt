/*
 * Holds one mutable record of eleven values, where only otherLoadMoreButtonStr may be null.
 */
package com.dorvarix.android.ul.ulifestyle

/**
 * equals and hashCode use every property, so changing one after storing the object in a HashSet or
 * HashMap breaks lookup.
 */
data class FunctionalSlider(
    var layoutType: String,
    var sliderItemsCategory: String,
    var title: String,
    var titleColourCode: String,
    var cellRow: Int,
    var functionalSliderApi: String,
    var loadMoreLandingPage: String,
    var loadMoreLandingPageApi: String,
    var loadMoreButtonStr: String,
    var otherLoadMoreButtonStr: String?,
    var loadMoreButtonColourCode: String
)
