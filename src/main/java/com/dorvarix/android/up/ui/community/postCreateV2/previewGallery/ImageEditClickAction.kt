/*
 * Click handler that sends the media at the current gallery position to the view model for
 * editing, then logs media_edit.
 */
package com.dorvarix.android.up.ui.community.postCreateV2.previewGallery

import android.view.View
import androidx.core.os.bundleOf

class ImageEditClickAction(
    private val previewGalleryUiState: PreviewGalleryUiState,
    private val fragment: PreviewGalleryFragment
) : Function1<View, Unit> {
    override fun invoke(it: View) {
        // currentPosition must index into mediaList; a null list skips editing but not the
        // logging.
        previewGalleryUiState.postCreateDataModel.copy().mediaList?.get(
            previewGalleryUiState.currentPosition
        )?.also {
            fragment.previewGalleryVM.setImageToEdit(fragment.requireContext(), it)
        }
        fragment.loggingEvent("media_edit", bundleOf())
    }
}
