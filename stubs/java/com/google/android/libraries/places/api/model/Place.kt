// Stand-in for com.google.android.libraries.places.api.model.Place and its address components
// (Places SDK, not served in a usable version): a place as the autocomplete screen hands it back.
package com.google.android.libraries.places.api.model

import android.os.Parcelable
import com.google.android.gms.maps.model.LatLng
import kotlinx.parcelize.Parcelize

@Parcelize
class Place(
    val id: String?,
    val name: String?,
    val address: String?,
    val latLng: LatLng?,
    val addressComponents: AddressComponents?
) : Parcelable {
    enum class Field { ID, NAME, ADDRESS, ADDRESS_COMPONENTS, LAT_LNG }
}

@Parcelize
class AddressComponents(private val components: List<AddressComponent>) : Parcelable {
    fun asList(): List<AddressComponent> = components
}

@Parcelize
class AddressComponent(val name: String, val shortName: String?, val types: List<String>) : Parcelable
