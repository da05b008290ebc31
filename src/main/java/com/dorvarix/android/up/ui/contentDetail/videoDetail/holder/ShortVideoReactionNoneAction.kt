/*
 * A no-argument action that, when invoked, resets the holder's reaction button to the NONE
 * reaction.
 */
package com.dorvarix.android.up.ui.contentDetail.videoDetail.holder

import com.dorvarix.android.up.ui.general.view.VideoDetailReactionView

class ShortVideoReactionNoneAction(private val vh: ShortVideoItemVH) : Function0<Unit> {
    override fun invoke() {
        vh.binding.shortVideoDetail.reactionBtn.setupView(VideoDetailReactionView.ReactionType.NONE)
    }
}
