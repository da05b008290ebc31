/*
 * Feeds each emitted page of adapter models into the fragment's series adapter.
 */
package com.dorvarix.android.up.ui.contentDetail.videoDetail

import androidx.paging.PagingData

import com.dorvarix.android.up.ui.general.model.GenAdapterModel

import kotlinx.coroutines.flow.FlowCollector

class VideoDetailFragmentSeriesCollector(
    private val fragment: VideoDetailFragment,
) : FlowCollector<PagingData<GenAdapterModel>> {
    override suspend fun emit(data: PagingData<GenAdapterModel>) {
        // submitData is a suspending call, so this collector waits on it; when the adapter is
        // null, the data is discarded.
        fragment.videoDetailSeriesAdapter?.submitData(data)
    }
}
