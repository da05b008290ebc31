/*
 * Applies each result from the image upload flow to the post-create state and, when one is given,
 * to the preview gallery state. On Success, the new images are merged through combineMediaList,
 * and that one merged list is written into both states while their slider loaders are cleared. A
 * ProcessingObject only logs its progress and refreshes the loader with the value. An Error goes
 * to onPopUpHandle. Any other result, including other Processing kinds, is ignored.
 */
package com.dorvarix.android.up.ui.community.postCreateV2

import com.dorvarix.android.up.data.FetchDataResult
import com.dorvarix.android.up.ui.community.postCreate.`object`.PostCreateMediaDetail
import com.dorvarix.android.up.ui.community.postCreateV2.previewGallery.PreviewGalleryVM
import com.dorvarix.android.up.util.LoggerUtil

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

internal class UploadImageResultCollector(
    private val viewModel: PostCreateViewModelV2,
    private val previewGalleryVM: PreviewGalleryVM?
) :
    FlowCollector<FetchDataResult<List<PostCreateMediaDetail>>> {

    override suspend fun emit(value: FetchDataResult<List<PostCreateMediaDetail>>) {
        when (value) {
            is FetchDataResult.Success -> {
                val newImages = value.data

                // The merged list is built once, outside the update lambdas, so both states
                // receive the same contents.
                val latestMediaList = viewModel.combineMediaList(newImages).toMutableList()

                viewModel._uiState.update {
                    it.copy(
                        isMediaSliderLoading = false,
                        postCreateDataModel = it.postCreateDataModel.copy(mediaList = latestMediaList)
                    )
                }

                // With a null gallery view model, only the main screen state changes.
                previewGalleryVM?.let {
                    it._previewGalleryUiState.update {
                        it.copy(
                            isLoading = false,
                            isMediaSliderLoading = false,
                            postCreateDataModel = it.postCreateDataModel.copy(
                                mediaList = latestMediaList
                            )
                        )
                    }
                }
            }
            is FetchDataResult.Processing.ProcessingObject -> {
                val newImages = value.data
                val currentIndex = value.uploadedIndex
                val total = value.total

                LoggerUtil.devInfoLogger(
                    "checkProcessingObject",
                    "checkProcessingObject return $newImages $currentIndex $total"
                )

                // The whole processing value, which carries uploadedIndex and total, is passed on
                // with the loader flag.
                viewModel.onMediaSliderLoading(true, previewGalleryVM, value)
            }
            is FetchDataResult.Error -> {
                viewModel.onPopUpHandle(value, previewGalleryVM)
            }
            else -> {}
        }
    }
}
