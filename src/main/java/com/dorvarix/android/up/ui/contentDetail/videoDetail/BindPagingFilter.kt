/*
 * Wraps a flow of nullable paging data as a non-null paging flow, and each collect starts a new
 * collection of the upstream.
 */
package com.dorvarix.android.up.ui.contentDetail.videoDetail

import androidx.paging.PagingData
import com.dorvarix.android.up.ui.general.model.GenAdapterModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class BindPagingFilter(private val upstream: Flow<PagingData<GenAdapterModel>?>) :
    Flow<PagingData<GenAdapterModel>> {

    override suspend fun collect(collector: FlowCollector<PagingData<GenAdapterModel>>) {
        upstream.collect(object : FlowCollector<PagingData<GenAdapterModel>?> {
            override suspend fun emit(value: PagingData<GenAdapterModel>?) {
                // Null values are skipped, so the downstream collector never receives them.
                if (value != null) {
                    collector.emit(value)
                }
            }
        })
    }

}
