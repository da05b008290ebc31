/*
 * Extension helpers for the community post list: one switches between the two layout types, and
 * the other turns an ordering type into a localized label from string resources.
 */
@file:JvmName("CmuPostListAdapterKt")

package com.dorvarix.android.up.ui.community.postListing.adapter

import android.content.Context

import com.dorvarix.android.up.R

/**
 * Calling it twice returns the starting type, e.g. CmuFullPost gives CmuImagePost, which then
 * gives CmuFullPost.
 */
fun CmuPostListingType.getNextLayoutType(): CmuPostListingType {
    return when (this) {
        CmuPostListingType.CmuFullPost -> CmuPostListingType.CmuImagePost
        CmuPostListingType.CmuImagePost -> CmuPostListingType.CmuFullPost
    }
}

fun CmuPostListingOrderByType.getTypeName(context: Context): String {
    return when (this) {
        CmuPostListingOrderByType.CmuPostListingMostUpdateRecommend ->
            context.getString(R.string.cmu_main_landing_post_recommend)

        CmuPostListingOrderByType.CmuPostListingMostUpdatePosts ->
            context.getString(R.string.cmu_main_landing_post_recommend)
    }
}
