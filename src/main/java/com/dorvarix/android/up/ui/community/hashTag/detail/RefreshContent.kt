/*
 * Rebuilds the view with initView first, then reloads data with fetchPageData.
 */
package com.dorvarix.android.up.ui.community.hashTag.detail

suspend fun HashTagDetailFragment.refreshContent() {
    initView()
    fetchPageData()
}
