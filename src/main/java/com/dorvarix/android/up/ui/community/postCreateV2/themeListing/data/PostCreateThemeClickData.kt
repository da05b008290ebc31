/*
 * Holds one tag tap: the tag touched, the full tag list and the currently selected tags, all
 * optional and mutable.
 */
package com.dorvarix.android.up.ui.community.postCreateV2.themeListing.data

import com.dorvarix.android.up.ui.community.postCreate.`object`.PostCreateTagDetail

data class PostCreateThemeClickData(
    var currentItem: PostCreateTagDetail? = null,
    var fullList:MutableList<PostCreateTagDetail>? = mutableListOf(),
    var selectedList:MutableList<PostCreateTagDetail>? = mutableListOf()
)
