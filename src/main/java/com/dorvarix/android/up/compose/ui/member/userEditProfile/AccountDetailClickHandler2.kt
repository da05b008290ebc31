/*
 * Supplies a click handler that accepts any UserEditProfileClickAction and ignores it, for use as
 * a non-null default callback.
 */
package com.dorvarix.android.up.compose.ui.member.userEditProfile

import com.dorvarix.android.up.compose.ui.member.userEditProfile.model.UserEditProfileClickAction

// Default no-op click handler.
internal object AccountDetailClickHandler2 : (UserEditProfileClickAction) -> Unit {
    override fun invoke(it: UserEditProfileClickAction) {
    }
}
