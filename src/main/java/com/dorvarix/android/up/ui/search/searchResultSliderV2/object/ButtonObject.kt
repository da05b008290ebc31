/*
 * One filter button, with a title, a serverText value and a selected flag.
 */
package com.dorvarix.android.up.ui.search.searchResultSliderV2.`object`

data class ButtonObject(
    val title: String = "",
    var serverText: String = "",
    val isSelected: Boolean = false
)
