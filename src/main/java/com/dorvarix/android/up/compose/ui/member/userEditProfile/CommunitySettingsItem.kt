/*
 * Renders the community settings section inside a lazy list item, passing it the state's profile
 * data model plus click, update and Firebase callbacks. Click actions pass through
 * CommunityBgCameraClickMapper first, while update and Firebase actions go straight to their
 * handlers.
 */
package com.dorvarix.android.up.compose.ui.member.userEditProfile

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

import com.dorvarix.android.up.compose.ui.member.userEditProfile.model.UserEditProfileClickAction
import com.dorvarix.android.up.compose.ui.member.userEditProfile.model.UserEditProfileFirebaseAction
import com.dorvarix.android.up.compose.ui.member.userEditProfile.model.UserEditProfileUiState
import com.dorvarix.android.up.compose.ui.member.userEditProfile.model.UserEditProfileUpdateAction

internal class CommunitySettingsItem(
    private val uiState: UserEditProfileUiState,
    private val onClickAction: (UserEditProfileClickAction) -> Unit,
    private val onUpdateAction: (UserEditProfileUpdateAction) -> Unit,
    private val onFirebaseAction: (UserEditProfileFirebaseAction) -> Unit
) {

    @Composable
    fun LazyItemScope.Content() {
        // remember keyed on onClickAction keeps one mapper instance across recompositions and
        // builds a new one only when a different callback instance arrives, so the section
        // receives a stable click lambda.
        CommunitySettings(
            userEditProfileDataModel = uiState.userEditProfileDataModel,
            onClickAction = remember(onClickAction) { CommunityBgCameraClickMapper(onClickAction) },
            onUpdateAction = onUpdateAction,
            onFirebaseAction = onFirebaseAction
        )
    }
}
