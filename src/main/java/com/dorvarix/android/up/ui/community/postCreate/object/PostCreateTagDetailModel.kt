/*
 * Extension functions turn AppSync tag query results into PostCreateTagDetail items, wrap a list
 * of those items for the theme listing adapter, and read draft and schedule totals. The main-tag
 * and sub-tag mappers replace missing strings with empty strings and missing sizes with 0, so the
 * fields of each item are never null. The list itself is null when the source list is null. A
 * single tag detail can also become a profile-follow row.
 */
package com.dorvarix.android.up.ui.community.`postCreate`.`object`

import com.amazonaws.appSync.model.CmuGetDraftListQuery
import com.amazonaws.appSync.model.SearchCommunityMainTagsQuery
import com.amazonaws.appSync.model.SearchCommunityTagDetailQuery
import com.dorvarix.android.up.ui.community.postCreateV2.themeListing.adapter.ThemeListingAdapter
import com.dorvarix.android.up.ui.community.profileListing.model.CmuProfileFollowDataModel
import com.dorvarix.android.up.ui.general.model.GenAdapterModel

/**
 * Each null element still yields an item with empty name and id, zero width and height, and empty
 * unusedFields and hashtagSuggestion lists.
 */
fun SearchCommunityMainTagsQuery.SearchCommunityMainTags.toMainTagDetail(): List<PostCreateTagDetail>? {
    return list()?.map {
        PostCreateTagDetail(
            imageURL = it?.fragments()?.cmuTagDetail()?.fragments()?.cmuTagBase()?.tagImgInfo()?.imageURL()
                ?: "",
            width = it?.fragments()?.cmuTagDetail()?.fragments()?.cmuTagBase()?.tagImgInfo()?.width()
                ?: 0,
            height = it?.fragments()?.cmuTagDetail()?.fragments()?.cmuTagBase()?.tagImgInfo()?.height()
                ?: 0,
            name = it?.fragments()?.cmuTagDetail()?.fragments()?.cmuTagBase()?.name() ?: "",
            id = it?.fragments()?.cmuTagDetail()?.fragments()?.cmuTagBase()?.id() ?: "",
            unusedFields = it?.fragments()?.cmuTagDetail()?.fragments()?.cmuTagBase()?.unusedFields()
                ?.toMutableList() ?: mutableListOf(),
            hashtagSuggestion = it?.fragments()?.cmuTagDetail()?.fragments()?.cmuTagBase()
                ?.hashtagSuggestion()?.map { item ->
                    HashTagSuggestionModel(
                        item
                    )
                }?.toMutableList() ?: mutableListOf()
        )
    }?.toMutableList()
}

fun SearchCommunityTagDetailQuery.SearchCommunityTagDetail.toSubTagDetail(): List<PostCreateTagDetail>? {
    return subTag()?.filter {
        // Drops sub-tags whose trimmed, lowercased status is readonly, so " ReadOnly " is removed
        // too; an element with a null status, or a null element, is kept as an empty item.
        it?.fragments()?.cmuSubTagBase()?.status()?.trim()?.lowercase() != "readonly"
    }?.map {
        PostCreateTagDetail(
            id = it?.fragments()?.cmuSubTagBase()?.subtagId() ?: "",
            name = it?.fragments()?.cmuSubTagBase()?.name() ?: "",
            imageURL = it?.fragments()?.cmuSubTagBase()?.tagImgInfo()?.imageURL() ?: "",
            width = it?.fragments()?.cmuSubTagBase()?.tagImgInfo()?.width() ?: 0,
            height = it?.fragments()?.cmuSubTagBase()?.tagImgInfo()?.height() ?: 0
        )
    }?.toMutableList()
}

/**
 * Always builds exactly two rows: a header with a fixed title, then one container holding the
 * whole receiver list. An empty list still gives both rows.
 */
fun List<PostCreateTagDetail>.toGenAdapterModelList(): List<GenAdapterModel> {
    return mutableListOf<GenAdapterModel>().apply {
        add(
            GenAdapterModel(
                itemType = ThemeListingAdapter.ItemType.HEADER.ordinal,
                itemData = "主題分類"
            )
        )
        add(
            GenAdapterModel(
                itemType = ThemeListingAdapter.ItemType.CONTAINER.ordinal,
                itemData = this@toGenAdapterModelList
            )
        )
    }
}

fun CmuGetDraftListQuery.Draft.showDraft(): Boolean {
    // A null total counts as no drafts, and true needs a total of at least 1.
    return total()?.let { it > 0 } ?: false
}

/**
 * Uses the same rule as showDraft, applied to scheduled posts.
 */
fun CmuGetDraftListQuery.Schedule.showScheduled(): Boolean {
    return total()?.let { it > 0 } ?: false
}

/**
 * The tag name becomes the row title and the tag id the row id.
 */
fun PostCreateTagDetail.toCmuProfileFollowDataModel(): CmuProfileFollowDataModel {
    return CmuProfileFollowDataModel(
        title = this.name,
        id = this.id
    )
}
