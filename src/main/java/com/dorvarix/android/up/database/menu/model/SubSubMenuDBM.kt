package com.dorvarix.android.up.database.menu.model

/**
 * Third-level menu entry, stored inside SubMenuDBM's subSubMenu list as JSON by MenuConverter.
 */
data class SubSubMenuDBM(
        var id: Long = 0,
        var chiName: String = "",
        var apiURL: String = "",
        var signatureCode: String = "",
        var displayOrder: Int = 0
)
