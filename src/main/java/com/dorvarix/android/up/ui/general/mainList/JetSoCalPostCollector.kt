/*
 * Each map emitted into this collector opens the article detail page for the given
 * JetSoCalendarArticleModel. The page receives the converted item together with the listing models
 * and the title read from the map.
 */
package com.dorvarix.android.up.ui.general.mainList

import com.dorvarix.android.up.util.ModelConverter.toMCListing
import com.dorvarix.android.up.ui.general.mainList.adapter.model.JetSoCalendarArticleModel
import com.dorvarix.android.up.ui.general.mainList.adapter.model.MCListingModel
import com.dorvarix.android.up.util.ModelConverter
import kotlinx.coroutines.flow.FlowCollector

internal class JetSoCalPostCollector(
    private val fragment: GenMainListFragment,
    private val currentItem: JetSoCalendarArticleModel,
) : FlowCollector<Map<String, Any?>> {

    override suspend fun emit(value: Map<String, Any?>) {
        val currentPosition = value["currentPosition"] as Int? ?: 0
        // Missing or null map entries fall back to an empty title and an empty list.
        val articleTitle = value["articleTitle"] as String? ?: ""
        val mcListingModels = value["mcListingModels"] as ArrayList<MCListingModel>? ?: arrayListOf()
        // When the fragment has no activity, the emission ends without any navigation.
        fragment.activity?.let {
            fragment.toArticleDetailPage(it, currentItem.toMCListing(false), mcListingModels, articleTitle, false)
        }
    }
}
