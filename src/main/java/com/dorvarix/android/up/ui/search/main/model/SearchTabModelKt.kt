/*
 * Builds the search tab model from a function-slider container, turning each container item into
 * one tab.
 */
@file:JvmName("SearchTabModelKt")

package com.dorvarix.android.up.ui.search.main.model

import com.dorvarix.android.ul.ulifestyle.functionSlider.FuncContainerItem
import com.dorvarix.android.ul.ulifestyle.functionSlider.GeneralFunctionalContainer

fun GeneralFunctionalContainer.toSearchTabModel(): SearchTabModel {
    // Items are mapped in order, so there is one tab for each item.
    val tabList = map { it.toSearchTabItemModel() }
    return SearchTabModel(searchTabList = tabList)
}

fun FuncContainerItem.toSearchTabItemModel(): SearchTabItemModel {
    // Unselected color is fixed; titleColourCode fills all four selected colors, so start equals
    // end.
    return SearchTabItemModel(
        title = this.title,
        unSelectedColor = "#8D8D8D",
        selectedTextColorStart = this.titleColourCode,
        selectedTextColorEnd = this.titleColourCode,
        selectedSelectorStart = this.titleColourCode,
        selectedSelectorEnd = this.titleColourCode,
        path = this.functionalSliderApi
    )
}
