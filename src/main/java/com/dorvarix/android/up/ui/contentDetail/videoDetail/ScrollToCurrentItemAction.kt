/*
 * On a load-state update, finds the view model's current listing item in the adapter's loaded
 * snapshot and scrolls the short-video list to it. It then reports an idle scroll state by hand,
 * so the player-check listener runs for the new position.
 */
package com.dorvarix.android.up.ui.contentDetail.videoDetail

import androidx.paging.CombinedLoadStates
import androidx.recyclerview.widget.RecyclerView

import com.dorvarix.android.up.ui.general.mainList.adapter.model.MCListingModel

class ScrollToCurrentItemAction(private val fragment: ShortVideoFragment) : (CombinedLoadStates) -> Unit {
    override fun invoke(states: CombinedLoadStates) {
        // A match also needs a non-empty current document id, so null or empty ids never match,
        // even when both sides are equal.
        fragment.shortVideoItemAdapter?.snapshot()?.items?.let { list ->
            list.find {
                (it.itemData as? MCListingModel)?.standardDocumentId == fragment.videoDetailVM.currentMcListingModel.standardDocumentId
                        && fragment.videoDetailVM.currentMcListingModel.standardDocumentId?.isNotEmpty() == true
            }?.let {
                val currentPosition = list.indexOf(it)
                // The scroll is posted to the view's queue instead of running inside the
                // load-state callback.
                fragment.binding.shortVideoRV.post {
                    fragment.binding.shortVideoRV.scrollToPosition(currentPosition)
                    fragment.scrollToCheckPlayerCoreListener.onScrollStateChanged(
                        fragment.binding.shortVideoRV,
                        RecyclerView.SCROLL_STATE_IDLE
                    )
                }
            }

        }

    }

}
