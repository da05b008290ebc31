/*
 * Handles a click by taking the media item at the current gallery position, logging a
 * media_download event whose item is that media type, and asking the view model to save it to the
 * phone album.
 */
package com.dorvarix.android.up.ui.community.postCreateV2.previewGallery

import android.view.View
import androidx.core.os.bundleOf

internal class ImageSettingsClickHandler(
    private val state: PreviewGalleryUiState,
    private val fragment: PreviewGalleryFragment
) : (View) -> Unit {
    override fun invoke(
        it: View
    ) {
        // A null mediaList skips both steps, and an out-of-range currentPosition makes get throw.
        val image = state.postCreateDataModel.copy().mediaList?.get(state.currentPosition)
        image?.also {
            fragment.loggingEvent(
                "media_download",
                bundleOf(
                    "item" to when (it.mediaType) {
                        "image" -> "image"
                        "video" -> "video"
                        else -> ""
                    }
                )
            )
            fragment.previewGalleryVM.downloadImageToPhoneAlbum(
                fragment.requireContext(),
                fragment.requireActivity(),
                it
            )
        }
    }
}
