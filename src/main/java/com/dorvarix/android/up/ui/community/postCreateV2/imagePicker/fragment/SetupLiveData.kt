/*
 * Declares an empty suspending extension on ImagePickerFragment; calling it does nothing.
 */
package com.dorvarix.android.up.ui.community.postCreateV2.imagePicker.fragment

internal suspend fun ImagePickerFragment.setupLiveData() {
}
