/*
 * Passes PagingData of GenAdapterModel items to the adapter supplied at construction.
 */
package com.dorvarix.android.up.ui.community.mainLanding.detail.mostUpdate

import androidx.paging.PagingData
import com.dorvarix.android.up.ui.community.mainLanding.detail.mostUpdate.adapter.CmuMostUpdateAdapter
import com.dorvarix.android.up.ui.general.model.GenAdapterModel

class CmuMostUpdateVMBindPagingSourceSubmitter(private val adapter : CmuMostUpdateAdapter?) {
    suspend operator fun invoke(data: PagingData<GenAdapterModel>) {
        // A null adapter drops the data; otherwise submitData suspends the caller.
        adapter?.submitData(data)
    }
}
