/*
 * Converts the AppSync point-records query result into a PointDetailObject that groups scored
 * actions under each date.
 */
package com.dorvarix.android.up.ui.community.badgeList.v2.`object`

import com.amazonaws.appSync.model.CmuBadgeUpgradeQuery

data class PointDetailObject(var totalPoint: String? = "",
                             var dateArray: List<DailyRecord>? = null)

/**
 * Maps each byDate group to a DailyRecord and each of its byAction entries to a DailyRecordItem. A
 * null group list or action list yields an empty mutable list, and a missing field becomes empty
 * text or zero.
 */
fun CmuBadgeUpgradeQuery.GetUserPointActionRecords.toPointDetailObject(): PointDetailObject {
    /**
     * Point text comes from calling toString on the nullable pointSum, so a null item or sum
     * becomes the text "null" rather than an empty string.
     */
    return PointDetailObject(
        dateArray = byDate()?.map { it ->
            DailyRecord(
                date = it?.date() ?: "",
                dailyRecordArray = it?.byAction()?.map { item ->
                    DailyRecordItem(
                        iconUrl = item?.pointActionDetails()?.imgInfo()?.imageURL() ?: "",
                        iconWidth = item?.pointActionDetails()?.imgInfo()?.width() ?: 0,
                        iconHeight = item?.pointActionDetails()?.imgInfo()?.height() ?: 0,
                        dailyRecordTitle = item?.pointActionDetails()?.name() ?: "",
                        point = item?.pointSum().toString()
                    )
                }?.toMutableList() ?: mutableListOf<DailyRecordItem>()
            )
        }?.toMutableList() ?: mutableListOf<DailyRecord>()
    )
}
