/*
 * Adapts an index callback to the shared click-action callback, wrapping each received index in a
 * ViewAllImageClick action and forwarding it.
 */
package com.dorvarix.android.up.compose.ui.placeDB.district.detail.holder

import com.dorvarix.android.up.compose.ui.placeDB.district.model.DistrictOrPlaceClickAction

class ViewAllImageClickHandler(
    private val districtOrPlaceClickAction: (DistrictOrPlaceClickAction) -> Unit,
) : (Int) -> Unit {
    override fun invoke(index: Int) {
        districtOrPlaceClickAction.invoke(
            DistrictOrPlaceClickAction.ViewAllImageClick(
                index
            )
        )
    }
}
