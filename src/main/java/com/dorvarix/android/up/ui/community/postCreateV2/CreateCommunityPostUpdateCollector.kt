/*
 * Applies the results of the update-post mutation to _uiState. A Success stores the
 * UpdatePostMutationModel with isLoading cleared and the current fromDraftClick, an Error goes to
 * onPopUpHandle, and other results are ignored.
 */
package com.dorvarix.android.up.ui.community.postCreateV2

import com.dorvarix.android.up.data.FetchDataResult
import com.dorvarix.android.up.ui.community.postCreate.`object`.UpdatePostMutationModel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

class CreateCommunityPostUpdateCollector(private val viewModel: PostCreateViewModelV2) :
    FlowCollector<FetchDataResult<UpdatePostMutationModel>> {
    override suspend fun emit(value: FetchDataResult<UpdatePostMutationModel>) {
        when (value) {
            is FetchDataResult.Success -> {
                // update applies the copy atomically to the latest state, so fields other than
                // these three keep whatever earlier emissions set.
                viewModel._uiState.update {
                    it.copy(
                        fromDraftClick = viewModel.fromDraftClick,
                        isLoading = false,
                        updatePostMutationModel = value.data
                    )
                }
            }

            is FetchDataResult.Error -> {
                viewModel.onPopUpHandle(value)
            }

            else -> {}
        }
    }
}
