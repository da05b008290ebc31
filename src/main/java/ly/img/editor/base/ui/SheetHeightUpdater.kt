package ly.img.editor.base.ui

import ly.img.editor.compose.bottomsheet.ModalBottomSheetValue
import ly.img.editor.compose.bottomsheet.SwipeableV2State

internal class SheetHeightUpdater(
    private val swipeableState: SwipeableV2State<ModalBottomSheetValue>,
    private val oneDpInPx: Float,
    private val viewModel: EditorUiViewModel
) {
    /**
     * A null offset means the sheet is not laid out yet, so no height is reported.
     */
    suspend operator fun invoke(offset: Float?) {
        offset ?: return

        // Example: maxOffset 2000 px and offset 400 px give 1600, capped to 1400 px, which at 2.5
        // px per dp is 560 dp.
        val height = (swipeableState.maxOffset - offset)
            // Cap the sheet height at 70% of the maximum offset, then convert to dp
            .coerceAtMost(swipeableState.maxOffset * 0.7f) / oneDpInPx

        viewModel.onEvent(Event.OnBottomSheetHeightChange(height))
    }
}
