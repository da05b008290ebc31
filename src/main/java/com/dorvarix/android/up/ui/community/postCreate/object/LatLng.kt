package com.dorvarix.android.up.ui.community.postCreate.`object`

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * A place's coordinates as the server takes them, in text.
 */
@Parcelize
data class LatLng(
    var latitude: String = "",
    var longitude: String = "",
) : Parcelable
