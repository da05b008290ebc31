/*
 * Converts a theme-selection query result into a ThemeSelection, then flattens that selection into
 * adapter rows. toThemeSelection builds the categories that toGenAdapterModelList later reads. The
 * flattening step also writes isTagDetailAll on every tag detail in place, so the flag stays on
 * the shared objects after the call.
 */
package com.dorvarix.android.up.ui.community.postCreateV2.themeListing.model

import com.amazonaws.appSync.model.CmuThemeSelectionQuery
import com.dorvarix.android.up.ui.community.postCreate.`object`.HashTagSuggestionModel
import com.dorvarix.android.up.ui.community.postCreate.`object`.PostCreateTagDetail
import com.dorvarix.android.up.ui.community.postCreateV2.themeListing.adapter.ThemeListingAdapter
import com.dorvarix.android.up.ui.general.model.GenAdapterModel

/**
 * A null anywhere along the query chain yields an empty list. Null titles, ids and names become
 * empty strings, so the result never holds nulls.
 */
fun CmuThemeSelectionQuery.Data.toThemeSelection(): ThemeSelection {
    val categoryList = this.themeSelection?.themes()?.map { theme ->
        ThemeCategory(title = theme.title() ?: "", tagList = theme.tagList()?.map {
            // Each hashtag string is wrapped in one HashTagSuggestionModel.
            PostCreateTagDetail(
                id = it.tag()?.id() ?: "",
                name = it.tag()?.name() ?: "",
                unusedFields = it.tag()?.unusedFields()?.toMutableList() ?: mutableListOf(),
                hashtagSuggestion = it.tag()?.hashtagSuggestion()?.map { hashtag ->
                    HashTagSuggestionModel(
                        hashTagName = hashtag
                    )
                }?.toMutableList() ?: mutableListOf()
            )
        }?.toMutableList() ?: mutableListOf())
    }?.toMutableList() ?: mutableListOf()
    return ThemeSelection(
        categoryList = categoryList
    )
}

/**
 * Rows come out as an optional CONTAINER holding an empty list, then a HEADER and a CONTAINER for
 * each category. Two categories give five rows with allTopic and four without.
 */
fun ThemeSelection.toGenAdapterModelList(allTopic: Boolean = false): MutableList<GenAdapterModel> {
    val mutableList = mutableListOf<GenAdapterModel>()
    if(allTopic) {
        mutableList.add(GenAdapterModel(itemType = ThemeListingAdapter.ItemType.CONTAINER.ordinal, itemData = mutableListOf<Any>()))
    }
    this.categoryList.forEachIndexed { _, themeCategory ->
        themeCategory.tagList.forEach { themeCategoryDetail ->
            themeCategoryDetail.isTagDetailAll = allTopic
        }
        mutableList.add(GenAdapterModel(itemType = ThemeListingAdapter.ItemType.HEADER.ordinal, itemData = themeCategory.title))
        mutableList.add(GenAdapterModel(itemType = ThemeListingAdapter.ItemType.CONTAINER.ordinal, itemData = themeCategory.tagList))
    }
    return mutableList
}
