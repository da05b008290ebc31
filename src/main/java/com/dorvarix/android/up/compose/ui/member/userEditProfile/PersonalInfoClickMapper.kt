/*
 * Wraps a click callback for the personal information section and forwards every action it
 * receives to that callback.
 */
package com.dorvarix.android.up.compose.ui.member.userEditProfile

import com.dorvarix.android.up.compose.ui.member.userEditProfile.model.UserEditProfileClickAction

internal class PersonalInfoClickMapper(
    private val onClickAction: (UserEditProfileClickAction) -> Unit
) : (UserEditProfileClickAction) -> Unit {

    override fun invoke(clickAction: UserEditProfileClickAction) {
        // Birth year and birth month clicks are forwarded as the BirthYearClick and
        // BirthMonthClick objects, and every other action, for example a confirm click, passes
        // through unchanged.
        when {
            clickAction is UserEditProfileClickAction.BirthYearClick -> {
                onClickAction.invoke(UserEditProfileClickAction.BirthYearClick)
            }

            clickAction is UserEditProfileClickAction.BirthMonthClick -> {
                onClickAction.invoke(UserEditProfileClickAction.BirthMonthClick)
            }

            else -> {
                onClickAction.invoke(clickAction)
            }
        }
    }
}
