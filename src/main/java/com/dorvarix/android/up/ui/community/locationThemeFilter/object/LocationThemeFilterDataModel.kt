/*
 * Wraps a nullable list of filter items, which starts as an empty list.
 */
package com.dorvarix.android.up.ui.community.locationThemeFilter.`object`

data class LocationThemeFilterDataModel(
    var locationThemeFilterListing: List<LocationThemeFilterItemDataModel>? = arrayListOf(),
)
