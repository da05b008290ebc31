/*
 * Bundles the landing screen's display state, location permission, coordinates and loading flag
 * into one mutable data class.
 */
package com.dorvarix.android.up.ui.placeDB.landingV2.viewModel

import com.dorvarix.android.up.base.viewModel.PermissionStatus
import com.dorvarix.android.up.compose.ui.placeDB.district.listing.model.HotDistrictModel

/**
 * Every field has a default, so a no-argument instance is valid; coordinates are strings
 * defaulting to empty and the tab position starts at zero.
 */
data class PlaceDBMainUIState(
    var mainSlider: List<PlaceDBMainSliderItem>? = emptyList(),
    var permissionStatus: PermissionStatus = PermissionStatus.UNDETERMINED,
    var currentSelectedTabPosition: Int = 0,
    var hotDistrictModel: HotDistrictModel? = HotDistrictModel(),
    var latitude: String? = "",
    var longitude: String? = "",
    var isLoading: Boolean = false
)
