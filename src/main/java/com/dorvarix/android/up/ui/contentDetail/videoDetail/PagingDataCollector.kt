/*
 * Collects pages of listing data for the short-video fragment, hiding its popup tab when no
 * listing exists for the tag and then submitting each page to the adapter.
 */
package com.dorvarix.android.up.ui.contentDetail.videoDetail

import android.view.View

import androidx.paging.PagingData

import com.dorvarix.android.up.ui.contentDetail.videoDetail.adapter.ShortVideoListingAdapter
import com.dorvarix.android.up.ui.general.model.GenAdapterModel

import kotlinx.coroutines.flow.FlowCollector

private class PagingDataCollector(
    private val fragment: ShortVideoFragment,
    private val adapter: ShortVideoListingAdapter?
) : FlowCollector<PagingData<GenAdapterModel>> {
    override suspend fun emit(value: PagingData<GenAdapterModel>) {
        // A null tagId is checked as an empty string, and the tab is only hidden here, never shown
        // again.
        if (!fragment.videoDetailVideoListingVM.checkVideoListingExists(fragment.videoDetailVideoListingVM.tagId.orEmpty())) {
            fragment.binding.clSHortVideoPopupTab.visibility = View.GONE
        }
        adapter?.submitData(value)
    }
}
