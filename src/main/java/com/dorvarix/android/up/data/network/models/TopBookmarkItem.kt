/*
 * Bookmarked post entry with ids, type, creation date and thumbnail; numbers default to 0 and text
 * to empty.
 */
package com.dorvarix.android.up.data.network.models

data class TopBookmarkItem(
    var id: Int? = 0,
    var userId: String? = "",
    var folderId: Int? = 0,
    var postId: String? = "",
    var type: String? = "",
    var createDate: String? = "",
    var thumbnail: String? = "",
    var signatureCodeDetail: String? = "",
)
