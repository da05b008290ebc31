/*
 * Renders the account detail section inside a lazy list item from the current UI state. Its click
 * actions go through VerifyPhoneClickMapper so that a phone verification click carries the
 * member's phone number, and its update actions pass straight through.
 */
package com.dorvarix.android.up.compose.ui.member.userEditProfile

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

import com.dorvarix.android.up.compose.ui.member.userEditProfile.model.UserEditProfileClickAction
import com.dorvarix.android.up.compose.ui.member.userEditProfile.model.UserEditProfileUiState
import com.dorvarix.android.up.compose.ui.member.userEditProfile.model.UserEditProfileUpdateAction

internal class AccountDetailItem(
    private val uiState: UserEditProfileUiState,
    private val onUpdateAction: (UserEditProfileUpdateAction) -> Unit,
    private val onClickAction: (UserEditProfileClickAction) -> Unit
) {

    @Composable
    fun LazyItemScope.Content() {
        // The mapper is built fresh on each composition rather than remembered, so it always holds
        // this composition's uiState; remembering it on onClickAction alone would keep an older
        // state.
        AccountDetail(
            userEditProfileDataModel = uiState.userEditProfileDataModel,
            onClickAction = VerifyPhoneClickMapper(
                onClickAction = onClickAction,
                uiState = uiState
            ),
            onUpdateAction = onUpdateAction
        )
    }
}
