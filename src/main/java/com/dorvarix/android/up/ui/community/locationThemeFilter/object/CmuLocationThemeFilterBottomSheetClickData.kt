/*
 * Pairs a clicked bottom-sheet position and category with the filter item it refers to.
 */
package com.dorvarix.android.up.ui.community.locationThemeFilter.`object`

data class CmuLocationThemeFilterBottomSheetClickData(
    var clickPosition: Int = -1,
    var categoryId: String? = "",
    var categoryName: String? = "",
    var itemDataModel: LocationThemeFilterItemDataModel,
)
