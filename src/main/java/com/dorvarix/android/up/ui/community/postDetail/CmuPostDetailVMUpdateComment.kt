/*
 * Wraps an edit-comment mutation response in a CommentResponse and posts it on the LiveDataBus
 * channel keyed "cmuEditComment", where subscribers to that key receive it.
 */
package com.dorvarix.android.up.ui.community.postDetail

import com.amazonaws.appSync.model.CmuEditCommentMutation
import com.apollographql.apollo.api.Response
import com.dorvarix.android.up.ui.community.postDetail.`object`.CommentResponse
import com.dorvarix.android.up.widget.liveDataBus.LiveDataBus

fun updateCommentEdit(response: Response<CmuEditCommentMutation.Data>) {
    val commentResponse = CommentResponse()
    commentResponse.editResponse = response
    LiveDataBus.get().with("cmuEditComment").postValue(commentResponse)
}
