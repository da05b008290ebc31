/*
 * Wraps a click callback for the community settings section and forwards every action it receives
 * to the wrapped callback.
 */
package com.dorvarix.android.up.compose.ui.member.userEditProfile

import com.dorvarix.android.up.compose.ui.member.userEditProfile.model.UserEditProfileClickAction

internal class CommunityBgCameraClickMapper(
    private val onClickAction: (UserEditProfileClickAction) -> Unit
) : (UserEditProfileClickAction) -> Unit {

    override fun invoke(clickAction: UserEditProfileClickAction) {
        // A background camera click is forwarded as the CommunityBGCameraClick object itself, and
        // any other action goes through unchanged.
        if (clickAction is UserEditProfileClickAction.CommunityBGCameraClick) {
            onClickAction.invoke(UserEditProfileClickAction.CommunityBGCameraClick)
        } else {
            onClickAction.invoke(clickAction)
        }
    }
}
