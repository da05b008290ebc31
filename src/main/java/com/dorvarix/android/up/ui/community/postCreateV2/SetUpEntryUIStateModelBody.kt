/*
 * Builds the starting post-creation UI state from the arguments Bundle. The string under
 * "pageBundleModel" becomes a PostCreateV2PageModel, and exactly one of three paths runs. A
 * non-empty postId loads that post for editing. Otherwise a tag detail seeds the tag and prefill
 * content and then fetches theme listing data. Otherwise only the prefill content is set.
 */
package com.dorvarix.android.up.ui.community.postCreateV2

import android.os.Bundle
import android.text.SpannableStringBuilder
import android.util.Log

import com.dorvarix.android.up.data.FetchDataResult

import com.dorvarix.android.up.util.InternalDeepLink

import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update

suspend fun PostCreateViewModelV2.setUpEntryUIStateModelBody(arguments: Bundle?) {
    // A null Bundle and a missing key both give an empty string, which is then passed to
    // convertStringToModel.
    val pageModelString = arguments?.getString("pageBundleModel") ?: ""
    Log.d(
        "PostCreateViewModelV2",
        "setUpEntryUIStateModel pageModelString: $pageModelString"
    )
    // A null conversion result falls back to a default PostCreateV2PageModel, so the fields read
    // below always come from a model.
    val pageModel = InternalDeepLink.convertStringToModel(
        pageModelString,
        PostCreateV2PageModel::class.java
    ) ?: PostCreateV2PageModel()
    val postId = pageModel.postId
    Log.d("PostCreateViewModelV2", "setUpEntryUIStateModel postId: $postId")
    val postCreateTagDetail = pageModel.postCreateTagDetail
    val prefillContent = pageModel.prefillContent
    // postId takes priority: when a model has both an id and a tag detail, the post is loaded for
    // editing and the tag detail goes unused.
    if (postId.isNotEmpty()) {
        // load the existing post for editing
        onLoading()
        // collect suspends this function until the flow completes, so the caller resumes only
        // after the edit load ends.
        getPostDetailForEditUseCase.invoke(postId).collect {
            when (it) {
                is FetchDataResult.Success -> {
                    Log.d(
                        "PostCreateViewModelV2",
                        "getPostDetailForEditUseCase success fetchDataResult.data: ${it.data}"
                    )
                    // isEditPostCase is always true on this branch.
                    _uiState.update { oldState ->
                        oldState.copy(
                            isEditPostCase = postId.isNotEmpty(),
                            isLoading = false,
                            postCreateDataModel = it.data
                        )
                    }
                }

                is FetchDataResult.Error -> {
                    onPopUpHandle(it)
                }

                else -> {
                    // no other case defined.
                }
            }
        }
    } else if (postCreateTagDetail != null) {
        // get data from pageModel
        _uiState.update { oldState ->
            oldState.copy(
                isEditPostCase = postId.isNotEmpty(),
                isOpenImagePicker = pageModel.launchType == "ToImagePicker",
                postCreateDataModel = oldState.postCreateDataModel.copy(
                    selectedMainTag = postCreateTagDetail,
                    content = SpannableStringBuilder(prefillContent)
                )
            )
        }
        // collectLatest cancels a still-running block when a newer result arrives. isShowSubTag
        // becomes true only for non-empty data, and non-Success results leave it unchanged.
        getPostCreateThemeListingDataUseCase.invoke(postCreateTagDetail).collectLatest {
            when (it) {
                is FetchDataResult.Success -> {
                    _uiState.update { oldState ->
                        oldState.copy(
                            postCreateDataModel = oldState.postCreateDataModel.copy(
                                isShowSubTag = it.data.isNotEmpty(),
                            )
                        )
                    }
                }

                else -> {}
            }
        }
    } else {
        // This branch runs only with an empty postId and a null tag detail, so selectedMainTag is
        // set to null. The picker opens only when launchType equals "ToImagePicker" exactly,
        // including case.
        _uiState.update { oldState ->
            oldState.copy(
                isEditPostCase = postId.isNotEmpty(),
                isOpenImagePicker = pageModel.launchType == "ToImagePicker",
                postCreateDataModel = oldState.postCreateDataModel.copy(
                    selectedMainTag = postCreateTagDetail,
                    content = SpannableStringBuilder(prefillContent)
                )
            )

        }
    }
}
