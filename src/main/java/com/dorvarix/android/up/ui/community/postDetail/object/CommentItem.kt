/*
 * Holds one comment, with its replies as nested CommentItem objects in replyArray, which stays
 * null until it is set; layer starts at -1.
 */
package com.dorvarix.android.up.ui.community.postDetail.`object`

data class CommentItem(
        var userName: String? = "",
        var userImagePath: String? = "",
        var userId: String? = "",
        var content: String? = "",
        var commentId: String? = "",
        var commentDate: String? = "",
        var replyArray: MutableList<CommentItem>? = null,
        var layer: Int = -1,
        var replyCount: Int = 0,
        var parentId: String? = ""
) {
}
