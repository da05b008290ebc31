/*
 * Pairs a post type name with a selection flag that can be changed in place.
 */
package com.dorvarix.android.up.ui.community.socialLinks.data

data class PostTypeData(
    val  postTypeName: String,
    var isSelected: Boolean = false
)
