/*
 * Maps each Boolean fetch result onto the isShowDraftBtn flag in the view model's _uiState: a
 * Success stores its data as is, and every other result stores false.
 */
package com.dorvarix.android.up.ui.community.postCreateV2

import com.dorvarix.android.up.data.FetchDataResult
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

class CheckDisplayDraftBtnCollector(private val viewModel: PostCreateViewModelV2) :
    FlowCollector<FetchDataResult<Boolean>> {
    override suspend fun emit(fetchDataResult: FetchDataResult<Boolean>) {
        if (fetchDataResult is FetchDataResult.Success) {
            viewModel._uiState.update { it.copy(isShowDraftBtn = fetchDataResult.data) }
        } else {
            // Any non-Success result, including one still in progress, hides the button.
            viewModel._uiState.update { it.copy(isShowDraftBtn = false) }
        }
    }
}
