/*
 * Holds one landing-page section record whose fields are all nullable, and converts it into a
 * FuncContainerItem so the same data can be passed wherever that type is expected.
 */
package com.dorvarix.android.ul.ulifestyle.tv

import com.dorvarix.android.ul.ulifestyle.functionSlider.FuncContainerItem

data class VideoLandingContainerItem(
    val backgroundImage: String? = null,
    val cellRow: Int? = 0,
    val functionalSliderApi: String? = null,
    val layoutType: String? = null,
    val loadMoreButtonColourCode: String? = null,
    val loadMoreButtonStr: String? = null,
    val loadMoreLandingPage: String? = null,
    val loadMoreLandingPageApi: String? = null,
    val otherLoadMoreButtonStr: String? = null,
    val sliderItemsCategory: String? = null,
    val title: String? = null,
    val titleColourCode: String? = null,
)


fun VideoLandingContainerItem.toFuncContainerItem(): FuncContainerItem
{
    return this.let {
        // All twelve fields are passed across by name, and nulls are passed through unchanged, so
        // a value missing here is also missing in the result.
        FuncContainerItem(
            cellRow = this.cellRow,
            functionalSliderApi = this.functionalSliderApi,
            layoutType = this.layoutType,
            loadMoreButtonColourCode = this.loadMoreButtonColourCode,
            loadMoreButtonStr = this.loadMoreButtonStr,
            loadMoreLandingPage = this.loadMoreLandingPage,
            loadMoreLandingPageApi = this.loadMoreLandingPageApi,
            otherLoadMoreButtonStr = this.otherLoadMoreButtonStr,
            sliderItemsCategory = this.sliderItemsCategory,
            title = this.title,
            titleColourCode = this.titleColourCode,
            backgroundImage = this.backgroundImage
        )
    }
}
