/*
 * Recomputes the view model's UI state on every upstream emission from the view model's own flags
 * and engine queries, not from the emitted value. Page count, undo/redo and dock items query the
 * engine only while a scene is loaded. Otherwise they fall back to 0, false and an empty list.
 */
package ly.img.editor.base.ui

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

import ly.img.editor.core.ui.Environment

internal class UiStateChangeCollector(private val viewModel: EditorUiViewModel) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        val totalPages =
            if (viewModel._isSceneLoaded.value) viewModel.engine.scene.getPages().size else 0
        viewModel._uiState.update {
            it.copy(
                preview = viewModel._isPreviewMode.value,
                horScrollEnabled = viewModel.scrollablePreview || !viewModel._isPreviewMode.value,
                canUndo = viewModel._isSceneLoaded.value && viewModel._enableHistory.value && viewModel.engine.editor.canUndo(),
                canRedo = viewModel._isSceneLoaded.value && viewModel._enableHistory.value && viewModel.engine.editor.canRedo(),
                selectedBlock = viewModel.selectedBlock.value,
                keyboardShowing = viewModel.isKeyboardShowing.value,
                latestSceneLoaded = viewModel._isSceneLoaded.value,
                totalPages = totalPages,
                rootDockItems = if (viewModel._isSceneLoaded.value) {
                    // Throws if Environment has no asset library once a scene is loaded.
                    viewModel.getRootDockItems(requireNotNull(Environment.assetLibrary))
                } else {
                    emptyList()
                },
            )
        }
    }
}
