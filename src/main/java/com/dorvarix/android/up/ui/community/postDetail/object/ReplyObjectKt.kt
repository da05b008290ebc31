package com.dorvarix.android.up.ui.community.postDetail.`object`

import com.amazonaws.appSync.model.CmuGetCommentByIdQuery
import com.amazonaws.appSync.model.CmuGetCommentReplyByIdQuery

/**
 * The cast is unchecked because mapped items are nullable; null entries survive into the list.
 */
@Suppress("UNCHECKED_CAST")
fun CmuGetCommentByIdQuery.SearchCommunityCommentById.getReplyObject(): ReplyObject{
    return ReplyObject(
        totalReply = this.total() ?: 0,
        // null entries from the response are kept as null items
        replyArray = (this.list()?.map {
            it?.toPostDetailComment()
        }?.toMutableList() as MutableList<CommentItem>?) ?: arrayListOf()
    )
}

/**
 * Return type is nullable, but this function always returns a ReplyObject.
 */
fun CmuGetCommentReplyByIdQuery.SearchCommunityRepliedCommentById.getReplyObject(parentId: String): ReplyObject?{
    return ReplyObject(
        totalReply = this.total() ?: 0,
        replyArray = this.list()?.map {
            // Every reply is built at layer 1 with parentId set, an empty reply list and a reply
            // count of -1.
            CommentItem(
                userName = it?.userInfo()?.name() ?: "",
                userImagePath = it?.userInfo()?.imagePath() ?: "",
                userId = it?.userInfo()?.id() ?: "",
                content = it?.content() ?: "",
                commentId = it?.commentId() ?: "",
                commentDate = it?.commentDate() ?: "",
                replyArray = arrayListOf(),
                layer = 1,
                replyCount = -1,
                parentId = parentId
            )
        }?.toMutableList() ?: arrayListOf()
    )
}
