/*
 * Applies a batch unfollow result to the profile list. It hides the loading layer, and on a
 * "success" status it clears the followed flag on each loaded item, redraws the list and notifies
 * the interest callback; otherwise it toasts any server message.
 */
package com.dorvarix.android.up.ui.community.profileListing

import com.amazonaws.appSync.model.CmuUnFollowMultiUserMutation
import com.hjq.toast.Toaster
import com.dorvarix.android.up.ui.community.profileListing.model.CmuProfileFollowDataModel
import com.dorvarix.android.up.widget.LoadingLayer

fun cmuUnFollowMultiUserUpdate(
    fragment: CmuProfileListingFragment,
    followeeList: CmuUnFollowMultiUserMutation.UnfollowListOfCommunityUser?
) {
    try {
        // Hidden before branching so failure also dismisses it.
        LoadingLayer.getInstance().hide(fragment = fragment)

        if (followeeList?.status() == "success") {
            // assume all are successful
            fragment.cmuProfileListPagingAdapter?.snapshot()?.forEach {
                (it?.itemData as? CmuProfileFollowDataModel)?.following = false
            }
            fragment.cmuProfileListPagingAdapter?.notifyDataSetChanged()

            // Reports false with a count of 0, whatever the list size.
            fragment.interestCallback?.onBatchFollowBtnClicked(
                false,
                0
            )
        } else {
            val errorMsg = followeeList?.msg()
            // Nothing is shown when the result or its message is null or empty.
            if (!errorMsg.isNullOrEmpty()) {
                Toaster.show(errorMsg)
            }
        }
    } catch (e: Exception) {
    }
}
