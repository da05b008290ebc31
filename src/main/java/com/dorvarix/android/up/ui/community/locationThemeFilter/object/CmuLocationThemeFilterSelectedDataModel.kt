/*
 * Holds one selected filter item id, which defaults to an empty string.
 */
package com.dorvarix.android.up.ui.community.locationThemeFilter.`object`

data class CmuLocationThemeFilterSelectedDataModel(
    var selectedItemId: String = "",
)
