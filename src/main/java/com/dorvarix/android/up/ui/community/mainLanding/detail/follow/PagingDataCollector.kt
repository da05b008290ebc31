package com.dorvarix.android.up.ui.community.mainLanding.detail.follow

import androidx.paging.PagingData
import com.dorvarix.android.up.ui.general.model.GenAdapterModel
import kotlinx.coroutines.flow.FlowCollector

/**
 * Hands each page set of the following feed to the fragment's post adapter; dropped while there
 * is none.
 */
internal class PagingDataCollector(
    private val fragment: CmuFollowFragment
) : FlowCollector<PagingData<GenAdapterModel>> {
    override suspend fun emit(value: PagingData<GenAdapterModel>) {
        fragment.followPostListAdapter?.submitData(value)
    }
}
