/*
 * Renders the personal information section inside a lazy list item, but only for members who are
 * not merchant users. Click actions are routed through a remembered PersonalInfoClickMapper, and
 * update actions pass straight through.
 */
package com.dorvarix.android.up.compose.ui.member.userEditProfile

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

import com.dorvarix.android.up.compose.ui.member.userEditProfile.model.UserEditProfileClickAction
import com.dorvarix.android.up.compose.ui.member.userEditProfile.model.UserEditProfileUiState
import com.dorvarix.android.up.compose.ui.member.userEditProfile.model.UserEditProfileUpdateAction
import com.dorvarix.android.up.data.model.member.isMerchantUser

internal class PersonalInformationItem(
    private val uiState: UserEditProfileUiState,
    private val onClickAction: (UserEditProfileClickAction) -> Unit,
    private val onUpdateAction: (UserEditProfileUpdateAction) -> Unit
) {

    @Composable
    fun LazyItemScope.Content() {
        // Comparing with false also hides the section when memberInfo is null, because null ==
        // false evaluates to false; the section shows only when isMerchantUser() returns false.
        if (uiState.userEditProfileDataModel.memberInfo?.isMerchantUser() == false) {
            // The mapper is kept across recompositions until a different onClickAction instance
            // arrives.
            PersonalInformation(
                userEditProfileDataModel = uiState.userEditProfileDataModel,
                onClickAction = remember(onClickAction) { PersonalInfoClickMapper(onClickAction) },
                onUpdateAction = onUpdateAction
            )
        }
    }
}
