/*
 * Describes one settings row: an optional icon resource id, a title string resource id and the tag
 * reported when the row is tapped.
 */
package com.dorvarix.android.up.ui.settings.data

data class SettingsObject(
    val iconSrc: Int? = null,
    val titleSrc: Int,
    val clickedItemTag: String
)
