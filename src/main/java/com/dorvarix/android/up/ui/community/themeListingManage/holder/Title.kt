package com.dorvarix.android.up.ui.community.themeListingManage.holder

/**
 * One header text line and its color string, default #333333.
 */
data class Title(
    var title: String = "",

    /**
     *  Hex: #333333
     */
    var colorCode: String = "#333333"
)
