/*
 * Carries a point value as text, blank by default but nullable.
 */
package com.dorvarix.android.up.ui.community.badgeList.v2.`object`

data class BadgeListPointDetailPM(
    var point: String? = ""
)
