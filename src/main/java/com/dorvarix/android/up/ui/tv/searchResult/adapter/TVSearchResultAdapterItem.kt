/*
 * Wraps one search result, with a view type, for the paging adapter.
 */
package com.dorvarix.android.up.ui.tv.searchResult.adapter

data class TVSearchResultAdapterItem(
    var viewType: Int = 0,
    var itemData: Any? = null
)
