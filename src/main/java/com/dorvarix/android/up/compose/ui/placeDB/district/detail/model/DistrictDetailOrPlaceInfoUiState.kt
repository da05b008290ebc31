/*
 * Screen state for district or place detail; the paging source reads
 * districtOrPlaceDataModel.payload from it on each load, so the payload must be set before paging
 * starts.
 */
package com.dorvarix.android.up.compose.ui.placeDB.district.detail.model

import com.dorvarix.android.up.compose.model.LoadingState
import com.dorvarix.android.up.data.FetchDataResult

data class DistrictDetailOrPlaceInfoUiState(
    var init: Boolean = true,
    var loadingState: LoadingState? = null,
    var error: FetchDataResult.Error? = null,
    var isShowLoading: Boolean = false,
    var isShowToolbar: Boolean = false,
    var isShowAllDescriptionClicked: Boolean = false,
    var districtOrPlaceDataModel: DistrictOrPlaceDataModel = DistrictOrPlaceDataModel(),

)
