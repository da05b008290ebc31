/*
 * Pairs a hashtag name with a show flag that defaults to true.
 */
package com.dorvarix.android.up.ui.community.postCreate.`object`

data class HashTagSuggestionModel(
    var hashTagName: String = "",
    var isShow: Boolean = true
)
