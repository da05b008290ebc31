/*
 * Holds the profile feed header state: the listing layout type, the title, whether the list is
 * empty, and the search-user, blocked and personal flags.
 */
package com.dorvarix.android.up.ui.community.profileLanding.model

import com.dorvarix.android.up.ui.community.postListing.adapter.CmuPostListingType

data class CmuProfileFeedHeaderModel(
    var currentAdapterType: CmuPostListingType = CmuPostListingType.CmuFullPost,
    var headerTitle: String = "",
    var postListIsEmpty: Boolean = false,
    var cmuIsSearchUserCase: Boolean = false,
    var isBlocked: Boolean = false,
    var isPersonalProfile: Boolean = false
)
