/*
 * Holds one sub-menu entry, with its nested entries in a nullable list.
 */
package com.dorvarix.android.up.database.menu.model

/**
 * subSubMenu has no default, so each construction must pass it, even as null.
 */
data class SubMenuDBM(
        var id: Long = 0,
        var chiName: String = "",
        var apiURL: String = "",
        var signatureCode: String = "",
        var displayOrder: Int = 0,
        var subSubMenu: List<SubSubMenuDBM>?
)
