/*
 * Flow collector that wraps each emitted post in a GenAdapterModel and appends it to a shared
 * adapter list; a null emission adds nothing, and later emissions keep adding to the same list.
 */
package com.dorvarix.android.up.ui.community.postListing

import com.dorvarix.android.up.ui.general.model.CmuPostListDataModel
import com.dorvarix.android.up.ui.general.model.GenAdapterModel
import kotlinx.coroutines.flow.FlowCollector

internal class LoadRequestCollector(
    private var responseData: MutableList<GenAdapterModel>
) : FlowCollector<List<CmuPostListDataModel>?> {

    override suspend fun emit(value: List<CmuPostListDataModel>?) {
        value?.forEach { item ->
            responseData.add(GenAdapterModel().apply {
                itemData = item
            })
        }
    }
}
