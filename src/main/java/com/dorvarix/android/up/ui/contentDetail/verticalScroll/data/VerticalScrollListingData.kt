/*
 * Holds the ordered rows that toVerticalScrollListingData builds for the vertical scroll.
 */
package com.dorvarix.android.up.ui.contentDetail.verticalScroll.data

data class VerticalScrollListingData(
    var scrollListing: MutableList<ScrollItem>? = mutableListOf()
)
