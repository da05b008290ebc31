/*
 * Applies a fetched member profile result to UI state, storing the data on success or the error on
 * failure.
 */
package com.dorvarix.android.up.compose.ui.member.userEditProfile.model

import com.dorvarix.android.up.data.FetchDataResult

import kotlinx.coroutines.flow.update

internal fun handleMemberDataResult(vm: UserEditProfileVM, result: FetchDataResult<UserEditProfileDataModel>) {
    // isLoading becomes true whatever the result is, even when it is neither Success nor Error.
    vm._uiState.update { it.copy(isLoading = true) }
    if (result is FetchDataResult.Success) {
        vm._uiState.update { it.copy(userEditProfileDataModel = result.data) }
    } else {
        if (result is FetchDataResult.Error) {
            vm._uiState.update { it.copy(error = result) }
        }
    }
}
