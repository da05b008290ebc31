/*
 * Like ListingRetryFirst, invoking this function calls retry on the wrapped listing adapter.
 */
package com.dorvarix.android.up.ui.contentDetail.videoDetail

import com.dorvarix.android.up.ui.contentDetail.videoDetail.adapter.ShortVideoListingAdapter

private class ListingRetrySecond(private val adapter: ShortVideoListingAdapter) : () -> Unit {
    override fun invoke() {
        adapter.retry()
    }
}
