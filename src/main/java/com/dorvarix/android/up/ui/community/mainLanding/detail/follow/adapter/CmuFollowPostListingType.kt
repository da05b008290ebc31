/*
 * Names the two follow-post listing kinds: full posts and image posts.
 */
package com.dorvarix.android.up.ui.community.mainLanding.detail.follow.adapter

enum class CmuFollowPostListingType {
    CmuFullPost,
    CmuImagePost
}
