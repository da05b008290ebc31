/*
 * No-argument callback that has the view model remove an item based on the UI state captured at
 * construction.
 */
package com.dorvarix.android.up.ui.community.postCreateV2.previewGallery

class RemoveImageAction(
    private val fragment: PreviewGalleryFragment,
    private val previewGalleryUiState: PreviewGalleryUiState
) : Function0<Unit> {
    override fun invoke() {
        fragment.previewGalleryVM.removeItem(previewGalleryUiState)
    }
}
