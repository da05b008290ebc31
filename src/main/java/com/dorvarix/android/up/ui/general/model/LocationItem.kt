/*
 * Holds one selectable location entry: a district and its count, whether it is selected, its row
 * kind (District by default), and a main tag id and name.
 */
package com.dorvarix.android.up.ui.general.model

import com.dorvarix.android.up.ui.general.viewHolder.LocationItemVH

data class LocationItem(
    val district: String? = "",
    val count: Int? = 0,
    var selected: Boolean = false,
    var itemType: LocationItemVH.LocationItemEnum = LocationItemVH.LocationItemEnum.District,
    var mainTagId: String? = "",
    var mainTagName: String? = ""
)
