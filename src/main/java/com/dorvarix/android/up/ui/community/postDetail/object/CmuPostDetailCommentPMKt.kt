/*
 * Converts a post into a comment model, leaving the ids and button status at their defaults.
 */
package com.dorvarix.android.up.ui.community.postDetail.`object`

fun PostDetailDataModel.toCmuPostDetailCommentPM(): CmuPostDetailCommentPM {
    return CmuPostDetailCommentPM(
            content = this.content ?: "",
            firstMainTag =  this.mainTagList.getOrNull(0),
            subTagListString = this.subTagList.joinToString(",", transform = { "${it.name}" }).take(100),
            postType = this.getPostType() ?: ""
    )
}
