/*
 * Pairs the place payload, which decides whether paging queries by district or place, with an
 * article list.
 */
package com.dorvarix.android.up.compose.ui.placeDB.district.detail.model

import com.dorvarix.android.up.model.ArticleModelV2
import com.dorvarix.android.up.ui.placeDB.info.model.PlaceInfoModelPayload

data class DistrictOrPlaceDataModel(
	var payload: PlaceInfoModelPayload = PlaceInfoModelPayload(),
	var standardModelList: List<ArticleModelV2> = ArrayList()
)
