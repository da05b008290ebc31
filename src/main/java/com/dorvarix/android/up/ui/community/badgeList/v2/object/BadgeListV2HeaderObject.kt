/*
 * Carries badge list header data as display-ready text, plus level image size, mission items,
 * level numbers and a verified flag. Every field defaults to empty, zero or false.
 */
package com.dorvarix.android.up.ui.community.badgeList.v2.`object`

data class BadgeListV2HeaderObject(
    var imagePath: String? = "",
    var point: String? = "",
    var postTotal: String = "",
    var recommendPostTotal: String = "",
    var act: String? = "",
    var fdTotal: String? = "",
    var levelImagePath: String? = "",
    var levelImageWidth: Int = 0,
    var levelImageHeight: Int = 0,
    var levelStr: String? = "",
    var itemArray: MutableList<MissionItem>? = mutableListOf(),
    var nextLevel: Int? = 0,
    var currentLevel: Int? = 0,
    var isVerify: Boolean? = false
)
