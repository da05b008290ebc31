/*
 * Feeds each PagingData emitted by the collected flow into the fragment's paging adapter. If the
 * adapter is null, the emitted page is dropped without being shown.
 */
package com.dorvarix.android.up.ui.community.profileListing

import androidx.paging.PagingData
import com.dorvarix.android.up.ui.general.model.GenAdapterModel
import kotlinx.coroutines.flow.FlowCollector

class PagingDataCollector(private val fragment: CmuProfileListingFragment) : FlowCollector<PagingData<GenAdapterModel>> {
    override suspend fun emit(pagingData: PagingData<GenAdapterModel>) {
        fragment.cmuProfileListPagingAdapter?.submitData(pagingData)
    }
}
