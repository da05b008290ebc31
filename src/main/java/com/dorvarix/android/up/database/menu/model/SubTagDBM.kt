package com.dorvarix.android.up.database.menu.model

/**
 * Sub tag of a menu, stored inside MenuDBM's subTag column as JSON by MenuConverter.
 */
data class SubTagDBM(
        var id: Long = 0,
        var tagName: String = "",
        var tagSquareImageURL: String = "",
        var tagDisplayColorCode: String = "",
        var displayOrder: Int = 0
)
