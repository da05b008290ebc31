/*
 * Refreshes the article's reaction count after an add-reaction response that reports success.
 */
package com.dorvarix.android.up.ui.contentDetail.silderVP2.channelArticleV3

import com.dorvarix.android.ul.ulifestyle.PostReaction

import retrofit2.Response

/**
 *  on Post reactions API completed
 **/
internal suspend fun ChannelArticleV3ViewModel.addPostReactionsNotify(response: Response<PostReaction>?) {
    // Null response, null body, or non-true success skips the update.
    response?.body()?.let { postReaction ->
        if (postReaction.success == true) {
            // --- update Reaction count ---
            updateReactionCount()
        }
    }
}
