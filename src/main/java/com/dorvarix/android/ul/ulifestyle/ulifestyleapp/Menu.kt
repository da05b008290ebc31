/*
 * Holds one menu entry's display and configuration values, with every property nullable and
 * defaulting to null so any subset can be supplied.
 */
package com.dorvarix.android.ul.ulifestyle.ulifestyleapp

/**
 * Only subTagTitleImgUrl, jetsoCalendarURL and jetsoCalendarCellRow are var. Since data-class
 * equals and hashCode cover them, changing them on an instance already held in a hash-based
 * collection breaks lookups.
 */
data class Menu(val id: Long? = null,
                val chiName: String? = null,
                val chiNameFontCode: String? = null,
                val subMenu: List<SubMenu>? = null,
                val apiURL: String? = null,
                val signatureCode: String? = null,
                val fontCode: String? = null,
                val colorCode: String? = null,
                val displayOrder: Int? = null,
                val fireBaseChannelName: String? = null,
                val subTagLayoutType: Int? = null,
                val subTag: List<SubTag>? = null,
                var subTagTitleImgUrl: String? = null,
                val showRedDot: Boolean? = null,
                val showUgc: Boolean? = null,
                var jetsoCalendarURL: String? = null,
                var jetsoCalendarCellRow: Int? = null)
