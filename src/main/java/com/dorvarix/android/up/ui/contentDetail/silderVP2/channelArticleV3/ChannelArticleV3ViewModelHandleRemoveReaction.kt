package com.dorvarix.android.up.ui.contentDetail.silderVP2.channelArticleV3

import com.dorvarix.android.ul.ulifestyle.PostReaction
import retrofit2.Response

/**
 * if the reaction removal succeeded, call updateReactionCount
 */
fun ChannelArticleV3ViewModel.handleRemoveReaction(response: Response<PostReaction>?) {
    // A null response, a null body or a false or null success flag leaves the count unchanged.
    if (response?.body()?.success == true) updateReactionCount()
}
