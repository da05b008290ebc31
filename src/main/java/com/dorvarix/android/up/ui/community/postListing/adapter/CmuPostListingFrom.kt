/*
 * Records whether a post listing came from the keyword search fragment or not.
 */
package com.dorvarix.android.up.ui.community.postListing.adapter

enum class CmuPostListingFrom {
    CmuPostListingSearchKeywordFragment, Normal
}
