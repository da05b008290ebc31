/*
 * Finds the first selected button in list order, or returns null if none is selected.
 */
@file:JvmName("ButtonListKt")

package com.dorvarix.android.up.ui.search.searchResultSliderV2.`object`

fun ButtonList.getSelectedButton(): ButtonObject? {
    for (item in buttonList) {
        if (item.isSelected) {
            return item
        }
    }
    return null
}
