/*
 * Wraps a click callback so that phone verification clicks carry the member's phone number, taken
 * from the UI state.
 */
package com.dorvarix.android.up.compose.ui.member.userEditProfile

import com.dorvarix.android.up.compose.ui.member.userEditProfile.model.UserEditProfileClickAction
import com.dorvarix.android.up.compose.ui.member.userEditProfile.model.UserEditProfileUiState

internal class VerifyPhoneClickMapper(
    private val onClickAction: (UserEditProfileClickAction) -> Unit,
    private val uiState: UserEditProfileUiState
) : (UserEditProfileClickAction) -> Unit {

    override fun invoke(clickAction: UserEditProfileClickAction) {
        // Any payload on the incoming VerifyPhoneClick is replaced with memberDetails.cellPhone
        // from uiState, which is null when memberDetails is null; every other action is forwarded
        // unchanged.
        if (clickAction is UserEditProfileClickAction.VerifyPhoneClick) {
            onClickAction.invoke(
                UserEditProfileClickAction.VerifyPhoneClick(
                    uiState.userEditProfileDataModel.memberDetails?.cellPhone
                )
            )
        } else {
            onClickAction.invoke(clickAction)
        }
    }
}
