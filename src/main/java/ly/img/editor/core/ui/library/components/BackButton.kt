/*
 * Builds a composable lambda that shows a back icon button; clicking it sends a pop-stack event
 * for the current library category through PopStackClick.
 */
package ly.img.editor.core.ui.library.components

import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import ly.img.editor.core.ui.library.state.AssetLibraryUiState
import ly.img.editor.core.ui.library.util.LibraryEvent

@Composable
internal inline fun BackButton(
    uiState: AssetLibraryUiState,
    noinline onLibraryEvent: (LibraryEvent) -> Unit,
) = @Composable {
    // At the root there is nothing to pop, so no button is emitted.
    if (!uiState.isRoot) {
        IconButton(
            onClick = PopStackClick(onLibraryEvent, uiState),
            content = LibrarySheetHeaderDefaults.LibrarySheetHeaderDefaultBackButton,
        )
    }
}
