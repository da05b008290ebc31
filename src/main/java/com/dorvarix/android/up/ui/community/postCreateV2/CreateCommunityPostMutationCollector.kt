/*
 * Applies the results of the post-creation mutation to _uiState. A Success stores the
 * PostCreateMutationModel, clears isLoading and copies the current fromDraftClick. An Error goes
 * to onPopUpHandle, and any other result changes nothing.
 */
package com.dorvarix.android.up.ui.community.postCreateV2

import com.dorvarix.android.up.data.FetchDataResult
import com.dorvarix.android.up.ui.community.postCreate.`object`.PostCreateMutationModel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

class CreateCommunityPostMutationCollector(private val viewModel: PostCreateViewModelV2) :
    FlowCollector<FetchDataResult<PostCreateMutationModel>> {
    override suspend fun emit(value: FetchDataResult<PostCreateMutationModel>) {
        when (value) {
            is FetchDataResult.Success -> {
                viewModel._uiState.update {
                    // fromDraftClick is read when each Success arrives, so the state holds the
                    // view model's value at that moment.
                    it.copy(
                        fromDraftClick = viewModel.fromDraftClick,
                        isLoading = false,
                        postCreateMutationModel = value.data
                    )
                }
            }

            is FetchDataResult.Error -> {
                // This collector does not touch isLoading on Error; any reset depends on
                // onPopUpHandle.
                viewModel.onPopUpHandle(value)
            }

            else -> {}

        }
    }
}
