/*
 * Parcelable holder for a nullable src string and its description.
 */
package com.dorvarix.android.up.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Thumbnail(

    var src: String? = null,
    var description: String? = null

) : Parcelable
