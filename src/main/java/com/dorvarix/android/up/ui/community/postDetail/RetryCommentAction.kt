/*
 * Wraps the comment adapter's retry as a no-argument function, so callers can ask paging to retry
 * a failed load.
 */
package com.dorvarix.android.up.ui.community.postDetail

import com.dorvarix.android.up.ui.community.postDetail.adapter.CmuCommentDetailAdapter

class RetryCommentAction(private val adapter: CmuCommentDetailAdapter) : () -> Unit {
    override fun invoke() {
        adapter.retry()
    }
}
