/*
 * Feeds each non-null ad record from a flow into the fragment's short-video item adapter as its ad
 * model.
 */
package com.dorvarix.android.up.ui.contentDetail.videoDetail

import com.dorvarix.android.up.database.ad.AdvDBM

import kotlinx.coroutines.flow.FlowCollector

private class AdDataCollector(private val fragment: ShortVideoFragment) : FlowCollector<AdvDBM?> {
    override suspend fun emit(value: AdvDBM?) {
        value?.let {
            // Null emissions and a missing adapter are skipped, so the adapter keeps its previous
            // ad model.
            fragment.shortVideoItemAdapter?.adModel = it
        }
    }
}
