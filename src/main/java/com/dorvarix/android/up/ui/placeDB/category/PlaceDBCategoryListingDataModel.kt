/*
 * Mutable holder for a main tag id and name and a cuisine id.
 */
package com.dorvarix.android.up.ui.placeDB.category

data class PlaceDBCategoryListingDataModel(
    var mainTagId: String? = "",
    var mainTagName: String? = "",
    var cuisineId: String? = "",
)
