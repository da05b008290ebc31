/*
 * Copies a theme-badges model's awarded count and theme list into a BadgeListV2BadgeItemObject.
 * The list reference is passed through unchanged.
 */
package com.dorvarix.android.up.ui.community.badgeList.v2.`object`

import com.dorvarix.android.up.ui.community.badgeList.`object`.ThemeBadgesDataModel

fun ThemeBadgesDataModel.toBadgeListV2BadgeItemObject(): BadgeListV2BadgeItemObject {
    return BadgeListV2BadgeItemObject(
        totalNumOfBadgeReceived = this.totalAwardedCount,
        badgeList = this.themeList
    )
}
