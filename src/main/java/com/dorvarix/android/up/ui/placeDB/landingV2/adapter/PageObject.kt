/*
 * Paging state: a page number, three cursors that start as empty strings, and enableCallNext,
 * which starts false.
 */
package com.dorvarix.android.up.ui.placeDB.landingV2.adapter

data class PageObject(
    var page: Int = 0,
    var beforeCursor: String? = "",
    var currentCursor: String? = "",
    var afterCursor: String? = "",
    var enableCallNext: Boolean = false
)
