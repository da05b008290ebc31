package ly.img.editor.base.ui

import kotlinx.coroutines.flow.FlowCollector

/**
 * Maps each upstream emission to the engine's current edit mode.
 */
internal class EditModeCollector<T>(
    private val collector: FlowCollector<String>,
    private val viewModel: EditorUiViewModel,
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // The upstream value is discarded; the mode is read fresh from the engine on every
        // emission.
        val editMode = viewModel.engine.editor.getEditMode()
        collector.emit(editMode)
    }
}
