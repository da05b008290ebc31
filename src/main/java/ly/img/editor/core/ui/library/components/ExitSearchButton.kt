/*
 * Builds a composable lambda with an icon button whose click handler comes from ExitSearchClick,
 * so clicking it leaves search mode.
 */
package ly.img.editor.core.ui.library.components

import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import ly.img.editor.core.ui.library.state.AssetLibraryUiState
import ly.img.editor.core.ui.library.util.LibraryEvent

@Composable
internal inline fun ExitSearchButton(
    noinline onLibraryEvent: (LibraryEvent) -> Unit,
    uiState: AssetLibraryUiState,
) = @Composable {
    // Unlike BackButton, this button has no visibility condition of its own.
    IconButton(
        onClick = ExitSearchClick(onLibraryEvent, uiState),
        content = LibrarySheetHeaderDefaults.LibrarySheetHeaderDefaultExitSearch,
    )
}
