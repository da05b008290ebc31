/*
 * Turns picked URIs into post media details and either reports the media-count error or uploads
 * them. When checkIsOverPostMediaLimit returns true, the main UI state and the optional preview
 * gallery state get the same error message and stop loading. Otherwise the slider loader is
 * switched on, and the upload flow is collected by UploadImageResultCollector, which makes the
 * later state changes.
 */
package com.dorvarix.android.up.ui.community.postCreateV2

import android.net.Uri

import com.dorvarix.android.up.EpcApp
import com.dorvarix.android.up.R
import com.dorvarix.android.up.data.FetchDataResult
import com.dorvarix.android.up.ui.community.postCreate.`object`.PostCreateMediaDetail
import com.dorvarix.android.up.ui.community.postCreate.`object`.toPostCreateMediaDetailList
import com.dorvarix.android.up.ui.community.postCreateV2.previewGallery.PreviewGalleryVM

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.update

internal suspend fun PostCreateViewModelV2.uploadImageAndCollect(
    outputUriList: List<Uri>?,
    previewGalleryVM: PreviewGalleryVM?
) {

    // A null URI list becomes an empty list, so the limit check and the upload still run.
    val postMediaList = outputUriList?.toPostCreateMediaDetailList(context = EpcApp.getContext())
        ?: arrayListOf()

    if (checkIsOverPostMediaLimit(postMediaList)) {
        _uiState.update {
            it.copy(
                isLoading = false,
                isPopErrorMsg = true,
                errStatusCode = "",
                errMsg = EpcApp.getContext().getString(R.string.cmu_post_create_error_image_count_limit)
            )
        }
        previewGalleryVM?.let {
            it._previewGalleryUiState.update {
                it.copy(
                    isLoading = false,
                    isPopErrorMsg = true,
                    errStatusCode = "",
                    errMsg = EpcApp.getContext().getString(R.string.cmu_post_create_error_image_count_limit),
                    isMediaSliderLoading = false,
                )
            }
        }
    } else {
        // The loader goes on before collecting because collect suspends until the upload flow
        // completes.
        onMediaSliderLoading(true, previewGalleryVM)
        val uploadImageUseCase: Flow<FetchDataResult<List<PostCreateMediaDetail>>> =
            uploadToImageServiceUseCase(postMediaList)

        uploadImageUseCase.collect(UploadImageResultCollector(this, previewGalleryVM))
    }
}
