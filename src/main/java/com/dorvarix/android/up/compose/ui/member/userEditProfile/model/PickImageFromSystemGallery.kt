/*
 * Requests media permissions, then opens the system gallery and hands each picked uri to the view
 * model as the user icon or community banner, by click action. It stops early when the current
 * activity is not a BaseSlidingMenuFragmentActivity or a permission is refused.
 */
package com.dorvarix.android.up.compose.ui.member.userEditProfile.model

import android.content.Context

import com.dorvarix.android.up.EpcApp
import com.dorvarix.android.up.base.BaseSlidingMenuFragmentActivity
import com.dorvarix.android.up.util.LaunchIntentForResultUtil
import com.dorvarix.android.up.util.permission.PermissionUtil

import kotlinx.coroutines.flow.collectLatest

internal suspend fun pickImageFromSystemGallery(
    context: Context,
    clickAction: UserEditProfileClickAction,
    vm: UserEditProfileVM
) {
    val activity = (context.applicationContext as EpcApp).currentActivity as? BaseSlidingMenuFragmentActivity ?: return
    val (granted, denied) = activity.requestMultiplePermissions.request(
        PermissionUtil.getPermissionArrayForMedia().toSet()
    )
    // Continue only when every requested media permission was granted
    if (granted.isEmpty() || denied.isNotEmpty()) return

    // collectLatest cancels handling of an earlier uri if a new one arrives before it finishes;
    // null uris are ignored.
    LaunchIntentForResultUtil.pickImageFromSystemGallery(context).collectLatest { uri ->
        uri?.let {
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
}
