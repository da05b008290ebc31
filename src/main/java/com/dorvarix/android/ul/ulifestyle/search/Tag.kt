package com.dorvarix.android.ul.ulifestyle.search

/**
 * One tag of a search result's tag detail.
 */
data class Tag(
    var id: String? = null,
    var name: String? = null,
)
