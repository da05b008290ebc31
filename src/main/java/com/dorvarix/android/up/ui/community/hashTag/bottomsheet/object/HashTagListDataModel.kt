/*
 * Wraps a nullable list of hashtag items, empty by default.
 */
package com.dorvarix.android.up.ui.community.hashTag.bottomsheet.`object`

data class HashTagListDataModel(
    var cmuHashTagList: List<HashTagItemDataModel>? = mutableListOf()
)
