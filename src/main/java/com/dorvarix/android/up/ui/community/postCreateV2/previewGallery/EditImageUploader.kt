/*
 * Ends image editing in the preview gallery, then uploads the edited file for the given media
 * entry.
 */
package com.dorvarix.android.up.ui.community.postCreateV2.previewGallery

import com.dorvarix.android.up.ui.community.postCreate.`object`.PostCreateMediaDetail
import java.io.File

class EditImageUploader(
    private val fragment: PreviewGalleryFragment,
    private val postCreateMediaDetail: PostCreateMediaDetail,
) {
    suspend operator fun invoke(file: File?) {
        fragment.previewGalleryVM.setFinishEditImage()
        // A null or deleted file still ends editing, but skips the loading state and the upload.
        file?.takeIf { it.exists() }?.also {
            fragment.previewGalleryVM.setLoading(true)
            fragment.previewGalleryVM.uploadEditedImageV2(postCreateMediaDetail, it)
        }
    }
}
