/*
 * Routes AI title results into the view model: a Success shows the suggested title, Processing
 * marks generation as running through onGeneratingAITitle, and an Error goes to onPopUpHandle.
 */
package com.dorvarix.android.up.ui.community.postCreateV2

import com.dorvarix.android.up.data.FetchDataResult
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

/**
 * The view model must expose _uiState, getAIPostTitleUseCase, onGeneratingAITitle and
 * onPopUpHandle to this collector.
 */
class GenAITitleCollector(private val viewModel: PostCreateViewModelV2) :
    FlowCollector<FetchDataResult<String>> {
    override suspend fun emit(value: FetchDataResult<String>) {
        if (value is FetchDataResult.Success) viewModel._uiState.update {
            // A single update shows the suggestion layout and ends the generating flag together,
            // and it recomputes the countdown text on every Success.
            it.copy(
                isShowGeneratingAITitleLayout = true,
                suggestCountNumDisplay = viewModel.getAIPostTitleUseCase.getCountDownDisplayString(),
                isGeneratingAITitle = false,
                suggestedAITitle = value.data
            )
        } else if (value is FetchDataResult.Processing) {
            viewModel.onGeneratingAITitle()
        } else if (value is FetchDataResult.Error) {
            viewModel.onPopUpHandle(value)
        }
    }
}
