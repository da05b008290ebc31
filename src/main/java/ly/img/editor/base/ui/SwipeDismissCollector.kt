package ly.img.editor.base.ui

import kotlinx.coroutines.flow.FlowCollector

import ly.img.editor.compose.bottomsheet.ModalBottomSheetValue
import ly.img.editor.compose.bottomsheet.SwipeableV2State

/**
 * Collects offsets from [SwipeableV2State] and dismisses the sheet when it reaches the max offset.
 */
internal class SwipeDismissCollector(
    private val swipeableState: SwipeableV2State<ModalBottomSheetValue>,
    private val viewModel: EditorUiViewModel,
) : FlowCollector<Float?> {
    override suspend fun emit(value: Float?) {
        // The emitted value is ignored; the live offset is compared exactly to maxOffset, so a
        // sheet resting just short of it is not dismissed.
        if (swipeableState.offset == swipeableState.maxOffset) {
            viewModel.onSheetDismiss()
        }
    }
}
