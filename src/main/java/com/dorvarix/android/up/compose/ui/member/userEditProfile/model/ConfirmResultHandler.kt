/*
 * Applies a confirm result to UI state: success saves the returned profile to preferences and sets
 * isExit, while an error is stored in the state.
 */
package com.dorvarix.android.up.compose.ui.member.userEditProfile.model

import android.content.Context

import com.dorvarix.android.up.data.FetchDataResult
import com.dorvarix.android.up.util.SocialLoginUtil

import kotlinx.coroutines.flow.update

internal fun handleConfirmResult(context: Context, vm : UserEditProfileVM, result: FetchDataResult<UserEditProfileDataModel>) {
    if (result is FetchDataResult.Success) {
        SocialLoginUtil.getInstance(context).updatePreferencesData(result.data)
        vm._uiState.update { it.copy(isExit = true) }
    } else {
        // Results that are neither Success nor Error change nothing.
        if (result is FetchDataResult.Error) {
            vm._uiState.update { it.copy(error = result) }
        }
    }
}
