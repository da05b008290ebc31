/*
 * Enumerates two permission kinds: media access and camera.
 */
package com.dorvarix.android.up.ui.community.postCreateV2.imagePicker.model

enum class PermissionType {
    MEDIA,CAMERA
}
