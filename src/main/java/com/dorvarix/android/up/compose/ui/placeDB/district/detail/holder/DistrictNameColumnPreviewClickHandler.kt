/*
 * Click callback for previews that fits the click-action function type but discards every action
 * it receives.
 */
package com.dorvarix.android.up.compose.ui.placeDB.district.detail.holder

import com.dorvarix.android.up.compose.ui.placeDB.district.model.DistrictOrPlaceClickAction

object DistrictNameColumnPreviewClickHandler : (DistrictOrPlaceClickAction) -> Unit {
    override fun invoke(action: DistrictOrPlaceClickAction) {
        // Clicks are ignored in the preview.
    }
}
