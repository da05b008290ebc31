/*
 * Holds one titled group of tag details, shown in the theme listing as a header followed by a
 * container row.
 */
package com.dorvarix.android.up.ui.community.postCreateV2.themeListing.model

import com.dorvarix.android.up.ui.community.postCreate.`object`.PostCreateTagDetail

data class ThemeCategory(
    var title: String = "",
    var tagList: MutableList<PostCreateTagDetail> = mutableListOf()
)
