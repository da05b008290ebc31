/*
 * When invoked with no arguments, resets the detail view's reaction button to its NONE reaction
 * state.
 */
package com.dorvarix.android.up.ui.contentDetail.videoDetail

import com.dorvarix.android.up.ui.general.view.VideoDetailReactionView

class ReactionNoneAction(private val fragment: ShortVideoCoreFragment) : () -> Unit {
    override fun invoke() {
        fragment.binding.shortVideoDetail
            .reactionBtn.setupView(VideoDetailReactionView.ReactionType.NONE)
    }
}
