/*
 * Holds per-post state for a detail page: optional reaction and comment models plus a required
 * bookmark flag.
 */
package com.dorvarix.android.up.ui.contentDetail.silderVP2.`object`

data class ChannelArticleV2PostDetailDataModel(
    var reactionDM: ReactionV2ViewHolderDataModel? = null,
    var commentDM: CommentV2ViewHolderDataModel? = null,
    var isBookmark: Boolean
)
