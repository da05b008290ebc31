package com.dorvarix.android.up.ui.contentDetail.silderVP2.channelArticleV3

import com.dorvarix.android.ul.ulifestyle.ArticleInformation

/**
 * pass the current reaction id, whether one is set and the first reaction count to onReactionChange
 */
fun ChannelArticleV3ViewModel.notifyReactionChange(info: ArticleInformation) {
    info.reaction_id.let {
        onReactionChange(
            it,
            isIncreaseCase = !it.isNullOrEmpty(),
            reactionCount = info.reactions?.getOrNull(0)?.count ?: "0"
        )
    }
}
