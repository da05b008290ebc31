/*
 * Describes a place by id, name, coordinates, address and address parts, and can be written to a
 * Parcel.
 */
package com.dorvarix.android.up.ui.community.postCreate.`object`

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcel code, so LatLng and AddressComponent must be types it can write.
 */
@Parcelize
data class GooglePlaceModel(
    var id: String = "",
    var name: String = "",
    var latLng: LatLng = LatLng(),
    var address: String = "",
    var addressComponents: MutableList<AddressComponent> = mutableListOf()
) : Parcelable
