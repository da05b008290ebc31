/*
 * Holds the ordered tag items shown as one search-result tag row.
 */
package com.dorvarix.android.up.ui.community.searchResult.`object`

data class CmuSearchResultTag(var tagItemList: List<CmuSearchResultTagItem> = ArrayList())
