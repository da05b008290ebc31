/*
 * Bundles the parsed PostDetailDataModel with the raw GraphQL responses for the post, its
 * reactions and a comment fetched by id, all mutable and null by default.
 */
package com.dorvarix.android.up.ui.community.postDetail

import com.amazonaws.appSync.model.CmuGetCommentByIdQuery
import com.amazonaws.appSync.model.CmuGetPostReactionQuery
import com.amazonaws.appSync.model.CmuPostDetailFragmentQuery
import com.apollographql.apollo.api.Response
import com.dorvarix.android.up.ui.community.postDetail.`object`.PostDetailDataModel

data class PostDetailStoreItem(
    var postDetailDataModel: PostDetailDataModel? = null,
    var postDetailResponse: Response<CmuPostDetailFragmentQuery.Data>? = null,
    var reactionObjectResponse: Response<CmuGetPostReactionQuery.Data>? = null,
    var mReplyObjectResponse: Response<CmuGetCommentByIdQuery.Data>? = null
)
