/*
 * Holds the display data for one profile-listing row (images, title, subtitle, follow state,
 * optional button and badges); itemType defaults to the adapter's USER kind.
 */
package com.dorvarix.android.up.ui.community.profileListing.model

import com.dorvarix.android.up.ui.community.profileListing.adapter.CmuProfileListPagingAdapter

/**
 * Every property is a val, so reflecting a follow or unfollow means creating a new instance, for
 * example with copy(hasFollowed = true).
 */
data class CmuProfileFollowDataModel (
    val itemType: CmuProfileListPagingAdapter.ItemType = CmuProfileListPagingAdapter.ItemType.USER,
    val targetId: String,
    val imgUrl: String,
    val bgUrl: String? = null,
    val title: String,
    val subTitle: String,
    val hasFollowed: Boolean,
    val hasButton: Boolean = false,
    val levelImg: String? = null,
    val levelImgWidth: Int? = 1,
    val levelImgHeight: Int? = 1,
    val largeImg: String? = null,
    val verifiedBadge: Boolean = false
)
