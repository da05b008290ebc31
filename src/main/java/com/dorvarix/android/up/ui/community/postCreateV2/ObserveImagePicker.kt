/*
 * Suspends while the image picker is open, using settings from the view model, and routes each
 * picker result. Images and videos go to the matching upload, and a Boolean result navigates to
 * the template listing.
 */
package com.dorvarix.android.up.ui.community.postCreateV2

import com.dorvarix.android.up.ui.community.postCreateV2.imagePicker.model.ImagePickerOutput
import com.dorvarix.android.up.ui.community.postCreateV2.imagePicker.model.MediaType
import com.dorvarix.android.up.ui.community.postCreateV2.imagePicker.model.toUriList
import com.dorvarix.android.up.ui.community.postCreateV2.imagePicker.util.ImagePickerUtil
import com.dorvarix.android.up.util.InternalDeepLink
import com.dorvarix.android.up.util.LoggerUtil
import kotlinx.coroutines.flow.collectLatest

internal suspend fun CmuPostCreateFragmentV2.observeImagePicker(uiState: PostCreateUIState) {
    // The triple holds the ratio, the settings-button flag and the selection limit, in that order,
    // computed from the post's current media list.
    val triple = viewModel.getImagePickerTriple(uiState.postCreateDataModel.mediaList)
    LoggerUtil.devDebugLogger("ImagePicker", "triple.first:${triple.first}")
    LoggerUtil.devDebugLogger("ImagePicker", "triple.second:${triple.second}")
    LoggerUtil.devDebugLogger("ImagePicker", "triple.third:${triple.third}")
    // collectLatest cancels handling of an earlier result when a new one arrives, and the call
    // suspends until the picker flow completes.
    ImagePickerUtil.getInstance(requireContext())
        .openImagePicker(
            imagePickerRatio = triple.first,
            isShowButtonSettings = triple.second,
            selectionLimitCount = triple.third
        )
        .collectLatest { result ->
            if (result is ImagePickerOutput){
                val mediaType = result.mediaType
                val uris = result.outputUriList.toUriList()
                // A null or empty URI list, or a missing media type, ends handling of this result
                // without an upload, and other media types do nothing.
                if (uris.isNullOrEmpty() || mediaType == null) return@collectLatest
                when (result.mediaType) {
                    MediaType.IMAGE -> viewModel.uploadImage(uris)
                    MediaType.VIDEO -> viewModel.uploadVideo(uris)
                    else -> {}
                }
            } else if (result is Boolean){
                InternalDeepLink(requireView())
                    .goCeTemplateListingFragment()
            }
        }
}
