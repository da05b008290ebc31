/*
 * Renders the user icon row inside a lazy list item from the profile data model and wires its
 * change icon tap to a UserIconClickAction.
 */
package com.dorvarix.android.up.compose.ui.member.userEditProfile

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

import com.dorvarix.android.up.compose.ui.member.userEditProfile.model.UserEditProfileClickAction
import com.dorvarix.android.up.compose.ui.member.userEditProfile.model.UserEditProfileUiState

internal class UserIconItem(
    private val uiState: UserEditProfileUiState,
    private val onClickAction: (UserEditProfileClickAction) -> Unit
) {

    @Composable
    fun LazyItemScope.Content() {
        // The action is remembered per onClickAction, so recompositions reuse the same instance
        // until the callback changes.
        IconLayout(
            userEditProfileDataModel = uiState.userEditProfileDataModel,
            changeIconClick = remember(onClickAction) { UserIconClickAction(onClickAction) }
        )
    }
}
