package com.dorvarix.android.up.compose.ui.member.userEditProfile.model

import android.content.Context
import com.dorvarix.android.up.util.LaunchIntentForResultUtil
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update

/**
 * Suspends until the verification page's result flow completes.
 */
internal suspend fun toMobileVerificationPage(context: Context, phone: String, vm: UserEditProfileVM){
    LaunchIntentForResultUtil.toMobileVerificationPage(context, phone)
        .collectLatest {
            if (it) {
                // Only a true result marks the phone as verified; if memberDetails is null it
                // stays null and nothing changes.
                vm._uiState.update { state ->
                    state.copy(
                        userEditProfileDataModel = state.userEditProfileDataModel.copy(
                           memberDetails = state.userEditProfileDataModel.memberDetails?.copy(
                               smsVerified = true
                           )
                       )
                    )
                }
            }
        }
}
