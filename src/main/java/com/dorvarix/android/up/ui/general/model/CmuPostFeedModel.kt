/*
 * Holds a post summary as a Parcelable, so it can be passed between Android components. Every
 * field, counts and time included, is a String that defaults to empty.
 */
package com.dorvarix.android.up.ui.general.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CmuPostFeedModel(
    var postId: String = "",
    var postThemePath: String = "",
    var postTheme: String = "",
    var postTag: String = "",
    var postTitle: String = "",
    var postTime: String = "",
    var postLikeCount: String = "",
    var postCommentCount: String = "",
    var postBGImage: String = ""
) : Parcelable
