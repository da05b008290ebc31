package com.dorvarix.android.up.ui.community.postCreate.`object`

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The image of a badge given for a new post, with its size in pixels.
 */
@Parcelize
data class BadgeImgInfo(
    var imageURL: String? = "",
    var height: Int? = 0,
    var width: Int? = 0,
) : Parcelable
