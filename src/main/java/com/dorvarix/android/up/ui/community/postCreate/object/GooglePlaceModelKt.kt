/*
 * Reports whether a place was chosen: true only when id, name, latitude and longitude are all
 * non-empty, so a default-constructed model gives false.
 */
@file:JvmName("GooglePlaceModelKt")

package com.dorvarix.android.up.ui.community.postCreate.`object`

fun GooglePlaceModel.checkIsSelectedLocation(): Boolean {
    return this.id.isNotEmpty() &&
            this.name.isNotEmpty() &&
            this.latLng.latitude.isNotEmpty() &&
            this.latLng.longitude.isNotEmpty()
}
