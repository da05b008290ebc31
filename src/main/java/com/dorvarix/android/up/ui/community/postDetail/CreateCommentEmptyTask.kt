/*
 * Posts a freshly constructed CommentResponse, with no mutation response attached, on the
 * cmuCreateComment bus channel.
 */
package com.dorvarix.android.up.ui.community.postDetail

import com.dorvarix.android.up.ui.community.postDetail.`object`.CommentResponse
import com.dorvarix.android.up.widget.liveDataBus.LiveDataBus

class CreateCommentEmptyTask {
    fun run() {
        val response = CommentResponse()
        LiveDataBus.get().with("cmuCreateComment").postValue(response)
    }
}
