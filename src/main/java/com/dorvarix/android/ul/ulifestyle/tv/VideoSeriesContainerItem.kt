/*
 * Holds one container's layout settings as an immutable value; every field is nullable without
 * defaults, so callers must pass all twelve.
 */
package com.dorvarix.android.ul.ulifestyle.tv

data class VideoSeriesContainerItem(
        val backgroundImage: Any?,
        val cellRow: Int?,
        val functionalSliderApi: String?,
        val layoutType: String?,
        val loadMoreButtonColourCode: Any?,
        val loadMoreButtonStr: Any?,
        val loadMoreLandingPage: Any?,
        val loadMoreLandingPageApi: Any?,
        val otherLoadMoreButtonStr: Any?,
        val sliderItemsCategory: String?,
        val title: String?,
        val titleColourCode: String?
)
