/*
 * Forwards each PagingData from a flow to the fragment's paging adapter; when the adapter is null,
 * that page data is dropped.
 */
package com.dorvarix.android.up.ui.community.postDetail

import androidx.paging.PagingData

import com.dorvarix.android.up.ui.community.postDetail.`object`.CommentItem

import kotlinx.coroutines.flow.FlowCollector

class PagingDataCollector(private val fragment: CmuPostDetailCommentFragment) : FlowCollector<PagingData<CommentItem>> {
    override suspend fun emit(value: PagingData<CommentItem>) {
        fragment.pagingAdapter?.submitData(value)
    }
}
