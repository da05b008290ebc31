/*
 * A parcelable, serializable photo entry with a nullable image source and a nullable description.
 */
package com.dorvarix.android.up.ui.placeDB.info.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data class PhotoModel(
    var src : String? = null,
    var description : String? = null,
) : Parcelable
