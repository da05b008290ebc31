/*
 * Names a mission group and holds its LevelPointMissionItem entries, null until set.
 */
package com.dorvarix.android.up.ui.community.badgeList.v2.`object`

data class Mission(var missionTitle: String? = "",
                   var missionItemArray: List<LevelPointMissionItem>? = null)
