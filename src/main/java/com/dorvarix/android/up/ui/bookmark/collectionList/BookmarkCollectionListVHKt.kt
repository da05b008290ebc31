/*
 * Maps a BookmarkFolder to the row model the collection list shows, replacing null fields with an
 * empty string or an empty list.
 */
package com.dorvarix.android.up.ui.bookmark.collectionList

import com.dorvarix.android.ul.ulifestyle.ulifestyleapp.bookmark.BookmarkFolder
import com.dorvarix.android.ul.ulifestyle.ulifestyleapp.bookmark.couldEditBySelf
import com.dorvarix.android.ul.ulifestyle.ulifestyleapp.bookmark.isCombineBookmarkCollectionCase

fun BookmarkFolder.toBookmarkCollListingItem(): BookmarkCollListingItem = BookmarkCollListingItem(
    folderIdToString(),
    title ?: "",
    type ?: "",
    userId ?: "",
    couldEditBySelf(),
    thumbnail ?: arrayListOf(),
    if (isCombineBookmarkCollectionCase()) "grid" else "single"
)

fun BookmarkFolder.folderIdToString(): String = folderId?.toString() ?: ""
