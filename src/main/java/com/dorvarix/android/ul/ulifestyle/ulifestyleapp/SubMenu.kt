/*
 * Describes a menu entry whose fields are all nullable and default to null, including its display
 * order and a nested SubSubMenu list.
 */
package com.dorvarix.android.ul.ulifestyle.ulifestyleapp

data class SubMenu (
    val id: Long? = null,
    val chiName: String? = null,
    val apiURL: String? = null,
    val signatureCode: String? = null,
    val displayOrder: Int? = null,
    val subSubMenu: List<SubSubMenu>? = null
)
