/*
 * Receives each paging snapshot for the short-video listing. It hides the popup tab when the view
 * model reports no listing for the current tag, then submits the data to the adapter.
 */
package com.dorvarix.android.up.ui.combinedDetail

import android.view.View
import androidx.paging.PagingData
import com.dorvarix.android.up.ui.contentDetail.videoDetail.adapter.ShortVideoListingAdapter
import com.dorvarix.android.up.ui.general.model.GenAdapterModel
import kotlinx.coroutines.flow.FlowCollector

class ShortVideoListingEmitter(
    private val view: CombinedDetailPage.ShortVideoHalfSupView,
    private val page: CombinedDetailPage,
    private val adapter: ShortVideoListingAdapter?
) : FlowCollector<PagingData<GenAdapterModel>> {

    override suspend fun emit(data: PagingData<GenAdapterModel>) {
        // A null tag id is checked as an empty string. The tab is only hidden here and is never
        // shown again by this class.
        if (!view.videoDetailVideoListingVM.checkVideoListingExists(view.videoDetailVideoListingVM.tagId ?: "")) {
            page.binding.fragmentVP2CoreView.shortVideoCoreVPCoverLayout.clSHortVideoPopupTab.visibility = View.GONE
        }
        adapter?.submitData(data)
    }
}
