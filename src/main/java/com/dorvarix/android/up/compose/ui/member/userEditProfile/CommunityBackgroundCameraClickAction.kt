/*
 * Click listener for the community banner camera button that forwards CommunityBGCameraClick to
 * the action callback only for non-merchant users.
 */
package com.dorvarix.android.up.compose.ui.member.userEditProfile

import com.dorvarix.android.up.compose.ui.member.userEditProfile.model.UserEditProfileClickAction

@Suppress("Detekt.MatchingDeclarationName")
internal class CommunityBackgroundCameraClickAction constructor(
    private val isMerchantUser: Boolean?,
    private val onClickAction: (UserEditProfileClickAction) -> Unit
) : () -> Unit {
    override fun invoke() {
        // Compared with == false, so both true and null skip the callback.
        if (isMerchantUser ==  false) {
            onClickAction(UserEditProfileClickAction.CommunityBGCameraClick)
        }
    }
}
