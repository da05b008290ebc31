/*
 * Wraps the list of tab descriptions, which is null by default.
 */
package com.dorvarix.android.up.ui.search.main.model

data class SearchTabModel(
    var searchTabList: List<SearchTabItemModel>? = null
)
