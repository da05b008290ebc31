package com.dorvarix.android.up.compose.ui.member.userEditProfile.model

import android.app.Activity
import android.net.Uri

import com.dorvarix.android.up.util.PhotoEditor.LyImgPhotoEditorUtil

import kotlinx.coroutines.flow.update

/**
 * A null uri leaves the profile untouched; otherwise the icon becomes the resolved file and the
 * confirm button shows.
 */
internal fun applyUserIcon(activity: Activity, vm: UserEditProfileVM, uri: Uri?) {
    uri?.let {
        val filePath = LyImgPhotoEditorUtil.getInstance(activity)
            .getFileAbsolutePath(activity, it)

        vm._uiState.update { state ->
            state.copy(
                userEditProfileDataModel = state.userEditProfileDataModel.copy(
                    userIconFile = filePath
                ),
                isConfirmBtnShow = true
            )
        }
    }
    // Loading is cleared even when uri is null, so a cancelled pick still ends the loading state.
    vm.setLoading(false)
}
