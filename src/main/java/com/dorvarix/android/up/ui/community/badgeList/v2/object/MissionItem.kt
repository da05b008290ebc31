/*
 * Pairs a mission's text with whether it is complete, false by default.
 */
package com.dorvarix.android.up.ui.community.badgeList.v2.`object`

data class MissionItem(var complete: Boolean = false,
                       var missionText: String? = "")
