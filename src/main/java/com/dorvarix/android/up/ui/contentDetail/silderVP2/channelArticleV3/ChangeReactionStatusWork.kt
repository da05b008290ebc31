package com.dorvarix.android.up.ui.contentDetail.silderVP2.channelArticleV3

import com.dorvarix.android.up.ui.contentDetail.silderVP2.channelArticleV3.adapter.ChannelArticleBottomNavType
import com.dorvarix.android.up.ui.contentDetail.silderVP2.viewHolder.ArticleBottomNavBarModel

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 *  on Reaction status has change (up -> low, no value -> up)
 */
internal suspend fun ChannelArticleV3ViewModel.changeReactionStatusWork() {
    val bottomNav = bottomNavBarLD.value?.find { it.itemType == ChannelArticleBottomNavType.Reaction }

    // An unsafe cast, so a missing reaction item or item data of another type throws here.
    val bottomNavData = (bottomNav?.itemData as ArticleBottomNavBarModel)
    // With no reactions list the first reaction id falls back to "1".
    val upEid = bottomNavData.reactions?.getOrNull(0)?.id ?: "1"

    val chooseEid = bottomNavData.reactionId ?: ""
    val articleId = articleModelV2LiveData.value?.id ?: ""

    if (articleId.isEmpty()) return

    val encMemberId =
        ulEncryptUtil.getEncryptContent(preferencesUtils.memberId)
    val encEmail =
        ulEncryptUtil.getEncryptContent(preferencesUtils.email)

    // remove post reaction
    if (chooseEid.isNotEmpty() && chooseEid.equals(upEid, true)) {
        // The UI is updated on the main thread before the network call, so the change shows at
        // once.
        withContext(Dispatchers.Main) {
            onReactionChange(upEid, false, "")
        }
        removePostReaction(upEid, encMemberId, encEmail)
    }
    // add post reaction
    else {
        withContext(Dispatchers.Main) {
            onReactionChange(upEid, true, "")
        }
        withContext(Dispatchers.IO) {
            addPostReactions(upEid, encMemberId, encEmail)
        }
    }
}
