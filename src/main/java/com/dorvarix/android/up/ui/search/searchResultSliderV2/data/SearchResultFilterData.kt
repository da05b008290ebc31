/*
 * Holds the order and content type chosen as search result filters.
 */
package com.dorvarix.android.up.ui.search.searchResultSliderV2.data

data class SearchResultFilterData (
    var order: String,
    var contentType: String
)
