/*
 * On each history change, emits on the view model's history trigger and then refreshes the visible
 * page, bottom sheet and canvas action menu state. The page list state is refreshed only if it
 * already exists.
 */
package ly.img.editor.base.ui

import kotlinx.coroutines.flow.FlowCollector

internal class HistoryChangeCollector(private val viewModel: EditorUiViewModel) : FlowCollector<Unit> {
    override suspend fun emit(value: Unit) {
        viewModel._historyChangeTrigger.emit(Unit)
        viewModel.updateVisiblePageState()
        viewModel.updateBottomSheetUiState()
        viewModel.setCanvasActionMenuState()
        if (viewModel._uiState.value.pagesState != null) viewModel.updateEditorPagesState()
    }
}
