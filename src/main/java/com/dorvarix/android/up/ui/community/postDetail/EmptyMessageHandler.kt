/*
 * Shows or hides the comment list's empty-state view from paging load states, reading the
 * fragment's paging adapter snapshot and binding, and logs each decision.
 */
package com.dorvarix.android.up.ui.community.postDetail

import android.util.Log
import android.view.View

import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState

class EmptyMessageHandler(private val fragment: CmuPostDetailCommentFragment) {

    suspend fun handle(loadStates: CombinedLoadStates) {
        val isNotLoading = loadStates.refresh is LoadState.NotLoading
        val adapterList = fragment.pagingAdapter?.snapshot()
        // A null adapter counts as empty, so the empty view appears once refresh settles even
        // without an adapter; a Loading or Error refresh always hides it.
        if (isNotLoading && adapterList.isNullOrEmpty()) {
            fragment.binding.clCmuCommentDetailEmpty.visibility = View.VISIBLE
        } else if (isNotLoading) {
            fragment.binding.clCmuCommentDetailEmpty.visibility = View.GONE
        } else {
            fragment.binding.clCmuCommentDetailEmpty.visibility = View.GONE
        }
        Log.d("CmuPostDetailCommentFragment", "displayEmptyMessage: $isNotLoading adapterList: ${adapterList?.size}")
    }
}
