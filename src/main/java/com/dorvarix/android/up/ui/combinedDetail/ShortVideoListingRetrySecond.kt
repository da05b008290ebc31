/*
 * Second retry callback that behaves the same way: invoking it makes the listing adapter retry.
 */
package com.dorvarix.android.up.ui.combinedDetail

import com.dorvarix.android.up.ui.contentDetail.videoDetail.adapter.ShortVideoListingAdapter

class ShortVideoListingRetrySecond(private val adapter: ShortVideoListingAdapter) : () -> Unit {
    override fun invoke() {
        adapter.retry()
    }
}
