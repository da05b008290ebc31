/*
 * Handles one-shot UI events from a flow. Exit calls close, a sheet-state change animates or snaps
 * the bottom sheet, and the hide event hides the scrim sheet.
 */
package ly.img.editor.base.ui

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import ly.img.editor.compose.bottomsheet.ModalBottomSheetState

internal class EditorUiEventCollector(
    private val close: () -> Unit,
    private val uiScope: CoroutineScope,
    private val uiState: EditorUiViewState,
    private val scrimBottomSheetState: ModalBottomSheetState
) : FlowCollector<SingleEvent> {
    override suspend fun emit(event: SingleEvent) {
        when (event) {
            is SingleEvent.Exit -> close()
            is SingleEvent.ChangeSheetState -> {
                // Sheet moves suspend, so they are launched in uiScope and emit returns without
                // waiting for the move to finish.
                uiScope.launch {
                    uiState.bottomSheetState
                        .let { if (event.animate) it.animateTo(event.state) else it.snapTo(event.state) }
                }
            }
            SingleEvent.HideScrimSheet -> {
                uiScope.launch { scrimBottomSheetState.hide() }
            }
        }
    }
}
