/*
 * One hashtag's name, post count and id, mutable, with blank defaults.
 */
package com.dorvarix.android.up.ui.community.hashTag.bottomsheet.`object`

data class HashTagItemDataModel(
    var hashTagName: String = "",
    var numOfPost: Int = 0,
    var hashTagId: String = ""
)
