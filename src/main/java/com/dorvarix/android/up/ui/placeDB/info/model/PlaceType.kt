package com.dorvarix.android.up.ui.placeDB.info.model

/**
 * The kinds of place in the place database, by the "type" the server gives a payload.
 */
enum class PlaceType(val type: String) {
    RESTAURANT("Restaurant"),
    EVENT("Event"),
    PLACE("Place"),
    LANDMARK("Landmark"),
}

/** The "type" of a district's own payload (getDistrictFullInfo). */
const val DISTRICT_TYPE = "District"

/** Whether this payload is one of the places of PlaceType, not a district. */
fun PlaceInfoModelPayload.isPlaceType(): Boolean = PlaceType.values().any { it.type == type }

@JvmName("isPlaceTypeOf")
fun isPlaceType(payload: PlaceInfoModelPayload): Boolean = payload.isPlaceType()

fun isDistrict(payload: PlaceInfoModelPayload): Boolean = payload.type == DISTRICT_TYPE
