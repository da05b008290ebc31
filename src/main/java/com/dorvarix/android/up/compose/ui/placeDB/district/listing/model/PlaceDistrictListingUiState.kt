/*
 * Screen state: init stays true until init() runs, and isLoading stays true until the fetch yields
 * data or an error.
 */
package com.dorvarix.android.up.compose.ui.placeDB.district.listing.model

import com.dorvarix.android.up.data.FetchDataResult

data class PlaceDistrictListingUiState (
    var init: Boolean = true,
    var isLoading: Boolean = true,
    var error: FetchDataResult.Error? = null,
    var districtListingModel: DistrictListingModel = DistrictListingModel()
)
