/*
 * One mention list user; its data-class equality drives the adapter's content diff.
 */
package com.dorvarix.android.up.ui.community.mention.data

data class CmuMentionUserDataModel(
    var userId: String ="",
    var userName : String = "",
    var userImage : String = "",
    var isFollowed: Boolean = false,

    )
