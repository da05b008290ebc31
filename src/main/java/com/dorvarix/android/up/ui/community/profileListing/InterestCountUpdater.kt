/*
 * Counts loaded rows marked as followed and sends the total to the interest callback, but only for
 * the interest recommend user list type.
 */
package com.dorvarix.android.up.ui.community.profileListing

import androidx.paging.CombinedLoadStates
import com.dorvarix.android.up.ui.community.profileListing.model.CmuProfileFollowDataModel

internal fun CmuProfileListingFragment.updateInterestCount(states: CombinedLoadStates) {
    val snapshot = cmuProfileListPagingAdapter?.snapshot()
    if (listType == CmuProfileListingFragment.CmuProfileFragmentListType.INTEREST_RECOMMEND_USER) {
        // Rows whose itemData is not a follow model count as not followed. A null adapter gives 0.
        interestCallback?.updateHasFollowCount(snapshot?.count { (it?.itemData as? CmuProfileFollowDataModel)?.following == true } ?: 0)
    }
}
