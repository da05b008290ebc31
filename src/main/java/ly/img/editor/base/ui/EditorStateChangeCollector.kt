package ly.img.editor.base.ui

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

/**
 * Collects edit mode changes and updates bottom sheet content and keyboard state accordingly.
 */
internal class EditorStateChangeCollector(
    private val viewModel: EditorUiViewModel,
    private val hasZoomedOnDefaultMode: Ref.BooleanRef,
) : FlowCollector<String> {
    override suspend fun emit(value: String) {
        // The view model is told of the new mode before sheet content and settings change.
        viewModel.onEditModeChanged(value)

        // Set bottom sheet content based on edit mode
        when (value) {
            "Text" -> {
                viewModel.engine.editor.setSettingEnum("touch/pinchAction", "Zoom")
                viewModel.setBottomSheetContent(TextModeSheetContentSelector)
            }
            "Crop" -> {
                // In crop mode pinching scales the crop instead of zooming the canvas; other modes
                // set it back to Zoom.
                viewModel.engine.editor.setSettingEnum("touch/pinchAction", "Scale")
                viewModel.setBottomSheetContent(CropSheetContentFactory(viewModel))
            }
            else -> {
                viewModel.setBottomSheetContent(DefaultSheetContentSelector)
                viewModel.engine.editor.setSettingEnum("touch/pinchAction", "Zoom")
                // Zoom only the first time the default edit mode is entered
                if (!hasZoomedOnDefaultMode.element) {
                    // It is shared through the Ref and set before zooming, so later
                    // default-mode entries never zoom again.
                    hasZoomedOnDefaultMode.element = true
                    viewModel.zoom(animate = true)
                }
            }
        }

        val isText = value == "Text"
        // Read before the update below: zoom resets only when leaving text mode while the keyboard
        // was showing.
        if (viewModel.isKeyboardShowing.value && !isText) {
            viewModel.zoom(0F)
        }
        // The keyboard is treated as showing exactly while the mode is Text.
        viewModel.isKeyboardShowing.update { isText }
    }
}
