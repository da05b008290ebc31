/*
 * On pull-to-refresh of the comment list, requests post information for the current short video's
 * model. It does nothing when there is no fragment or no model.
 */
package com.dorvarix.android.up.ui.combinedDetail

import com.dorvarix.android.up.widget.refreshRecyclerView.RefreshRecyclerView

class CommentRefreshListener(
    private val view: CombinedDetailPage.ShortVideoHalfSupView
) : RefreshRecyclerView.RefreshRecyclerViewListener {

    override fun onRefresh() {
        view.requestCurrentShortVideoCoreFragment()?.model?.let {
            view.videoDetailCommentVM.getPostInfo(it)
        }
    }
}
