/*
 * Parcelable theme record pairing a tag name and id with its badges.
 */
package com.dorvarix.android.up.ui.community.badgeList.`object`

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Fields default to empty but remain nullable and mutable, so readers must handle null.
 */
@Parcelize
data class ThemeDataModel(
    var tagName: String? = "",
    var tagId: String? = "",
    var badgeList: List<BadgeDataModel>? = mutableListOf()
) : Parcelable
