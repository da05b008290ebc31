/*
 * Two listing styles for posts: full posts or image posts.
 */
package com.dorvarix.android.up.ui.community.postListing.adapter

enum class CmuPostListingType {
    CmuFullPost,
    CmuImagePost
}
