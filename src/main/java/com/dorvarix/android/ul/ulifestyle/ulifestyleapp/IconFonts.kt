/*
 * Holds three nullable strings that start empty rather than null.
 */
package com.dorvarix.android.ul.ulifestyle.ulifestyleapp

data class IconFonts(
    var android: String? = "",
    var ios: String? = "",
    var colorCode: String? = ""
)
