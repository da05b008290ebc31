/*
 * Holds one menu entry's data in mutable fields, with nested sub-menus and sub-tags kept in
 * nullable lists.
 */
package com.dorvarix.android.up.database.menu.model

/**
 * Every parameter has a default, so it can be built with no arguments; the generated equals and
 * copy cover all eighteen fields, and copy shares the same lists.
 */
data class MenuDBM(
        var id: Long = 0,
        var chiName: String = "",
        var chiNameFontCode: String = "",
        var subMenu: List<SubMenuDBM>? = null,
        var subTagTitleImgUrl: String = "",
        var apiURL: String = "",
        var signatureCode: String = "",
        var fontCode: String = "",
        var colorCode: String = "",
        var displayOrder: Int = 0,
        var fireBaseChannelName: String = "",
        var subTagLayoutType: Int = 0,
        var subTag: List<SubTagDBM>? = null,
        var showRedDot: Boolean = false,
        var jetSoCalendarURL: String = "",
        var jetSoCalendarCellRow: Int = 0,
        var showUgc: Boolean = false,
        var ugcParam: String = ""
)
