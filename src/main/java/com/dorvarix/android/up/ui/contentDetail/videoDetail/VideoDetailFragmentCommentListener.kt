/*
 * Implements the comment adapter's listener with empty bodies, so picture and reply clicks on a
 * comment trigger nothing here.
 */
package com.dorvarix.android.up.ui.contentDetail.videoDetail

import com.dorvarix.android.up.ui.contentDetail.videoDetail.adapter.VideoDetailCommentAdapter

class VideoDetailFragmentCommentListener : VideoDetailCommentAdapter.ViewDetailCommentListener {
    override fun onPictureClicked(id: String?) {}

    override fun onReplyClicked(id: String?) {}
}
