/*
 * Holds a reply count and an optional list of reply comments.
 */
package com.dorvarix.android.up.ui.community.postDetail.`object`

data class ReplyObject(
    var totalReply: Int = 0,
    var replyArray: MutableList<CommentItem>? = null
)
