/*
 * Holds one scored entry of a daily point record: icon address and size, title and point text.
 */
package com.dorvarix.android.up.ui.community.badgeList.v2.`object`

data class DailyRecordItem(var iconUrl: String? = "",
                           var iconWidth: Int? = 0,
                           var iconHeight: Int? = 0,
                           var dailyRecordTitle: String? = "",
                           var point: String? = "")
