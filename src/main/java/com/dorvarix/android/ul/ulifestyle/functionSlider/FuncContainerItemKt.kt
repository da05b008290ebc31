/*
 * Converts a FuncContainerItem into a VideoLandingContainerItem by copying twelve of its
 * properties.
 */
@file:JvmName("FuncContainerItemKt")

package com.dorvarix.android.ul.ulifestyle.functionSlider

import com.dorvarix.android.ul.ulifestyle.tv.VideoLandingContainerItem

fun FuncContainerItem.toVideoLandingContainerItem(): VideoLandingContainerItem {
    // Arguments are positional, so their order must match VideoLandingContainerItem's constructor;
    // background colour, icon, title image, hideLoadMoreButton and paramMap are not carried over.
    return VideoLandingContainerItem(
        backgroundImage,
        cellRow,
        functionalSliderApi,
        layoutType,
        loadMoreButtonColourCode,
        loadMoreButtonStr,
        loadMoreLandingPage,
        loadMoreLandingPageApi,
        otherLoadMoreButtonStr,
        sliderItemsCategory,
        title,
        titleColourCode
    )
}
