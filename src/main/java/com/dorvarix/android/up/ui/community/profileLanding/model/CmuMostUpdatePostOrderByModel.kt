/*
 * Wraps a single post listing order type in a mutable data class.
 */
package com.dorvarix.android.up.ui.community.profileLanding.model

import com.dorvarix.android.up.ui.community.postListing.adapter.CmuPostListingOrderByType

data class CmuMostUpdatePostOrderByModel(var cmuPostListingOrderByType: CmuPostListingOrderByType)
