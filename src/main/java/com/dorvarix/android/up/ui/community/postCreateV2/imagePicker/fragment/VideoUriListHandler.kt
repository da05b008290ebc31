/*
 * Receives chosen video uris, converts them to strings and passes them to the view model's
 * setOutputDone as a VIDEO output. The list is not filtered, so an empty list is passed on as it
 * is.
 */
package com.dorvarix.android.up.ui.community.postCreateV2.imagePicker.fragment

import android.net.Uri
import com.dorvarix.android.up.ui.community.postCreateV2.imagePicker.model.ImagePickerOutput
import com.dorvarix.android.up.ui.community.postCreateV2.imagePicker.model.MediaType
import com.dorvarix.android.up.ui.community.postCreateV2.imagePicker.model.toStringList
import com.dorvarix.android.up.util.LoggerUtil

class VideoUriListHandler(private val fragment: ImagePickerFragment) : (List<Uri>) -> Unit {
    override fun invoke(uriList: List<Uri>) {
        LoggerUtil.devDebugLogger(fragment.TAG, "video uriList: $uriList")
        val imagePickerOutput = ImagePickerOutput(uriList.toStringList(), MediaType.VIDEO)
        fragment.viewModel.setOutputDone(imagePickerOutput)
    }
}
