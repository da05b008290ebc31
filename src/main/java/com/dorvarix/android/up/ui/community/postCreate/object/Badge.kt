/*
 * Parcelable badge with nullable name and description that default to empty, plus optional image
 * info that defaults to null.
 */
package com.dorvarix.android.up.ui.community.postCreate.`object`

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Badge(
    var name: String? = "",
    var description: String? = "",
    var badgeImgInfo: BadgeImgInfo? = null
) : Parcelable
