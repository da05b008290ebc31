/*
 * Pairs a received-badge count, zero by default, with a badge list that has no default.
 */
package com.dorvarix.android.up.ui.community.badgeList.v2.`object`

import com.dorvarix.android.up.ui.community.badgeList.`object`.ThemeDataModel

data class BadgeListV2BadgeItemObject(
    var totalNumOfBadgeReceived: Int? = 0,
    var badgeList: List<ThemeDataModel>?
)
