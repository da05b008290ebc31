/*
 * Holds the Apollo response of a create or an edit comment mutation; both default to null, so
 * either can be set alone.
 */
package com.dorvarix.android.up.ui.community.postDetail.`object`

import com.amazonaws.appSync.model.CmuCreateCommentMutation
import com.amazonaws.appSync.model.CmuEditCommentMutation
import com.apollographql.apollo.api.Response

data class CommentResponse(
    var createResponse: Response<CmuCreateCommentMutation.Data>? = null,
    var editResponse: Response<CmuEditCommentMutation.Data>? = null
)
