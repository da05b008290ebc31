/*
 * Wraps a post's comment list, which defaults to an empty list but still accepts null.
 */
package com.dorvarix.android.up.ui.contentDetail.silderVP2.`object`

import com.dorvarix.android.ul.ulifestyle.Comment

data class CommentV2ViewHolderDataModel(var commentList: List<Comment>? = arrayListOf())
