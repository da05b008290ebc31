/*
 * Converts hot-tag and community-main-tag query results into the same
 * LocationThemeFilterDataModel. Both functions walk the same fragment chain down to the tag base
 * to read name, id and hashtag suggestions. Each function flags the entry whose id equals the
 * given selected id, and a null result list produces an empty listing.
 */
@file:JvmName("LocationThemeFilterDataModelKt")

package com.dorvarix.android.up.ui.community.locationThemeFilter.`object`

import com.amazonaws.appSync.model.CmuSearchHotTagsQuery
import com.amazonaws.appSync.model.SearchCommunityMainTagsQuery
import com.dorvarix.android.up.ui.community.postCreate.`object`.HashTagSuggestionModel

/**
 * isSelected compares the raw id before any fallback is applied. An id of "t1" with
 * currentSelectedItemId "t1" gives true, and a missing id gives false.
 */
fun CmuSearchHotTagsQuery.SearchHotTags.toLocationThemeFilterDataModel(currentSelectedItemId: String): LocationThemeFilterDataModel {
    return LocationThemeFilterDataModel(
        locationThemeFilterListing = this.list()?.map {
            // A null entry is not skipped. It still becomes an item with an empty name and id, so
            // the output has as many items as the query list.
            LocationThemeFilterItemDataModel(
                filterName = it?.fragments()?.cmuTagDetail()?.fragments()?.cmuTagBase()?.name() ?: "",
                filterId = it?.fragments()?.cmuTagDetail()?.fragments()?.cmuTagBase()?.id() ?: "",
                isSelected = it?.fragments()?.cmuTagDetail()?.fragments()?.cmuTagBase()?.id() == currentSelectedItemId,
                unusedFields = it?.fragments()?.cmuTagDetail()?.unusedFields() ?: arrayListOf(),
                hashtagSuggestion = it?.fragments()?.cmuTagDetail()?.fragments()?.cmuTagBase()?.hashtagSuggestion()?.map { e ->
                    HashTagSuggestionModel(hashTagName = e)
                }?.toMutableList(),
            )
        } ?: arrayListOf()
    )
}

/**
 * Uses the same field mapping as the hot-tags version, so a change to one conversion should be
 * made to the other.
 */
fun SearchCommunityMainTagsQuery.SearchCommunityMainTags.toLocationThemeFilterDataModel(currentSelectedItemId: String): LocationThemeFilterDataModel {
    return LocationThemeFilterDataModel(
        locationThemeFilterListing = this.list()?.map {
            LocationThemeFilterItemDataModel(
                filterName = it?.fragments()?.cmuTagDetail()?.fragments()?.cmuTagBase()?.name() ?: "",
                filterId = it?.fragments()?.cmuTagDetail()?.fragments()?.cmuTagBase()?.id() ?: "",
                isSelected = it?.fragments()?.cmuTagDetail()?.fragments()?.cmuTagBase()?.id() == currentSelectedItemId,
                unusedFields = it?.fragments()?.cmuTagDetail()?.unusedFields() ?: arrayListOf(),
                hashtagSuggestion = it?.fragments()?.cmuTagDetail()?.fragments()?.cmuTagBase()?.hashtagSuggestion()?.map { e ->
                    HashTagSuggestionModel(hashTagName = e)
                }?.toMutableList(),
            )
        } ?: arrayListOf()
    )
}
