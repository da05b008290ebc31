package com.dorvarix.android.up.ui.community.postDetail

import com.dorvarix.android.up.ui.community.postDetail.adapter.CmuCommentDetailAdapter

/**
 * Same retry as RetryCommentAction, kept as a separate instance.
 */
class RetryCommentActionSecond(private val adapter: CmuCommentDetailAdapter) : () -> Unit {
    override fun invoke() {
        adapter.retry()
    }
}
