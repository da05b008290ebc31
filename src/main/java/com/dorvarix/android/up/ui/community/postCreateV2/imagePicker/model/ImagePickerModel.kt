/*
 * Keeps the image picker's state in one data class of mutable fields: aspect ratio, limits,
 * albums, permission, selected crop fragments, displayed position and camera URI.
 */
package com.dorvarix.android.up.ui.community.postCreateV2.imagePicker.model

import android.net.Uri
import com.yalantis.ucrop.model.AspectRatio

data class ImagePickerModel(
    var currentAspectRatio: AspectRatio? = null,
    var isShowButtonSettings: Boolean? = null,
    var selectionLimitCount: Int? = null,
    var albumList: List<Album>? = null,
    var permissionType: PermissionType? = null,
    var selectedFragmentList: MutableList<UCropFragmentModel>? = null,
    var currentDisplayPosition: Int = -1,
    var cameraTakenUri: Uri? = null,
)
