/*
 * Adds a crop fragment for an image to the picker's selection and then displays the image. It
 * reuses the cached fragment when one is passed, and otherwise builds one through the view model's
 * flow. Loading is turned on only when a new fragment must be built. It is turned off here only
 * when no fragment results.
 */
package com.dorvarix.android.up.ui.community.postCreateV2.imagePicker.fragment

import android.net.Uri
import com.dorvarix.android.up.ui.community.postCreateV2.imagePicker.model.UCropFragmentModel
import com.dorvarix.android.up.util.LoggerUtil
import kotlinx.coroutines.flow.first

internal suspend fun ImagePickerFragment.setupDefaultFragment(
    cacheRemovedFragment: CustomUCropFragment?,
    imageUri: Uri
) {
    if (cacheRemovedFragment == null) {
        viewModel.setFragmentLoading(true)
    }
    (cacheRemovedFragment ?: viewModel.setupFragmentFlow(requireContext(), imageUri).first()).apply {
        if (this != null) {
            UCropFragmentModel(true, this).let {
                LoggerUtil.devDebugLogger(this@setupDefaultFragment.TAG, "firstModel:${it}")
                LoggerUtil.devDebugLogger(
                    this@setupDefaultFragment.TAG,
                    "before selectedFragmentList.size:${viewModel.imagePickerModel.selectedFragmentList?.size}"
                )
                viewModel.addSelectedFragment(it)
                LoggerUtil.devDebugLogger(
                    this@setupDefaultFragment.TAG,
                    "after selectedFragmentList.size:${viewModel.imagePickerModel.selectedFragmentList?.size}"
                )
            }
            displayFragment(imageUri)
        } else {
            viewModel.setFragmentLoading(false)
        }
    }
}
