/*
 * Lists, as one sealed type, the actions the edit-profile screen can report, so a `when` over it
 * can cover every case. Data classes carry a payload (a phone number that may be null, the whole
 * profile model, or error text), while objects carry none.
 */
package com.dorvarix.android.up.compose.ui.member.userEditProfile.model

sealed interface UserEditProfileClickAction {
    data class VerifyPhoneClick(var phone: String?) : UserEditProfileClickAction

    data class ConfirmClick(var userEditProfileDataModel: UserEditProfileDataModel) :
        UserEditProfileClickAction

    object Exit : UserEditProfileClickAction

    data class ErrorPopUpAction(var errorMsg: String) : UserEditProfileClickAction

    object UserIconClick : UserEditProfileClickAction

    object CommunityBGCameraClick : UserEditProfileClickAction

    object BirthYearClick : UserEditProfileClickAction

    object BirthMonthClick : UserEditProfileClickAction

    object SocialLinksClick : UserEditProfileClickAction
}
