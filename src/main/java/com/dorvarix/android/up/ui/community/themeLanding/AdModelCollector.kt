/*
 * Receives a flow of nullable ad models and assigns each non-null one to the landing adapter; a
 * null emission leaves the adapter's current ad as it was.
 */
package com.dorvarix.android.up.ui.community.themeLanding

import com.dorvarix.android.up.database.ad.AdvDBM
import com.dorvarix.android.up.ui.general.adapter.CmuLandingAdapter

import kotlinx.coroutines.flow.FlowCollector

internal class AdModelCollector(
    private val cmuLandingAdapter: CmuLandingAdapter
) : FlowCollector<AdvDBM?> {
    override suspend fun emit(value: AdvDBM?) {
        value?.let {
            cmuLandingAdapter.adModel = it
        }
    }
}
