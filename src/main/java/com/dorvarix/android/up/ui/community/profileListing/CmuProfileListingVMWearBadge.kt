package com.dorvarix.android.up.ui.community.profileListing

/**
 * The body is empty, so calling this has no effect.
 */
internal suspend fun CmuProfileListingVM.wearBadge(value:Boolean) {
}
