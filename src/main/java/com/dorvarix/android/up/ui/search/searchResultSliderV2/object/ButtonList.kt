/*
 * Wraps a mutable list of filter buttons, empty by default.
 */
package com.dorvarix.android.up.ui.search.searchResultSliderV2.`object`

data class ButtonList(
    var buttonList: MutableList<ButtonObject> = mutableListOf()
)
