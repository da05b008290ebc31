/*
 * Holds one tag id, empty by default, for each liked-tag entry.
 */
package com.dorvarix.android.up.ui.community.profileListing.model

data class UserLikedItem(
    var tagId: String = ""
)
