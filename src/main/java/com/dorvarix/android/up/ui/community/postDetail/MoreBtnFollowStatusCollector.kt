/*
 * Opens the post's more-button menu once the follow status arrives: the author menu for the post's
 * own author, otherwise the non-author menu built from that status.
 */
package com.dorvarix.android.up.ui.community.postDetail

import com.dorvarix.android.up.ui.community.postDetail.`object`.PostDetailGetFollowStatusDataModel

import kotlinx.coroutines.flow.FlowCollector

internal class MoreBtnFollowStatusCollector(
    private val fragment: CmuPostDetailFragment
) : FlowCollector<PostDetailGetFollowStatusDataModel> {

    override suspend fun emit(value: PostDetailGetFollowStatusDataModel) {
        value?.let {
            when {
                // Only an explicit true counts as the author, so null falls through to the
                // non-author menu.
                fragment.postAuthorIsCurrentUser == true -> {
                    fragment.openAuthorBottomSheetDialog()
                }

                else -> {
                    fragment.openNotAuthorBottomSheetDialog(it)
                }
            }
        }
    }
}
