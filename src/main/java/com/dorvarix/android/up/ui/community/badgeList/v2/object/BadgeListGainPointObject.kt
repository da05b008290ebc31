/*
 * Holds an optional list of missions, null until filled.
 */
package com.dorvarix.android.up.ui.community.badgeList.v2.`object`

data class BadgeListGainPointObject (
    var missionArray: ArrayList<Mission>? = null,
)
