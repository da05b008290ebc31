/*
 * Adds the vertical scroll deltas of a RecyclerView into a shared IntRef and logs the running
 * total after each scroll callback.
 */
package com.dorvarix.android.up.ui.contentDetail.videoDetail

import android.util.Log

import androidx.recyclerview.widget.RecyclerView

import kotlin.jvm.internal.Ref

class VideoDetailFragmentOverallScrollListener(
    private val overallYScroll: Ref.IntRef,
) : RecyclerView.OnScrollListener() {
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        // The IntRef is owned by whoever created the listener, so the total is visible outside; dy
        // is negative when scrolling up, so +120 then -40 leaves 80.
        overallYScroll.element += dy
        Log.i("check", "overall Y  = ${overallYScroll.element}")
    }
}
