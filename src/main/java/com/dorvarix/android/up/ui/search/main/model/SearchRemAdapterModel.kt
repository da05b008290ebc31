/*
 * Holds one adapter row: an integer item type and an untyped payload.
 */
package com.dorvarix.android.up.ui.search.main.model

data class SearchRemAdapterModel(
    var itemType: Int? = 0,
    var itemData: Any? = null
)
