/*
 * Holds a bookmark response: a success flag and message, a folder list, standard documents, and
 * the user's name and icon, all nullable.
 */
package com.dorvarix.android.ul.ulifestyle.ulifestyleapp.bookmark

import com.dorvarix.android.ul.ulifestyle.UlStandardDocument

data class BookmarkGlobalResponse(
    var success: Boolean? = false,
    var message: String? = "",
    var folderList: MutableList<BookmarkFolder>? = mutableListOf(),
    var standardDocumentList: List<UlStandardDocument>? = mutableListOf(),
    var userName: String? = "",
    var icon: String? = ""
)
