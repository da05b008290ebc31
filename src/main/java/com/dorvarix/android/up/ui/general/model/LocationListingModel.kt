/*
 * Holds a district listing: an optional total and a mutable list of location items.
 */
package com.dorvarix.android.up.ui.general.model

data class LocationListingModel (
    val total: Int? = 0,
    var list : List<LocationItem>? = null
)
