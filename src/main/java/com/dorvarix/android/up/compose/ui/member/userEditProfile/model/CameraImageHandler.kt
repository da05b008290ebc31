/*
 * Routes a picked image uri to the view model as the user icon or community banner, by click
 * action; a null uri does nothing.
 */
package com.dorvarix.android.up.compose.ui.member.userEditProfile.model

import android.app.Activity
import android.net.Uri

internal suspend fun handleCameraImage(
    clickAction: UserEditProfileClickAction,
    vm: UserEditProfileVM,
    activity: Activity,
    uri: Uri?
) {
    uri?.let {
        // Any other click action drops the uri silently.
        when (clickAction) {
            is UserEditProfileClickAction.UserIconClick -> {
                vm.handleUserIcon(activity, it)
            }
            is UserEditProfileClickAction.CommunityBGCameraClick -> {
                vm.handleCommunityBanner(activity, it)
            }
            else -> {}
        }
    }
}
