/*
 * Holds a tapped mention row's position and user, with the position starting at -1.
 */
package com.dorvarix.android.up.ui.community.mention.data

data class CmuMentionBottomSheetClickData(
    var clickPosition :Int = -1,
    var userId: String?="",
    var userName : String ?="",
)
