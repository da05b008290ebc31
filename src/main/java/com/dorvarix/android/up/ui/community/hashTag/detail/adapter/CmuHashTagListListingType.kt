/*
 * Two listing layouts for hashtag posts: full posts and image posts.
 */
package com.dorvarix.android.up.ui.community.hashTag.detail.adapter

enum class CmuHashTagListListingType {
    CmuFullPost,
    CmuImagePost
}
