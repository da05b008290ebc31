/*
 * Wraps the listing adapter's retry call as a no-argument function that can be passed as a
 * callback.
 */
package com.dorvarix.android.up.ui.contentDetail.videoDetail

import com.dorvarix.android.up.ui.contentDetail.videoDetail.adapter.ShortVideoListingAdapter

private class ListingRetryFirst(private val adapter: ShortVideoListingAdapter) : () -> Unit {
    override fun invoke() {
        adapter.retry()
    }
}
