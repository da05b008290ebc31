/*
 * Applies a batch follow result to the profile list. It hides the loading layer, and on a
 * "success" status it marks each loaded item as followed, redraws the list and reports the batch
 * to the interest callback; otherwise it toasts any server message.
 */
package com.dorvarix.android.up.ui.community.profileListing

import com.amazonaws.appSync.model.CmuFollowMultiUserMutation
import com.hjq.toast.Toaster
import com.dorvarix.android.up.ui.community.profileListing.model.CmuProfileFollowDataModel
import com.dorvarix.android.up.widget.LoadingLayer

fun cmuFollowMultiUserUpdate(
    fragment: CmuProfileListingFragment,
    followeeList: CmuFollowMultiUserMutation.FollowListOfCommunityUser?
) {
    try {
        // Hidden first so it is dismissed on both the success and failure paths.
        LoadingLayer.getInstance().hide(fragment = fragment)

        if (followeeList?.status() == "success") {
            // assume all are successful
            fragment.cmuProfileListPagingAdapter?.snapshot()?.forEach {
                (it?.itemData as? CmuProfileFollowDataModel)?.following = true
            }
            // Items were changed in place, so the whole list is redrawn.
            fragment.cmuProfileListPagingAdapter?.notifyDataSetChanged()

            fragment.interestCallback?.onBatchFollowBtnClicked(
                true,
                fragment.cmuProfileListPagingAdapter?.snapshot()?.size ?: 0
            )
        } else {
            val errorMsg = followeeList?.msg()
            // A null result or an empty message shows no toast.
            if (!errorMsg.isNullOrEmpty()) {
                Toaster.show(errorMsg)
            }
        }
    } catch (e: Exception) {
    }
}
