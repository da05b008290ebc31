/*
 * Handles clicks and playback events from the short-video item adapter by updating the shared
 * detail view model and driving fragment UI. A comment click rebuilds the comment list, requests
 * post info and expands the sheet. Detail loading is requested only for items not yet called or
 * failed, and series, channel and author clicks are ignored.
 */
package com.dorvarix.android.up.ui.contentDetail.videoDetail

import android.util.Log

import androidx.recyclerview.widget.LinearLayoutManager

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.dorvarix.android.up.ui.contentDetail.videoDetail.adapter.ShortVideoItemAdapter
import com.dorvarix.android.up.ui.contentDetail.videoDetail.adapter.VideoDetailCommentAdapter
import com.dorvarix.android.up.ui.general.mainList.adapter.model.MCListingModel
import com.dorvarix.android.up.util.ToPageUtil

class ShortVideoDetailClickListener(
    private val adapter: ShortVideoItemAdapter,
    private val fragment: ShortVideoFragment
) :
    ShortVideoItemAdapter.ShortVideoDetailOnClickListener {

    override fun onBookMarkClicked(model: MCListingModel) {
        adapter.videoDetailVM.currentMcListingModel = model
    }

    override fun onCommentClicked(model: MCListingModel) {
        adapter.videoDetailVM.currentMcListingModel = model
        // Blanks any count left over from a previously opened item.
        fragment.binding.tvCommentCount.text = ""
        // Without a context the list keeps its old layout manager and adapter, yet post info is
        // still requested and the sheet still expands.
        adapter.context?.let {
            fragment.binding.srlVideoComment.recyclerView.apply {
                layoutManager = LinearLayoutManager(it)
                fragment.commentAdapter = VideoDetailCommentAdapter(it)
                // Inside apply, adapter resolves to the RecyclerView's adapter, not this
                // listener's field, so the list gets the new comment adapter.
                adapter = fragment.commentAdapter
            }
        }
        adapter.videoDetailCommentVM.getPostInfo(model)
        fragment.commentSheetBehavior?.state = BottomSheetBehavior.STATE_EXPANDED
    }

    override fun onShareClicked(model: MCListingModel) {
        fragment.articleShare(model)
    }

    override fun onMoreClicked(
        contentType: String,
        content_url: String,
        contentID: String,
        title: String,
        program: String
    ) {
        ToPageUtil.toNormalDeepLink(content_url, fragment.requireActivity())
    }

    override fun onCallVideoDetailApi(
        mcListingModel: MCListingModel,
        position: Int
    ) {
        // Statuses are compared exactly: "NotCall" makes the first call, "Fail" retries, and any
        // other status skips the request.
        if (mcListingModel.videoDetailCallStatus == "NotCall" || mcListingModel.videoDetailCallStatus == "Fail") {
            fragment.callChannelArticleAPI(mcListingModel, position)
        }
    }

    override fun onSeriesBtnClicked() {
    }

    override fun onChannelClicked() {
    }

    override fun onAuthorClicked(
        profileLink: String,
        contentID: String,
        title: String,
        author: String
    ) {
    }

    override fun onVideoPlay() {
        Log.d("ShortVideoFragment", "onVideoPlay isVideoPlayedBefore: ${fragment.isVideoPlayedBefore}")
        // Only an explicit false starts the mission call, and once the flag is set true below,
        // later plays never repeat it.
        if (fragment.isVideoPlayedBefore == false) {
            Log.d("ShortVideoFragment", "onVideoPlay start timer")
            fragment.missionEasterEggVM.initGetUFunShortVideo()
        }
        fragment.isVideoPlayedBefore = true
    }
}
