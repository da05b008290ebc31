/*
 * Wraps a create-comment mutation response in a CommentResponse and posts it on the
 * cmuCreateComment bus channel, the same key the empty task uses, so listeners on that channel
 * receive both kinds.
 */
package com.dorvarix.android.up.ui.community.postDetail

import com.amazonaws.appSync.model.CmuCreateCommentMutation
import com.apollographql.apollo.api.Response
import com.dorvarix.android.up.ui.community.postDetail.`object`.CommentResponse
import com.dorvarix.android.up.widget.liveDataBus.LiveDataBus

class CreateCommentResponseTask(private val response: Response<CmuCreateCommentMutation.Data>) {
    fun run() {
        val commentResponse = CommentResponse()
        commentResponse.createResponse = response
        LiveDataBus.get().with("cmuCreateComment").postValue(commentResponse)
    }
}
