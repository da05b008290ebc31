package com.dorvarix.android.up.ui.community.postCreateV2.imagePicker.model

import android.os.Environment
import android.provider.MediaStore

/**
 * What the camera (or a download) saves: the capture action, the file's MIME type and suffix, and
 * the shared folder it goes to.
 */
enum class CameraMedia(
    val intentAction: String,
    val mimeType: String,
    val fileSuffix: String,
    val directory: String,
) {
    IMAGE(MediaStore.ACTION_IMAGE_CAPTURE, "image/jpeg", ".jpg", Environment.DIRECTORY_PICTURES),
    VIDEO(MediaStore.ACTION_VIDEO_CAPTURE, "video/mp4", ".mp4", Environment.DIRECTORY_MOVIES),
}
