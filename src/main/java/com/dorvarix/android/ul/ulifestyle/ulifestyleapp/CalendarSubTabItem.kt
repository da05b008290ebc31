/*
 * Holds one calendar sub-tab's mutable selection flag, title, type, search text and icons.
 */
package com.dorvarix.android.ul.ulifestyle.ulifestyleapp

data class CalendarSubTabItem(
    var isSelected: Boolean? = false,
    var title : String? = "",
    var type: String? = "",
    var searchText: String? = "",
    var iconFonts: IconFonts? = null,
    var iconImage: String? = ""
)
