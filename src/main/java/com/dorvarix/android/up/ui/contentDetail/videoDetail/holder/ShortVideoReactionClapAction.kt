/*
 * A no-argument action that, when invoked, sets the holder's reaction button to show the CLAP
 * reaction.
 */
package com.dorvarix.android.up.ui.contentDetail.videoDetail.holder

import com.dorvarix.android.up.ui.general.view.VideoDetailReactionView

class ShortVideoReactionClapAction(private val vh: ShortVideoItemVH) : Function0<Unit> {
    override fun invoke() {
        vh.binding.shortVideoDetail.reactionBtn.setupView(VideoDetailReactionView.ReactionType.CLAP)
    }
}
