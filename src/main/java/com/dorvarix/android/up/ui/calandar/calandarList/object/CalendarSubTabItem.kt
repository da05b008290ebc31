/*
 * One sub-tab's data; the sub-tab holder reads isSelected, title and iconFonts, but not type,
 * searchText or iconImage.
 */
package com.dorvarix.android.up.ui.calandar.calandarList.`object`

data class CalendarSubTabItem(
        var isSelected:Boolean? = false,
        var title:String? = "",
        var type:String? = "",
        var searchText:String? = "",
        var iconFonts:IconFonts? = null,
        var iconImage:String?= ""
)
