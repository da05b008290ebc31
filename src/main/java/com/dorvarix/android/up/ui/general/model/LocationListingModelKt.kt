/*
 * Builds LocationListingModel from two search query results and offers helpers over its list. The
 * main-landing conversion calls genLocationListing, which marks the first real district selected
 * and then inserts a location-type item at index 0, so that district ends up at position 1. The
 * theme-landing conversion builds items carrying the main tag id and name and inserts the same
 * kind of head item, but selects none. getDistrictByAdapterPosition reads back by adapter index,
 * so positions count that head item, and resetAllSelectedLocationItem clears every selection flag
 * in place.
 */
@file:JvmName("LocationListingModelKt")

package com.dorvarix.android.up.ui.general.model

import com.amazonaws.appSync.model.CmuMainLandingSearchFragmentQuery
import com.amazonaws.appSync.model.CmuThemeLandingFragmentQuery
import com.dorvarix.android.up.ui.general.viewHolder.LocationItemVH

/**
 * Mutates each item; the returned list of Unit only mirrors the list's size and is null when list
 * is null.
 */
public fun LocationListingModel.resetAllSelectedLocationItem(): List<Unit>? {
    return list?.map {
        it.selected = false
    }
}
inline fun CmuMainLandingSearchFragmentQuery.SearchSubDistrictByPostCount.toLocationListingModel(

): LocationListingModel = LocationListingModel(
        total = total(),
        list = genLocationListing(list())
)

inline fun CmuThemeLandingFragmentQuery.SearchSubDistrictByPostCount.toLocationListingModel(
    mainTagId: String,
    mainTagName: String
): LocationListingModel {

    val finalList = ArrayList<LocationItem>()
    // A null entry still yields an item, with an empty district and a count of zero.
    list()?.forEach {
        finalList.add(
            LocationItem(
                district = it?.subDistrict() ?: "",
                count = it?.count() ?: 0,
                mainTagId = mainTagId,
                mainTagName = mainTagName
            )
        )
    }
    // prepend the "nearby" entry
    if (finalList.isNotEmpty()) {
        // Inserted only when at least one district exists, so an empty result stays empty.
        finalList.add(
            0, LocationItem(
                district = "附近",
                count = 0,
                selected = false,
                itemType = LocationItemVH.LocationItemEnum.Location,
                mainTagId = mainTagId,
                mainTagName = mainTagName
            )
        )
    }

    // total is passed through from the query and is not recomputed from finalList, which may be
    // one larger because of the head item.
    return LocationListingModel(
        total = total(),
        list = finalList
    )
}

fun genLocationListing(
    list: List<CmuMainLandingSearchFragmentQuery.List>?
): List<LocationItem> {
    val finalList = ArrayList<LocationItem>()
    list?.forEach {

        finalList.add(
            LocationItem(
                district = it.subDistrict() ?: "",
                count = it.count() ?: 0
            )
        )
    }

    // select the first district
    finalList.getOrNull(0)?.apply {
        // Selection happens before the insert, e.g. districts A and B give [head, A (selected),
        // B].
        this.selected = true
    }

    // prepend the "nearby" entry
    if (finalList.isNotEmpty()) {
        finalList.add(
            0, LocationItem(
                district = "附近",
                count = 0,
                itemType = LocationItemVH.LocationItemEnum.Location
            )
        )
    }

    return finalList

}

/**
 * Index 0 returns the head item's district; an out-of-range position, a null list or a null
 * district returns an empty string.
 */
fun LocationListingModel.getDistrictByAdapterPosition(adapterPosition: Int): String {
    this.list?.getOrNull(adapterPosition)?.district?.also {
        return it
    }
    return ""
}
