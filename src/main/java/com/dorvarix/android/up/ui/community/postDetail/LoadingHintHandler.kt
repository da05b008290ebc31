/*
 * Shows the loading hint while the paging refresh is Loading; any other refresh state hides it and
 * calls the fragment's reply-or-edit entry setup.
 */
package com.dorvarix.android.up.ui.community.postDetail

import android.view.View

import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState

class LoadingHintHandler(private val fragment: CmuPostDetailCommentFragment) {

    suspend fun handle(loadStates: CombinedLoadStates) {
        if (loadStates.refresh == LoadState.Loading) {
            fragment.binding.loadingHint.visibility = View.VISIBLE
        } else {
            fragment.binding.loadingHint.visibility = View.GONE
            // Runs on every non-loading emission, so it can run several times per refresh.
            fragment.setUpReplyOrEditLogicEntryFromPostDetail()
        }
    }
}
