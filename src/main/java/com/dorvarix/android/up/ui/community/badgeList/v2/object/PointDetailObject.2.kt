package com.dorvarix.android.up.ui.community.badgeList.v2.`object`

import com.amazonaws.appSync.model.CmuBadgeUpgradeQuery

/**
 * Null data at any level becomes an empty string, a zero size or an empty list. actionPoint is
 * built with toString on the point sum, so a missing sum appears as the text "null".
 */
fun CmuBadgeUpgradeQuery.GetUserPointActionRecords.toPointDetailObject(): PointDetailObject {
    return PointDetailObject(
        dailyRecordList = byDate()?.map { it ->
            DailyRecord(
                recordDate = it?.date() ?: "",
                dailyRecordItemList = it?.byAction()?.map { item ->
                    DailyRecordItem(
                        actionLogoUrl = item?.pointActionDetails()?.imgInfo()?.imageURL() ?: "",
                        actionLogoWidth = item?.pointActionDetails()?.imgInfo()?.width() ?: 0,
                        actionLogoHeight = item?.pointActionDetails()?.imgInfo()?.height() ?: 0,
                        actionName = item?.pointActionDetails()?.name() ?: "",
                        actionPoint = item?.pointSum().toString()
                    )
                }?.toMutableList() ?: mutableListOf<DailyRecordItem>()
            )
        }?.toMutableList() ?: mutableListOf<DailyRecord>()
    )
}
