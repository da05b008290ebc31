/*
 * Lists the two orderings a post listing can be sorted by.
 */
package com.dorvarix.android.up.ui.community.postListing.adapter

enum class CmuPostListingOrderByType {
    CmuPostListingMostUpdateRecommend,
    CmuPostListingMostUpdatePosts
}
