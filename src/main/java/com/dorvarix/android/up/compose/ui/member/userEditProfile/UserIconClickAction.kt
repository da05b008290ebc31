/*
 * Adapts the icon change tap into a no-argument callback that always sends the UserIconClick
 * action to the wrapped click handler.
 */
package com.dorvarix.android.up.compose.ui.member.userEditProfile

import com.dorvarix.android.up.compose.ui.member.userEditProfile.model.UserEditProfileClickAction

internal class UserIconClickAction(
    private val onClickAction: (UserEditProfileClickAction) -> Unit
) : () -> Unit {

    override fun invoke() {
        onClickAction.invoke(UserEditProfileClickAction.UserIconClick)
    }
}
