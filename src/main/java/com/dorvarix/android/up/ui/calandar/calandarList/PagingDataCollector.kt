/*
 * Feeds each PagingData emitted upstream into the fragment's paging adapter, and drops the value
 * while the adapter is null.
 */
package com.dorvarix.android.up.ui.calandar.calandarList

import androidx.paging.PagingData

import com.dorvarix.android.up.ui.general.model.GenAdapterModel

import kotlinx.coroutines.flow.FlowCollector

private class PagingDataCollector(
    private val fragment: CalendarListFragment
) : FlowCollector<PagingData<GenAdapterModel>> {
    override suspend fun emit(value: PagingData<GenAdapterModel>) {
        fragment.pagingAdapter?.submitData(value)
    }
}
