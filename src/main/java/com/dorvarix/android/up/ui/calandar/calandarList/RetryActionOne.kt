/*
 * A no-argument action that asks the bound paging adapter to retry.
 */
package com.dorvarix.android.up.ui.calandar.calandarList

import com.dorvarix.android.up.ui.calandar.calandarList.adapter.CalendarListAdapter

private class RetryActionOne(private val pagingAdapter: CalendarListAdapter) : () -> Unit {
    override fun invoke() {
        pagingAdapter.retry()
    }
}
