/*
 * Parcelable record that pairs a tag with an image, a url and a priority.
 */
package com.dorvarix.android.up.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class TagPriority(

    var tag: String? = "",
    var image: String? = "",
    var url: String? = "",
    var priority: Int? = 999999

) : Parcelable
