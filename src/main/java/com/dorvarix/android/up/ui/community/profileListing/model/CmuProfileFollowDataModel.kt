package com.dorvarix.android.up.ui.community.profileListing.model

import com.dorvarix.android.up.ui.community.profileListing.adapter.CmuProfileListPagingAdapter

/**
 * One row of the profile listing; type selects how the adapter reads the shared fields, so id and
 * title hold a tag, user or theme value. Every field has a default, so a model can be built empty
 * and filled in later.
 */
data class CmuProfileFollowDataModel(
    var type: CmuProfileListPagingAdapter.ItemType = CmuProfileListPagingAdapter.ItemType.TAG, // data type
    var id: String = "",    // tag id/user id/themeId
    var iconURL: String = "",   // tag icon/user avatar
    var badgeImage: String = "",
    var title: String = "", // tag title/user nickname
    var description: String = "",   // Follow count
    var following: Boolean = false, // follow status
    var showFollowBtn: Boolean = true,
    var levelImage: String? = "",// member level image
    var levelWidth: Int? = 0,
    var levelHeight: Int? = 0,
    var categoryTitle: String = "", // category title
    var isVerify: Boolean = false // is verify
)
