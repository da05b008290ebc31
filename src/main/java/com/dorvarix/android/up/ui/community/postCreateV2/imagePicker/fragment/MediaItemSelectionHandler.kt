/*
 * Builds an editing fragment for a tapped media item and, if one is produced, adds it to the view
 * model's selection and displays it. Loading is switched on first and is switched off here only
 * when no fragment comes back.
 */
package com.dorvarix.android.up.ui.community.postCreateV2.imagePicker.fragment

import com.dorvarix.android.up.ui.community.postCreateV2.imagePicker.model.Media
import com.dorvarix.android.up.ui.community.postCreateV2.imagePicker.model.UCropFragmentModel
import kotlinx.coroutines.flow.first

class MediaItemSelectionHandler(
    private val fragment: ImagePickerFragment,
    private val media: Media,
    private val selectedFragmentList: List<UCropFragmentModel>,
    private val position: Int
) {
    suspend operator fun invoke() {
        fragment.viewModel.setFragmentLoading(true)

        val mediaFragment = fragment.viewModel.setupFragmentFlow(fragment.requireContext(), media.uri).first() as CustomUCropFragment?
        mediaFragment?.let {
            val selectedMediaFragment = UCropFragmentModel(false, it)
            fragment.viewModel.addSelectedFragment(selectedMediaFragment)
            // The index is the size of the list captured at construction minus one; a list of 3
            // gives 2.
            fragment.updateDisplayFragmentAndMediaItem(media, selectedFragmentList.size - 1, position)
        } ?: run {
            fragment.viewModel.setFragmentLoading(false)
        }
    }
}
