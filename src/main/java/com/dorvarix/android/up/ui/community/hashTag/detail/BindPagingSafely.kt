/*
 * Binds hashtag paging to the list adapter, and any exception shows the empty view instead.
 */
package com.dorvarix.android.up.ui.community.hashTag.detail

private suspend fun HashTagDetailFragment.bindPagingSafely() {
    try {
        viewModel.bindHashTagPaging(cmuHashTagListAdapter)
    } catch (e: Exception) {
        showEmptyView(true)
    }
}
