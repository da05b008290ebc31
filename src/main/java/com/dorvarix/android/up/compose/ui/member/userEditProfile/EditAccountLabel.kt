/*
 * Supplies a fixed label string, returned as is from a composable call.
 */
package com.dorvarix.android.up.compose.ui.member.userEditProfile

import androidx.compose.runtime.Composable

internal object EditAccountLabel {

    @Composable
    operator fun invoke() = "編輯帳戶"
}
