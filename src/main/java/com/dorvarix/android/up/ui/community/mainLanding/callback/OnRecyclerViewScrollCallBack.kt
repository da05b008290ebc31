/*
 * Mirrors the two RecyclerView.OnScrollListener methods so that scroll events can be passed
 * between pages.
 */
package com.dorvarix.android.up.ui.community.mainLanding.callback

import androidx.recyclerview.widget.RecyclerView

interface OnRecyclerViewScrollCallBack {
    fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int)
    fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int)
}
