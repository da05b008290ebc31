/*
 * Toggles following the post's author from the menu. It requests the opposite of the current
 * state, using the auth token rather than the community token, and hands each emitted status to
 * the fragment.
 */
package com.dorvarix.android.up.ui.community.postDetail

import com.dorvarix.android.up.ui.community.postDetail.`object`.PostDetailGetFollowStatusDataModel

internal suspend fun followUserFromMenu(
    fragment: CmuPostDetailFragment,
    postAuthorId: String,
    postAuthorName: String,
    model: PostDetailGetFollowStatusDataModel
) = with(fragment) {
    cmuPostDetailVM.followUserFlow(
        postAuthorId,
        postAuthorName,
        getAuthToken(),
        loginedUserId,
        model.isFollowedUser.not()
    ).collect(
        FollowUserStatusCollector(fragment)
    )
}
