/*
 * Converts three server response types into PlaceDBTagList, turning each payload entry into one
 * PlaceDBTagItem; a null payload gives a null list, not an empty one.
 */
package com.dorvarix.android.up.ui.placeDB.landing.`object`

import com.dorvarix.android.up.ui.placeDB.landing.response.GetManualTagsResponse
import com.dorvarix.android.up.ui.placeDB.landing.response.LevelTwoCategoryResponse
import com.dorvarix.android.up.ui.placeDB.landing.response.PlaceTypeResponse

/**
 * Both passToServerText and type carry the entry's type, and missing names or types become empty
 * strings.
 */
fun PlaceTypeResponse.toPlaceDBTagList() = PlaceDBTagList(
    payload?.map {
        PlaceDBTagItem(
            displayText = it.name ?: "",
            passToServerText = it.type ?: "",
            type = it.type ?: ""
        )
    }
)

/**
 * Each manual tag string is both shown and sent unchanged.
 */
fun GetManualTagsResponse.toPlaceDBTagList() = PlaceDBTagList(
    payload?.map {
        PlaceDBTagItem(
            displayText = it,
            passToServerText = it,
        )
    }
)

fun LevelTwoCategoryResponse.toPlaceDBTagList() = PlaceDBTagList(
    payload?.map {
        PlaceDBTagItem(
            displayText = it?.categoryName ?: "",
            passToServerText = it?.id.toString(),
            cuisineId = it?.cuisineId?.toString()
        )
    }
)
