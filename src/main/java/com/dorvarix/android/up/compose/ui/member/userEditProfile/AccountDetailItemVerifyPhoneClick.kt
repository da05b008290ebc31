/*
 * Adapts an action callback into a no-argument click listener that reports a phone-verification
 * click on each call.
 */
package com.dorvarix.android.up.compose.ui.member.userEditProfile

import com.dorvarix.android.up.compose.ui.member.userEditProfile.model.UserEditProfileClickAction

@Suppress("Detekt.MatchingDeclarationName")
internal class AccountDetailItemVerifyPhoneClick(private val onClickAction: (UserEditProfileClickAction) -> Unit) :
    () -> Unit {
    override fun invoke() {
        // The argument is always null here, so every click sends an identical VerifyPhoneClick
        // action.
        onClickAction(UserEditProfileClickAction.VerifyPhoneClick(null))
    }
}
