package com.dorvarix.android.up.compose.ui.member.userEditProfile

import androidx.compose.runtime.Composable
import com.dorvarix.android.up.compose.ui.member.userEditProfile.model.UserEditProfileUiState

/**
 * Preview entry point: renders the layout with a default UiState and no-op callbacks, so no screen
 * logic runs.
 */
@Composable
fun UserEditProfileScreenPreview() {
    UserEditProfileScreenLayout(
        uiState = UserEditProfileUiState(),
        onChangeNickname = {},
        onCloseClicked = {},
        onSaveClicked = {},
    )
}
