/*
 * Describes one function-slider container: its title, colours, images, layout type, load-more
 * button settings and API strings, plus an optional ParamMap.
 */
package com.dorvarix.android.ul.ulifestyle.functionSlider

import java.io.Serializable

/**
 * Every property is nullable; cellRow defaults to 0 and hideLoadMoreButton to false; the var
 * properties can be reassigned after construction; Serializable lets whole instances be stored or
 * passed.
 */
data class FuncContainerItem(
    val cellRow: Int? = 0,
    var functionalSliderApi: String? = null,
    var layoutType: String? = null,
    val loadMoreButtonColourCode: String? = null,
    var loadMoreButtonStr: String? = null,
    val loadMoreLandingPage: String? = null,
    var loadMoreLandingPageApi: String? = null,
    val otherLoadMoreButtonStr: String? = null,
    val sliderItemsCategory: String? = null,
    var title: String? = null,
    val titleColourCode: String? = null,
    val backgroundImage: String? = null,
    val backgroundColourCode: String? = null,
    val iconImage: String? = null,
    val titleImage: String? = null,
    var hideLoadMoreButton: Boolean? = false,
    var paramMap: ParamMap? = null

) : Serializable {}
