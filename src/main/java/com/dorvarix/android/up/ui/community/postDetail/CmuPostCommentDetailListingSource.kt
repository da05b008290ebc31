/*
 * Loads the current post's comments for Android Paging, one page of ten per request, with the page
 * number as the key. When the post reports at least ten total replies, each top-level comment
 * whose replies are missing or incomplete is filled in by repeatedly calling a second reply query.
 * The resulting comment tree is then flattened by CommentListUtils into one list. Loading page 0
 * resets the view model's page counter before querying, and any exception ends the load as
 * LoadResult.Error.
 */
package com.dorvarix.android.up.ui.community.postDetail

import android.content.Context
import android.util.Log

import androidx.paging.PagingSource
import androidx.paging.PagingState

import com.amazonaws.appSync.model.CmuGetCommentByIdQuery
import com.apollographql.apollo.api.Response
import com.dorvarix.android.up.ui.community.postDetail.`object`.CommentItem
import com.dorvarix.android.up.ui.community.postDetail.`object`.getReplyObject

import kotlinx.coroutines.flow.flow

class CmuPostCommentDetailListingSource (
    var context: Context,
    var cmuPostCommentDetailListingVM: CmuPostCommentDetailListingVM
) : PagingSource<Int, CommentItem>() {

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, CommentItem> {
        try {
            // A null key means the initial load, which starts at page 0.
            val page = params.key ?: 0
            var responseData: MutableList<CommentItem> = mutableListOf()
            var nextPageNumber: Int? = null
            // For example, page 3 gets previous key 2, while page 0 gets none, so nothing is
            // loaded before it.
            val nextPage = if (page == 0) null else page - 1

            // Init page number
            if (page == 0) { cmuPostCommentDetailListingVM.resetPageNum() }

            flow<Response<CmuGetCommentByIdQuery.Data>?> {
                val response = runCatching {
                    val currentItemId = cmuPostCommentDetailListingVM.currentItemId ?: ""

                    cmuPostCommentDetailListingVM.appSyncRepoImpl.queryCmuGetCommentByPostId(
                        currentItemId, "post", page, 10
                    )
                }
                // A failed query is rethrown, so the catch below reports it as an Error.
                response.fold(
                    { emit(it) }, { throw it }
                )
            }.collect { response ->
                if (response == null) return@collect
                // If any level of the response is missing, collection ends early and the page
                // comes back empty with no next key, which marks it as the last page.
                val data = response.data ?: return@collect
                val cmuGetCommentByIdItem = data.searchCommunityCommentById() ?: return@collect
                val commentList = cmuGetCommentByIdItem.getReplyObject() ?: return@collect

                // Do not have reply array
                if (commentList.replyArray.isNullOrEmpty()) { return@collect }

                // Get reply comment if the comment has at least 10 replies
                if (commentList.totalReply >= 10) {
                    commentList.replyArray?.forEach { commentItem ->
                        if (commentItem.replyCount > 0) {
                            // The replies are refetched when none are loaded or the loaded count
                            // differs from replyCount, so a comment with replyCount 5 but only 2
                            // loaded replies is fetched again.
                            if ( commentItem.replyArray.isNullOrEmpty() || commentItem.replyArray?.size!! != commentItem.replyCount) {
                                getReplyComment(commentItem)
                            }
                        }
                    }
                }

                // The cast only succeeds when replyArray is an ArrayList; otherwise the exception
                // becomes LoadResult.Error.
                responseData = CommentListUtils.getSingleCommentListWithLayer(commentList.replyArray as ArrayList<CommentItem>).toMutableList()
                // An empty flattened list means there is no next page.
                nextPageNumber = if (responseData.isNullOrEmpty()) null else page + 1
            }

            return LoadResult.Page(responseData, nextPage, nextPageNumber)
        }
        catch (e: Exception) {
            Log.d("CmuPostCommentDetailListingSource", e.toString())
            return LoadResult.Error(e)
        }
    }


    /**
     * Fills in the comment's replyArray in place, one page of ten at a time, until a page comes
     * back empty.
     */
    private suspend fun getReplyComment(commentItem: CommentItem?) {
        if (commentItem != null && !commentItem.commentId.isNullOrEmpty()) {
            val commentId = commentItem.commentId
            var page = 0
            var hasNextPage = true

            // Loop to get all reply comments
            while (hasNextPage) {
                val response = cmuPostCommentDetailListingVM.appSyncRepoImpl.queryCmuPostDetailCommentFragment(commentId!!, page, 10)
                val cmuGetReplyByIdItem = response?.data?.searchCommunityRepliedCommentById()?.let { it.getReplyObject(commentId) }
                val cmuReplyCommentArray = cmuGetReplyByIdItem?.replyArray
                if (cmuReplyCommentArray.isNullOrEmpty()) {
                    hasNextPage = false
                }
                else {
                    // Page 0 replaces any replies already present, so a refetch does not duplicate
                    // them, and later pages are appended. For example, 10 + 10 + 3 replies take
                    // four requests, with the fourth returning empty.
                    if (page == 0) {
                        commentItem.replyArray = cmuReplyCommentArray
                    }
                    else {
                        commentItem.replyArray = ArrayList(commentItem.replyArray.orEmpty() + cmuReplyCommentArray)
                    }
                    page += 1
                }
            }
        }
    }

    /**
     * For example, a closest page with previous key 1 gives key 2, and the first page falls back
     * to its next key minus one.
     */
    override fun getRefreshKey(state: PagingState<Int, CommentItem>): Int? {
        // The page key is taken from the page closest to the anchor position.
        return state.anchorPosition?.let { anchor ->
            state.closestPageToPosition(anchor)?.prevKey?.plus(1)
                ?: state.closestPageToPosition(anchor)?.nextKey?.minus(1)
        }
    }
}
