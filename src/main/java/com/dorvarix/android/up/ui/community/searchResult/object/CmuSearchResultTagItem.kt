/*
 * One tag entry holding its kind, displayed text and selection flag.
 */
package com.dorvarix.android.up.ui.community.searchResult.`object`

data class CmuSearchResultTagItem(
    var type: SearchResultTagType = SearchResultTagType.STATIC,
    var title: String,
    var isSelected: Boolean = false
)
