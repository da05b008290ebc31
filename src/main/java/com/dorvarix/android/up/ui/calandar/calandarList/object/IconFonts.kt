/*
 * Holds per-platform icon strings and a color code, each defaulting to empty.
 */
package com.dorvarix.android.up.ui.calandar.calandarList.`object`

data class IconFonts
 (
    var android: String? = "",
    var ios: String? = "",
    var colorCode: String? = "",
)
