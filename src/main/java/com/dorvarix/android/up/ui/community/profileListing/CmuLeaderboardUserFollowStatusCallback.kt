/*
 * Handles a follow toggle from a leaderboard user entry with the same steps as the profile row
 * callback: it stores the flag on the model, redraws the matching adapter row, then notifies the
 * fragment's interest callback.
 */
package com.dorvarix.android.up.ui.community.profileListing

import com.dorvarix.android.up.ui.community.profileListing.adapter.CmuProfileListPagingAdapter
import com.dorvarix.android.up.ui.community.profileListing.model.CmuProfileFollowDataModel
import com.dorvarix.android.up.ui.general.view.cmuFollowView.CmuFollowView

class CmuLeaderboardUserFollowStatusCallback(
    private val dataModel: CmuProfileFollowDataModel,
    private val cmuProfileListAdapter: CmuProfileListPagingAdapter,
    private val fragment: CmuProfileListingFragment,
    private val position: Int
) : CmuFollowView.CmuFollowViewCallback() {
    override fun isFollowStatus(isFollowed: Boolean) {
        try {
            dataModel.following = isFollowed
            val index = cmuProfileListAdapter.snapshot().find { it?.itemData == dataModel }
            if (null != index) {
                // indexOf runs on a fresh snapshot, so the notified index is where the row sits in
                // the loaded list now. Any exception in these steps is swallowed, which also skips
                // the interest call.
                cmuProfileListAdapter.notifyItemChanged(cmuProfileListAdapter.snapshot().indexOf(index))
            }

            //Interest
            fragment.interestCallback?.onFollowButtonClicked(position, dataModel)
        } catch (_: Exception) {
        }
    }
}
