package com.dorvarix.android.up.ui.community.postDetail.`object`

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Missing badge data defaults to empty strings, zero size and not worn.
 */
@Parcelize
data class CmuBadge(
    var imageUrl: String? = "",
    var width: Int = 0,
    var height: Int = 0,
    var wear: Boolean = false,
    var id: String? = ""
) : Parcelable
