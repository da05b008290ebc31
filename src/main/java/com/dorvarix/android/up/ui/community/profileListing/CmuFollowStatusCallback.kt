/*
 * Reacts to a follow toggle on one profile row. It stores the new flag on the row's data model,
 * asks the paging adapter to redraw the row holding that model, and then reports the change and
 * the captured position to the fragment's interest callback.
 */
package com.dorvarix.android.up.ui.community.profileListing

import com.dorvarix.android.up.ui.community.profileListing.adapter.CmuProfileListPagingAdapter
import com.dorvarix.android.up.ui.community.profileListing.model.CmuProfileFollowDataModel
import com.dorvarix.android.up.ui.general.view.cmuFollowView.CmuFollowView

class CmuFollowStatusCallback(
    private val dataModel: CmuProfileFollowDataModel,
    private val cmuProfileListAdapter: CmuProfileListPagingAdapter,
    private val fragment: CmuProfileListingFragment,
    private val position: Int
) : CmuFollowView.CmuFollowViewCallback() {
    override fun isFollowStatus(isFollowed: Boolean) {
        try {
            dataModel.following = isFollowed
            // The row is found by matching itemData against the model, so the redraw targets its
            // current index rather than the captured position. If no row matches, nothing is
            // redrawn, but the callback still fires.
            val index = cmuProfileListAdapter.snapshot().find { it?.itemData == dataModel }
            if (null != index) {
                cmuProfileListAdapter.notifyItemChanged(cmuProfileListAdapter.snapshot().indexOf(index))
            }

            //Interest
            fragment.interestCallback?.onFollowButtonClicked(position, dataModel)

        } catch (_: Exception) {
        }
    }
}
