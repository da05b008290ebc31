/*
 * Wraps the cover_photos JSON array as CoverPhotos items, empty by default.
 */
package com.dorvarix.android.up.ui.placeDB.landing.response

import com.google.gson.annotations.SerializedName

data class PhotoCollection(
    @SerializedName("cover_photos")
    var coverPhotos: ArrayList<CoverPhotos> = ArrayList()
)
