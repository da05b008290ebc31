/*
 * Describes one search tab with its title, its unselected and selected start/end color strings and
 * a path, all empty by default.
 */
package com.dorvarix.android.up.ui.search.main.model

data class SearchTabItemModel(
    var title: String? = "",
    var unSelectedColor: String? = "",
    var selectedTextColorStart: String? = "",
    var selectedTextColorEnd: String? = "",
    var selectedSelectorStart: String? = "",
    var selectedSelectorEnd: String? = "",
    var path: String? = ""
)
