/*
 * Turns a HotDistrict into a District, converting ids with toString while null ids stay null.
 */
package com.dorvarix.android.up.compose.ui.placeDB.district.listing.model

fun HotDistrict.toDistrict() : District = District(
    districtName = districtName,
    districtId = districtId?.toString(),
    cityId = cityId?.toString(),
    imageLink = imageLink
)
