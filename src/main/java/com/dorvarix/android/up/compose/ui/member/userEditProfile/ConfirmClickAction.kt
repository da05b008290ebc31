/*
 * Turns a no-argument confirm tap into a ConfirmClick action that carries the profile data model.
 */
package com.dorvarix.android.up.compose.ui.member.userEditProfile

import com.dorvarix.android.up.compose.ui.member.userEditProfile.model.UserEditProfileClickAction
import com.dorvarix.android.up.compose.ui.member.userEditProfile.model.UserEditProfileUiState

internal class ConfirmClickAction(
    private val uiState: UserEditProfileUiState,
    private val onClickAction: (UserEditProfileClickAction) -> Unit
) : () -> Unit {

    override fun invoke() {
        // Taps are dropped while isConfirmBtnShow is false, and the data model sent is read from
        // the uiState given at construction.
        if (uiState.isConfirmBtnShow) {
            onClickAction.invoke(UserEditProfileClickAction.ConfirmClick(uiState.userEditProfileDataModel))
        }
    }
}
