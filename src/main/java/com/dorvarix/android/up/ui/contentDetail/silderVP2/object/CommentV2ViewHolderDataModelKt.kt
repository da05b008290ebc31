/*
 * Turns article information into the comment view-holder model by passing its comments list
 * through unchanged, including null.
 */
@file:JvmName("CommentV2ViewHolderDataModelKt")

package com.dorvarix.android.up.ui.contentDetail.silderVP2.`object`

import com.dorvarix.android.ul.ulifestyle.ArticleInformation

fun ArticleInformation.toCommentDM(): CommentV2ViewHolderDataModel{
    return CommentV2ViewHolderDataModel(commentList = comments)
}
