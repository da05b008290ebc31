/*
 * Location snapshot held by LocationBaseVM: coordinates are strings, empty until a fix arrives,
 * and permission starts UNDETERMINED.
 */
package com.dorvarix.android.up.base.viewModel

import android.location.Location

data class LocationUIState(
    var latitude: String? = "",
    var longitude: String? = "",
    var currentLocation: Location? = null,
    var locationPermissionGranded: PermissionStatus = PermissionStatus.UNDETERMINED,
    var locationIsLoading: Boolean = false,
)
