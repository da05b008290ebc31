/*
 * Wraps the post list from either post-detail tag search result into a MorePostDataModel. Both
 * overloads delegate the mapping to toCmuPostDetailModelList.
 */
@file:JvmName("MorePostDataModelKt")

package com.dorvarix.android.up.ui.community.postDetail.`object`

import com.amazonaws.appSync.model.CmuPostDetailFragmentQuery
import com.amazonaws.appSync.model.CmuPostDetailFragmentSearchPostByTagQuery

fun CmuPostDetailFragmentQuery.SearchCommunityPostsByTagAndSubtagId.toMorePostObject(
): MorePostDataModel {

    fragments().cmuPostListingDefault()

    // A null list from the mapper becomes an empty ArrayList, so itemList is never null here.
    return MorePostDataModel(
        itemList = this.toCmuPostDetailModelList()?.toMutableList() ?: arrayListOf()
    )


}

fun CmuPostDetailFragmentSearchPostByTagQuery.SearchCommunityPostsByTagAndSubtagId.toMorePostObject(
): MorePostDataModel {

    fragments().cmuPostListingDefault()

    return MorePostDataModel(
        itemList = this.toCmuPostDetailModelList()?.toMutableList() ?: arrayListOf()
    )


}
