/*
 * Turns the daily and one-off parts of a level-point query into Mission values. Each part gets its
 * own fixed title. Its items are built field by field from the query entries.
 */
package com.dorvarix.android.up.ui.community.badgeList.v2.`object`

import com.amazonaws.appSync.model.CmuLevelPointItemQuery

/**
 * A null list gives an empty mission, and a null entry gives blank text. A missing point stays
 * null.
 */
fun CmuLevelPointItemQuery.Daily.toMissionObj(): Mission {
    // map keeps order and count, so a list of three entries with one null still gives three items.
    // The null one gets a blank name and icon path and a null size.
    val items = this.list()?.map {
        LevelPointMissionItem(
            it?.name() ?: "",
            it?.displayDescription() ?: "",
            missionItemPoint = it?.point()?.toString(),
            missionIconPath = it?.imgInfo()?.imageURL() ?: "",
            missionIconHeight = it?.imgInfo()?.height(),
            missionIconWidth = it?.imgInfo()?.width()
        )
    }?.toMutableList() ?: mutableListOf()
    // Items is always a mutable list, even when the source list was null.
    return Mission(
        missionTitle = "日常任務",
        missionItemArray = items)
}

fun CmuLevelPointItemQuery.OneOff.toMissionObj(): Mission {
    // Nulls are handled as in the daily mapping, except that no description is passed to the item.
    val items = this.list()?.map {
        LevelPointMissionItem(
            it?.name() ?: "",
            missionItemPoint = it?.point()?.toString(),
            missionIconPath = it?.imgInfo()?.imageURL() ?: "",
            missionIconHeight = it?.imgInfo()?.height(),
            missionIconWidth = it?.imgInfo()?.width()
        )
    }?.toMutableList() ?: mutableListOf()
    return Mission(
        missionTitle = "單次任務",
        missionItemArray = items)
}
