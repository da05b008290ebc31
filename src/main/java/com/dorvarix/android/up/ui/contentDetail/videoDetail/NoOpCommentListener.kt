/*
 * A comment-adapter listener whose reply and picture click handlers both do nothing, so those taps
 * have no effect.
 */
package com.dorvarix.android.up.ui.contentDetail.videoDetail

import com.dorvarix.android.up.ui.contentDetail.videoDetail.adapter.VideoDetailCommentAdapter

internal object NoOpCommentListener : VideoDetailCommentAdapter.ViewDetailCommentListener {
    override fun onReplyClicked(cId: String?) {

    }

    override fun onPictureClicked(image: String?) {

    }
}
