/*
 * Applies video upload results to the post-create UI state only; there is no gallery state here.
 * On Success, the returned items are appended after the existing media list, and the loading and
 * video-uploading flags are cleared. Any Processing result calls onUploadingVideo, and an Error
 * goes to onPopUpHandle.
 */
package com.dorvarix.android.up.ui.community.postCreateV2

import com.dorvarix.android.up.data.FetchDataResult
import com.dorvarix.android.up.ui.community.postCreate.`object`.PostCreateMediaDetail

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

internal class UploadVideoResultCollector(
    private val viewModel: PostCreateViewModelV2
) :
    FlowCollector<FetchDataResult<List<PostCreateMediaDetail>>> {

    override suspend fun emit(value: FetchDataResult<List<PostCreateMediaDetail>>) {
        when (value) {
            is FetchDataResult.Success -> {
                val newVideo = value.data

                viewModel._uiState.update {
                    // The list is rebuilt inside the update lambda, so if update reruns it after a
                    // concurrent change, the append starts from the latest state; a null existing
                    // list leaves only the new items.
                    val mediaList = arrayListOf<PostCreateMediaDetail>()
                    it.postCreateDataModel.mediaList?.let { latestList ->
                        mediaList.addAll(latestList)
                    }
                    mediaList.addAll(newVideo)
                    it.copy(
                        isLoading = false,
                        isUploadingVideo = false,
                        postCreateDataModel = it.postCreateDataModel.copy(
                            mediaList = mediaList
                        )
                    )
                }
            }
            // For Video
            is FetchDataResult.Processing -> {
                viewModel.onUploadingVideo()
            }
            is FetchDataResult.Error -> {
                viewModel.onPopUpHandle(value)
            }
            else -> {

            }
        }
    }
}
