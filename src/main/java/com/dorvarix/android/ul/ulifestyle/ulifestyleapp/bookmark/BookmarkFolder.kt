/*
 * Describes one bookmark folder with nullable fields that default to empty values, and classifies
 * the folder by its type string.
 */
package com.dorvarix.android.ul.ulifestyle.ulifestyleapp.bookmark

data class BookmarkFolder (
    var id: String? = "",
    var userId: String? = "",
    var title: String? = "",
    var folderId: Int? = null,
    var lastUpdateType: String? = "",
    var thumbnail: MutableList<String>? = mutableListOf(),
    var hasBookmarked: Boolean? = false,
    var type: String? = "",
    var bookmarkShareInfo: BookmarkShareInfo? = null
)

/**
 * Only the exact lowercase "normal" type counts as editable, so a null type returns false.
 */
fun BookmarkFolder.couldEditBySelf(): Boolean =
    type == "normal"

/**
 * Tests the same "all" value as isAllBookmarkedCase, so the two checks always agree.
 */
fun BookmarkFolder.isCombineBookmarkCollectionCase(): Boolean =
    type == "all"

fun BookmarkFolder.isAllBookmarkedCase(): Boolean =
    type == "all"
