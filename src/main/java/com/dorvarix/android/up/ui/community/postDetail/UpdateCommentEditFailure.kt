/*
 * Posts a default-constructed CommentResponse to observers of the "cmuEditComment" LiveDataBus key
 * when the object is invoked as a function.
 */
package com.dorvarix.android.up.ui.community.postDetail

import com.dorvarix.android.up.ui.community.postDetail.`object`.CommentResponse
import com.dorvarix.android.up.widget.liveDataBus.LiveDataBus

internal class UpdateCommentEditFailure {
    suspend operator fun invoke() {
        val commentReceiver = LiveDataBus.get().with("cmuEditComment")

        commentReceiver.postValue(CommentResponse())
    }
}
