/*
 * Mutable holder for a theme tag's id, name, counts, descriptions, image with size, share text and
 * hashtag suggestions, with every field defaulting to empty or zero.
 */
package com.dorvarix.android.up.ui.community.themeLanding.model

import com.dorvarix.android.up.ui.community.postCreate.`object`.HashTagSuggestionModel

/**
 * Only hashtagSuggestion is nullable, so readers must handle null there, while unusedFields is
 * always a non-null list.
 */
data class CmuThemeLandingInfoModel(
    var themeId: String = "",
    var themeTagName: String = "",
    var artCount: Int = 0,
    var themeFollowerCount: Int = 0,
    var description: String = "",
    var shortDescription: String = "",
    var themeImage: String = "",
    var themeImageHeight: Int = 0,
    var themeImageWidth: Int = 0,
    var shareTitle: String = "",
    var shareUrl: String = "",
    var shareRemark: String = "",
    var unusedFields: MutableList<String> = mutableListOf(),
    var hashtagSuggestion: MutableList<HashTagSuggestionModel>? = mutableListOf()
)
