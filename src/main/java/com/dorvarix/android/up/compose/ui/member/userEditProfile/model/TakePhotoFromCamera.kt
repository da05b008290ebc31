/*
 * Asks the current activity for the camera permissions, then runs the camera capture and passes
 * each resulting uri to handleCameraImage. takePhotoFromCamera suspends on the permission request,
 * and only a BaseSlidingMenuFragmentActivity can make that request. handleTakePhotoResult builds
 * the collector, which captures the tapped control, the view model and the activity.
 */
package com.dorvarix.android.up.compose.ui.member.userEditProfile.model

import android.app.Activity
import android.content.Context
import android.net.Uri
import com.dorvarix.android.up.EpcApp
import com.dorvarix.android.up.base.BaseSlidingMenuFragmentActivity
import com.dorvarix.android.up.ui.community.postCreateV2.imagePicker.util.ImagePickerUtil
import com.dorvarix.android.up.ui.community.postCreateV2.imagePicker.util.TargetSaveDirectory
import com.dorvarix.android.up.util.permission.PermissionUtil
import kotlinx.coroutines.flow.collectLatest

/**
 * Returns without asking for permissions or opening the camera when there is no current activity
 * or it is not a BaseSlidingMenuFragmentActivity.
 */
internal suspend fun takePhotoFromCamera(
    context: Context,
    clickAction: UserEditProfileClickAction,
    vm: UserEditProfileVM
) {
    (context.applicationContext as EpcApp).currentActivity?.let { activity ->
        if (activity !is BaseSlidingMenuFragmentActivity) return
        // Suspends until the user answers.
        val result = activity.requestMultiplePermissions.request(
            PermissionUtil.permissionArrayForCamera.toSet()
        )
        // Only continue when something was granted and nothing was denied
        if (!result.granted.isNullOrEmpty() && result.denied.isNullOrEmpty()) {
            // collectLatest cancels handling of an earlier uri if a newer one arrives before that
            // handling finishes.
            ImagePickerUtil.takePhotoFromCamera(
                context,
                TargetSaveDirectory.Internal
            ).collectLatest(
                handleTakePhotoResult(clickAction,vm, activity)
            )
        }
    }
}

/**
 * Collector of the camera result: each captured uri goes to the icon or the banner, as the tapped
 * control says.
 */
internal fun handleTakePhotoResult(
    clickAction: UserEditProfileClickAction,
    vm: UserEditProfileVM,
    activity: Activity
): suspend (Uri?) -> Unit = { uri -> handleCameraImage(clickAction, vm, activity, uri) }
