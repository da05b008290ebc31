/*
 * Groups daily record items under one date, and the list starts as null.
 */
package com.dorvarix.android.up.ui.community.badgeList.v2.`object`

data class DailyRecord(
    var date: String? = "",
    var dailyRecordArray: MutableList<DailyRecordItem>? = null
)
