/*
 * Comment adapter listener whose picture and reply clicks do nothing, for lists where those taps
 * need no response.
 */
package com.dorvarix.android.up.ui.combinedDetail

import com.dorvarix.android.up.ui.contentDetail.videoDetail.adapter.VideoDetailCommentAdapter

class EmptyCommentListener : VideoDetailCommentAdapter.ViewDetailCommentListener {
    override fun onPictureClicked(id: String?) {
    }

    override fun onReplyClicked(id: String?) {
    }
}
