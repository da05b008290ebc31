/*
 * Converts comment query results into CommentItem objects for post detail, with missing strings
 * becoming "". A top-level comment carries its converted replies, 0 as its eighth argument and the
 * server's reply total. A reply passes null for the list, 1 and 0.
 */
@file:JvmName("CommentItemKt")

package com.dorvarix.android.up.ui.community.postDetail.`object`

import com.amazonaws.appSync.model.CmuGetCommentByIdQuery

fun CmuGetCommentByIdQuery.List.toPostDetailComment(): CommentItem {
    val userName = userInfo()?.name() ?: ""
    val userIconPath = userInfo()?.imagePath() ?: ""
    val userId = userInfo()?.id() ?: ""
    val userComment = content() ?: ""
    val commentId = commentId() ?: ""
    val commentDate = displayDateStr() ?: ""
    // Null entries in the reply list are dropped; a missing reply list gives an empty mutable
    // list.
    val commentItemList = reply()?.list()?.mapNotNull {
        it?.toPostDetailComment()
    }?.toMutableList()?: arrayListOf()

    // The count is the server's total rather than the converted list's size, so dropped null
    // replies don't lower it.
    val constraintReplyCount = reply()?.total()?: 0
    return CommentItem(userName, userIconPath, userId, userComment, commentId, commentDate, commentItemList,0,constraintReplyCount)
}

fun CmuGetCommentByIdQuery.List1.toPostDetailComment(): CommentItem {
    val userName = userInfo()?.name() ?: ""
    val userIconPath = userInfo()?.imagePath() ?: ""
    val userId = userInfo()?.id() ?: ""
    val userComment = content() ?: ""
    val commentId = commentId() ?: ""
    val commentDate = displayDateStr() ?: ""
    // Replies get no nested list, so conversion stops at this depth.
    return CommentItem(userName, userIconPath, userId, userComment, commentId, commentDate, null, 1,0)
}
