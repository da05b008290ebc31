/*
 * Toggles the follow state of a tag from the post menu. It asks the view model for the opposite of
 * the current state, using the community token, and passes each emitted status to the fragment.
 */
package com.dorvarix.android.up.ui.community.postDetail

import com.dorvarix.android.up.ui.community.postDetail.`object`.PostDetailGetFollowStatusDataModel

internal suspend fun followTagFromMenu(
    fragment: CmuPostDetailFragment,
    followTagName: String,
    followTagId: String,
    model: PostDetailGetFollowStatusDataModel
) = with(fragment) {
    cmuPostDetailVM.followTagFlow(
        followTagName,
        followTagId,
        model.isFollowedTag.not(),
        loginedUserId,
        getCmuToken()
    ).collect(
        FollowTagStatusCollector(fragment)
    )
}
