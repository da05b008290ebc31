/*
 * Flow collector that appends emitted posts to a shared adapter list, wrapping each in a
 * GenAdapterModel, then may mark the last entry to show the follow-theme banner. The banner needs
 * the view model's tag to be a default tag in the non-user-id case that the user has not followed.
 * The list must also hold exactly 10 entries after appending, counting any added by earlier
 * emissions.
 */
package com.dorvarix.android.up.ui.community.postListing

import com.dorvarix.android.up.ui.general.model.CmuPostListDataModel
import com.dorvarix.android.up.ui.general.model.GenAdapterModel
import kotlinx.coroutines.flow.FlowCollector

internal class LoadRequestTagCollector(
    private val vm: CmuPostListingVM,
    private var responseData: MutableList<GenAdapterModel>
) : FlowCollector<List<CmuPostListDataModel>?> {

    override suspend fun emit(value: List<CmuPostListDataModel>?) {
        value?.forEach { item ->
            responseData.add(GenAdapterModel().apply {
                itemData = item
            })
        }
        // Show the follow-theme banner on the last post of a full default-tag page
        if (vm.tagItem.isDefaultTag && vm.tagItem.isNonUserIdDefaultCase && !vm.tagItem.isUserHasFollowedTag && responseData.size == 10) {
            ((responseData.lastOrNull() as? GenAdapterModel)?.itemData as? CmuPostListDataModel)?.isShowFollowThemeBanner =
                true
        }
    }
}
