/*
 * A click handler that accepts any district or place click action and ignores it, so every click
 * does nothing.
 */
package com.dorvarix.android.up.compose.ui.placeDB.district.detail.holder

import com.dorvarix.android.up.compose.ui.placeDB.district.model.DistrictOrPlaceClickAction

internal object DistrictDescColumnPreviewAction : (DistrictOrPlaceClickAction) -> Unit {
  override fun invoke(action: DistrictOrPlaceClickAction) {
  }
}
