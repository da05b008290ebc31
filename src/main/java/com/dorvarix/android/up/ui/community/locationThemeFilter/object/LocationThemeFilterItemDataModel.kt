/*
 * Holds one location/theme filter entry: its display name, id and selection flag, plus mutable
 * lists of strings and hashtag suggestions.
 */
package com.dorvarix.android.up.ui.community.locationThemeFilter.`object`

import com.dorvarix.android.up.ui.community.postCreate.`object`.HashTagSuggestionModel

data class LocationThemeFilterItemDataModel(
    var filterName: String = "",
    var filterId: String = "",
    var isSelected: Boolean = false,
    var unusedFields: MutableList<String> = mutableListOf(),
    var hashtagSuggestion: MutableList<HashTagSuggestionModel>? = mutableListOf()
)
