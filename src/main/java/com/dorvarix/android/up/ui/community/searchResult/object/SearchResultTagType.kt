/*
 * Kinds of tag item; STATIC is the item default.
 */
package com.dorvarix.android.up.ui.community.searchResult.`object`

enum class SearchResultTagType {
    STATIC,
    ALL_AI,
    AI
}
