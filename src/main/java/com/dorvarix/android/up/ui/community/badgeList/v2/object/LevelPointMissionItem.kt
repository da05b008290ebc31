/*
 * One point-earning mission entry: title, subtitle, point text, icon path and size; fields are
 * nullable but default to empty or zero.
 */
package com.dorvarix.android.up.ui.community.badgeList.v2.`object`

data class LevelPointMissionItem(var missionItemTitle: String? = "",
                                 var missionItemSubTitle: String? = "",
                                 var missionItemPoint: String? = "",
                                 var missionIconPath: String? = "",
                                 var missionIconWidth: Int? = 0,
                                 var missionIconHeight: Int? = 0)
