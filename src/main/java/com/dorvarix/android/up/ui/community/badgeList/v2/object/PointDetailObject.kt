package com.dorvarix.android.up.ui.community.badgeList.v2.`object`

/**
 * Total points is held as a string, not a number; the date list defaults to null.
 */
data class PointDetailObject(var totalPoint: String? = "",
                             var dateArray: List<DailyRecord>? = null)
