package ly.img.editor.base.ui

import kotlinx.coroutines.flow.FlowCollector

import ly.img.engine.DesignBlockEvent

/**
 * Collects design block events and zooms to text cursor when editing text if cursor Y position changes.
 */
internal class DesignBlockEventsCollector(
    private val viewModel: EditorUiViewModel,
) : FlowCollector<List<DesignBlockEvent>> {
    override suspend fun emit(value: List<DesignBlockEvent>) {
        val currentEditMode = viewModel.engine.editor.getEditMode()
        // Events outside text mode are ignored, as is the event list itself.
        if (currentEditMode != "Text") return

        val cursorPos = viewModel.engine.editor.getTextCursorPositionInScreenSpaceY()
        // Zooms only when the cursor moved vertically, so repeated events at the same height do
        // nothing.
        if (cursorPos != viewModel.cursorPos) {
            viewModel.cursorPos = cursorPos
            viewModel.zoomToText()
        }
    }
}
