package com.dorvarix.android.up.ui.community.postCreateV2.imagePicker.util

/**
 * Where MediaUtil puts a new photo or video: Internal is the app's cache (a temporary file, shared
 * through the app's file provider), External the phone's shared album.
 */
enum class TargetSaveDirectory {
    Internal, External
}
