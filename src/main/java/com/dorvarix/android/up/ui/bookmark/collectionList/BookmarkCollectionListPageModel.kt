/*
 * Carries one bookmarkUserId string, which is empty by default.
 */
package com.dorvarix.android.up.ui.bookmark.collectionList

data class BookmarkCollectionListPageModel(
    var bookmarkUserId: String="",
)
