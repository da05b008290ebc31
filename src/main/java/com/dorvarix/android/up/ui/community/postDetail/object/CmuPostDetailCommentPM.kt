/*
 * Mutable comment-input state; every field has an empty, null or zero default, so callers may set
 * only the fields they need.
 */
package com.dorvarix.android.up.ui.community.postDetail.`object`

data class CmuPostDetailCommentPM(
        var content: String = "",
        var firstMainTag: CmuPostDetailTag? = null,
        var subTagListString: String = "",
        var pId: String = "",
        var reactionId: String = "",
        var postType: String = "",
        var replyCommentId: String = "",
        var editCommentId: String = "",
        var editCommentUserId: String = "",
        var cmBtnStatus: Int = 0,
)
